/*
 * Receives load data outcomes: a parsed LoadDataEntity on success, or the raw result and its
 * message on failure.
 */
package com.yy.base.mvp.loaddata;

import com.yy.base.entity.LoadDataEntity;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BaseView;

public interface LoadDataView extends BaseView {
    void loadDataSuccess(LoadDataEntity result);
    void loadDataFiled(NetWordResult result, String msg);
}
