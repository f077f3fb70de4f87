/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which is not served in a form this
 * build can use. Called members only; see view/BasePickerView for what it does.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/** One wheel over the items (their IPickerViewData text, else toString()). */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final String label;
    private final boolean cyclic;
    private NumberPicker wheel;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener, OnOptionsSelectListener listener,
                             String label, boolean cyclic) {
        super(context, layoutRes, customListener, true);
        this.listener = listener;
        this.label = label;
        this.cyclic = cyclic;
    }

    public void setPicker(List<T> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheels.removeAllViews();
        wheel = addWheel(0, texts.length - 1, texts.length == 0 ? null : texts, label);
        wheel.setWrapSelectorWheel(cyclic);
    }

    @Override
    public void returnData() {
        // Passes the dialog's root view, where the library passes the clicked view.
        listener.onOptionsSelect(wheel == null ? 0 : wheel.getValue(), 0, 0, root);
    }
}
