/*
 * Contract a screen implements to receive either a circle list or a failure message from
 * GetCirclePresenter.
 */
package com.yy.base.mvp.getCircle;

import com.yy.base.entity.TotalCircleEntity;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface GetCircleView extends BaseView {
    void getCircleSuccess(List<TotalCircleEntity> userInfo);
    void getCircleFiled(String msgInfo);
}
