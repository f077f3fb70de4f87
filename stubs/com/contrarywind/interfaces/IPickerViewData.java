// Stands in for Android-PickerView's IPickerViewData (com.contrarywind:wheelview), which is not
// served in a form this build can use (see CONVENTIONS.md). Only the member the code calls.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
