package com.yy.editinformation.model;

import lib.pickerview.model.PickerViewData;

public class OccupationModel implements PickerViewData {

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
