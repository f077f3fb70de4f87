/*
 * Requests the banners for a placement type through NetWorkRequest.getBanner and hands the view
 * either the parsed list or the failure message.
 */
package com.yy.base.mvp.banner;

import com.yy.base.entity.BannerVo;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;

import common.base.lib.util.JsonUtil;

/** Loads the banners of a place (type). */
public class BannerPresenter implements BasePresenter {
    private BannerViews view;

    public BannerPresenter(BannerViews view) {
        this.view = view;
    }

    /**
     * type is passed to the backend unchanged.
     */
    public void getBanner(int type) {
        NetWorkRequest.getBanner(type, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                // The untyped data field is converted into a list of BannerVo by
                // JsonUtil.parseList before the view sees it.
                view.onGetBanner(JsonUtil.parseList(result.getData(), BannerVo.class));
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                // Failures use BaseView's generic onMessageShow, since BannerViews has no error
                // callback of its own.
                view.onMessageShow(msg);
            }
        }));
    }
}
