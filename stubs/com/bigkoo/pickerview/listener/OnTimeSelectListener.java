/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which is not served in a form this
 * build can use. Called members only; see view/BasePickerView for what it does.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
