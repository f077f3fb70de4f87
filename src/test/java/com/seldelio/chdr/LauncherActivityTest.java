/*
 * Checks where the launcher sends the user and what it stores; Running.launch starts the launcher
 * against the test backend and returns the intent of the screen it opens.
 */
package com.seldelio.chdr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.app.common.util.AppCache;
import com.miriria.module_login_register.activity.LoginActivity;
import com.yy.base.entity.LoginResponse;
import com.yy.tool.activity.HomeActivity;

import common.base.lib.util.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void storesTheStartUpDataAndOpensLoginWhenNobodyIsLoggedIn() {
        // With no login response saved, the launcher opens LoginActivity and leaves the start-up
        // config and the protocol text in AppCache.
        assertEquals(LoginActivity.class.getName(), Running.launch().getComponent().getClassName());
        assertNotNull(AppCache.getInitData().getConfigVo().getWechatAppId());
        assertNotNull(AppCache.getArticle().getUserProtocol());
    }

    @Test
    public void opensTheMainRouteWhenSomebodyIsLoggedIn() {
        // A saved login response holding only a token is enough to land on HomeActivity.
        AppCache.saveLoginResponse(JsonUtil.fromJson("{\"userTokenVo\":{\"token\":\"t1\"}}", LoginResponse.class));
        assertEquals(HomeActivity.class.getName(), Running.launch().getComponent().getClassName());
    }
}
