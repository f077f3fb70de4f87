/*
 * Pairs an Integer position with a text detail and exposes the detail to the picker library as the
 * item's display text.
 */
package com.yy.base.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class SelectModel implements IPickerViewData {
    /**
     * Boxed Integer, so it stays null, not 0, until setPos is called.
     */
    private Integer pos;
    private String detail;

    /**
     * The picker shows the detail string; a null detail gives null text.
     */
    @Override
    public String getPickerViewText() {
        return detail;
    }

    public String getDetail() {
        return detail;
    }

    public Integer getPos() {
        return pos;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setPos(Integer pos) {
        this.pos = pos;
    }
}
