package com.yy.base.mvp;

/** What every view of a presenter can show. */
public interface BaseView {
    /**
     * Several presenters send failure messages here, such as banners and cancellation.
     */
    void onMessageShow(String msg);
}
