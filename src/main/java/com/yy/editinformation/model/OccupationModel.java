/*
 * Holds one occupation name for a picker list, which returns that same name as its display text
 * and from getName.
 */
package com.yy.editinformation.model;

import com.contrarywind.interfaces.IPickerViewData;

public class OccupationModel implements IPickerViewData {

    private String name;

    @Override
    public String getPickerViewText() {
        return name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
