/*
 * Holds the list of VipItemVo entries, set at construction and replaceable through setData.
 */
package com.miriria.module_vip.model;

import com.miriria.module_vip.model.vo.VipItemVo;

import java.util.List;

public class VipItemResponse {
    private List<VipItemVo> data;

    public VipItemResponse(List<VipItemVo> vipItemVoList) {
        this.data = vipItemVoList;
    }

    public List<VipItemVo> getData() {
        return data;
    }

    public void setData(List<VipItemVo> data) {
        this.data = data;
    }
}
