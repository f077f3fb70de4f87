package common.module.app.base.util;

import android.text.InputFilter;
import android.widget.EditText;

public class EditTextUtils {
    /** Lets the field take at most maxLength characters. */
    public static void configure(EditText editText, int maxLength) {
        // setFilters replaces every filter the field had, so earlier ones are dropped.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
