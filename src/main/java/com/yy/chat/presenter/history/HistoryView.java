/*
 * Callbacks for chat record reporting: the backend result, and a no-more-data signal.
 */
package com.yy.chat.presenter.history;

import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BaseView;

public interface HistoryView extends BaseView {
    void onNetResult(NetWordResult result);

    void onNoMoreData();
}
