/*
 * Presenter that submits a new topic for a user and reports the server's success or failure back
 * to its view.
 */
package app.topic.add;

import com.dl.module_topic.network.NetWorkRequest;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;

/**
 * 发起话题
 *
 */
public class TopicAddPresenter implements BasePresenter {

    public TopicAddView view;

    public TopicAddPresenter(TopicAddView view) {
        this.view = view;
    }

    public void addTopic(long userId, String content) {

        // The view gets the result as received: the whole NetWordResult on success, and only the
        // message string on failure.
        NetWorkRequest.topicAdd(userId, content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult responseModel) {
                view.onAddSucceeded(responseModel);
            }

            @Override
            public void onFail(NetWordResult netWorkResult, String msg) {
                view.onAddFailed(msg);
            }
        }));

    }

}
