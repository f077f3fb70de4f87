/*
 * init reads the saved token and logs into IM with its id and signature. The message listener is
 * added only after a successful login, and each message then goes to the view. Without a token
 * nothing happens, not even the loading calls.
 */
package com.app.main.mvp.home;

import com.app.common.util.AppCache;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.yy.base.entity.UserTokenVo;
import com.yy.base.mvp.BasePresenter;

import java.util.List;

/** The main screen's start: logs the user into IM and hands the view each message that reaches them. */
public class MainPresenter implements BasePresenter {
    private MainView view;
    /**
     * The same instance goes to both add and remove, so removal matches it.
     */
    private final TIMMessageListener listener = (List<TIMMessage> msgs) -> {
        for (TIMMessage msg : msgs) {
            view.onNewMessage(msg);
        }
        return false;
    };

    public MainPresenter(MainView view) {
        this.view = view;
    }

    public void init() {
        UserTokenVo token = AppCache.getLoginResponse().getUserTokenVo();
        if (token == null) {
            return;
        }
        view.onLoadStart();
        TIMManager.getInstance().login(token.getImId(), token.getImSign(), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // Loading ends on both outcomes, and a failure shows the SDK's description to the
                // user.
                view.onLoadFinish();
                view.onMessageShow(desc);
            }

            @Override
            public void onSuccess() {
                view.onLoadFinish();
                TIMManager.getInstance().addMessageListener(listener);
            }
        });
    }

    public void removeMessageListener() {
        TIMManager.getInstance().removeMessageListener(listener);
    }
}
