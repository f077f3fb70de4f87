/*
 * Asks the backend to delete the current account through NetWorkRequest.cancellation; the request
 * carries no user id from this class. The outcome goes to CancellationViews.
 */
package com.yy.base.mvp.cancellation;

import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;

/** Deletes the user's account. */
public class CancellationPresenter implements BasePresenter {
    private CancellationViews view;

    public CancellationPresenter(CancellationViews view) {
        this.view = view;
    }

    public void cancellation() {
        NetWorkRequest.cancellation(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                // The view is only told that it succeeded, and the result's data is not passed on.
                view.onCancellation();
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                // Failures go to BaseView's onMessageShow.
                view.onMessageShow(msg);
            }
        }));
    }
}
