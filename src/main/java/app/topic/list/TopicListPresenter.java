/*
 * Presenter that fetches the topic list and hands the parsed entries, tagged with the requested
 * page number, to its view.
 */
package app.topic.list;

import common.base.lib.util.JsonUtil;

import com.dl.module_topic.model.OnlineResponse;
import com.dl.module_topic.network.NetWorkRequest;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;

import java.util.List;

/**
 * 话题列表
 *
 */
public class TopicListPresenter implements BasePresenter {

    public TopicListView view;

    public TopicListPresenter(TopicListView view) {
        this.view = view;
    }

    /**
     * page is not sent with the request. It is only echoed to showTopics, so the view can tell
     * which page the rows belong to.
     */
    public void loadTopics(int page) {
        NetWorkRequest.topicList(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult responseModel) {
                // getData() is parsed as a JSON array of OnlineResponse objects before the view
                // sees it.
                List<OnlineResponse> list = JsonUtil.fromJsonList(responseModel.getData(), OnlineResponse.class);
                view.showTopics(list, page);
            }

            @Override
            public void onFail(NetWordResult netWorkResult, String msg) {
                view.showTopicsError(msg);
            }
        }));
    }

}
