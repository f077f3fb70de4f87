/*
 * Saves the user's photo list through NetWorkRequest.AddPhoto and reports the outcome to its
 * AddPhotoView. Success passes the backend's raw result; failure passes only the message.
 */
package com.yy.base.mvp.addPhoto;

import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;

/** Saves the user's photo list (comma separated URLs). */
public class AddPhotoPresenter implements BasePresenter {
    private AddPhotoView view;

    public AddPhotoPresenter(AddPhotoView view) {
        this.view = view;
    }

    /**
     * photoList is sent as one string as given, and the answer arrives later through the callback.
     */
    public void AddPhoto(Long userId, String photoList) {
        NetWorkRequest.AddPhoto(userId, photoList, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.addPhotoSuccess(result);
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                // The failed NetWordResult is dropped here, and the view gets only the message
                // text.
                view.addPhotoFailed(msg);
            }
        }));
    }
}
