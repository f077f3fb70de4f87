/*
 * Callbacks for AddPhotoPresenter: success with the backend result, failure with a message.
 */
package com.yy.base.mvp.addPhoto;

import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BaseView;

public interface AddPhotoView extends BaseView {
    void addPhotoSuccess(NetWordResult result);

    void addPhotoFailed(String errorMsg);
}
