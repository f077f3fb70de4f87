/*
 * Requests the comments of one circle, page by page, and reports to a GetCommentView. On success
 * the response data is parsed as a list of CommentEntity; on failure only the message text reaches
 * the view.
 */
package com.yy.base.mvp.getComment;

import common.base.lib.util.JsonUtil;

import com.yy.base.entity.CommentEntity;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;

import java.util.List;

public class GetCommentPresenter implements BasePresenter {
    private GetCommentView getCommentView;

    public GetCommentPresenter(GetCommentView getCommentView) {
        this.getCommentView = getCommentView;
    }

    /**
     * Page is a boxed Long passed unchanged to NetWorkRequest.getComment, so what a null page
     * means is settled there.
     */
    public void getComment(int circleId, Long Page) {
        NetWorkRequest.getComment(circleId, Page, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult result, String msg) {
                getCommentView.getCommentFailed(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                List<CommentEntity> list = JsonUtil.parseList(result.getData(), CommentEntity.class);
                getCommentView.getCommentSuccess(list);
            }
        }));
    }
}
