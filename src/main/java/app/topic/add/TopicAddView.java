/*
 * View callbacks for topic creation: the raw server result, or the failure message.
 */
package app.topic.add;

import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BaseView;

public interface TopicAddView extends BaseView {
    void onAddSucceeded(NetWordResult responseModel);

    void onAddFailed(String msg);
}
