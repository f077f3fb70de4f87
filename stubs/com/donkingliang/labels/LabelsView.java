// Stands in for donkingliang's LabelsView (com.github.donkingliang:LabelsView, served only by
// JitPack): the labels in a grid, each tap selects or unselects one, at most maxSelect at a time;
// a selected label shows on light orange.
// Only the members called.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.List;

public class LabelsView extends GridLayout {
    private int maxSelect;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four fixed columns, where the library lets labels flow and wrap by their width.
        setColumnCount(4);
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        for (String label : labels) {
            TextView view = new TextView(getContext());
            view.setText(label);
            view.setPadding(16, 8, 16, 8);
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(0xFFFFE0B2));
            view.setBackground(background);
            view.setOnClickListener(this::toggle);
            addView(view);
        }
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    private void toggle(View label) {
        int selected = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                selected++;
            }
        }
        if (label.isSelected() || maxSelect <= 0 || selected < maxSelect) {
            label.setSelected(!label.isSelected());
        }
    }
}
