/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which is not served in a form this
 * build can use. Called members only; see view/BasePickerView for what it does.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Given the picker's custom layout once it is inflated. */
public interface CustomListener {
    void customLayout(View v);
}
