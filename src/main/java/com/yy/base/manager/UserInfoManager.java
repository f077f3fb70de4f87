/*
 * Announces that the cached user changed. The single INSTANCE posts a new, empty
 * UserInfoChangedEvent on the default EventBus for each call, and only subscribers registered
 * there receive it.
 */
package com.yy.base.manager;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户信息变化通知：会员、余额等更新后发出，关心的界面订阅
 */
public class UserInfoManager {
    private static final UserInfoManager INSTANCE = new UserInfoManager();

    /** EventBus 事件：缓存的登录用户已更新 */
    public static class UserInfoChangedEvent {
    }

    public static UserInfoManager getInstance() {
        return INSTANCE;
    }

    public void notifyUserInfoChanged() {
        EventBus.getDefault().post(new UserInfoChangedEvent());
    }
}
