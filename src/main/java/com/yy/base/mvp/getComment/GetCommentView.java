/*
 * Receives the outcome of GetCommentPresenter.getComment: either a parsed comment list or a
 * failure message.
 */
package com.yy.base.mvp.getComment;

import com.yy.base.entity.CommentEntity;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface GetCommentView  extends BaseView {
    void getCommentSuccess(List<CommentEntity> userInfo);
    void getCommentFailed(String msgInfo);
}
