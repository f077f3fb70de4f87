/*
 * View callbacks receiving parsed topic entries with their page number, or an error message.
 */
package app.topic.list;

import com.dl.module_topic.model.OnlineResponse;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface TopicListView extends BaseView {
    void showTopics(List<OnlineResponse> listData, int curPage);

    void showTopicsError(String msg);
}
