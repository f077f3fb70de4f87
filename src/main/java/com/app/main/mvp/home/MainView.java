/*
 * The main screen: loading start and end, a video address, a net-word result and new messages.
 */
package com.app.main.mvp.home;

import com.app.im.mvp.message.MessageReceiveView;
import com.yy.base.entity.NetWordResult;

public interface MainView extends MessageReceiveView {
    void onLoadStart();

    void onLoadFinish();

    void onVideoUrlLoaded(String videoUrl);

    void onNetWordResult(NetWordResult netWordResult);
}
