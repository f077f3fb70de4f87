/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which is not served in a form this
 * build can use. Called members only; see view/BasePickerView for what it does.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Year, month and day wheels (1900-2100), starting at today; a day past the month's end is its last. */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;

    public TimePickerView(Context context, int layoutRes, CustomListener customListener, OnTimeSelectListener listener,
                          boolean outSideCancelable) {
        super(context, layoutRes, customListener, outSideCancelable);
        this.listener = listener;
        Calendar now = Calendar.getInstance();
        year = addWheel(1900, 2100, null, "年");
        month = addWheel(1, 12, null, "月");
        // Always 1-31, where the library's day wheel follows the chosen month's length.
        day = addWheel(1, 31, null, "日");
        year.setValue(now.get(Calendar.YEAR));
        month.setValue(now.get(Calendar.MONTH) + 1);
        day.setValue(now.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        listener.onTimeSelect(c.getTime(), root);
    }
}
