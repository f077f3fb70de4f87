/*
 * Builds the request parameter maps shared by API calls. commonParams collects device and app
 * facts: the manifest channel, platform code, OS version, app version, package name and app name.
 * It also adds a unique id from the cached init data when one exists. userInfo reads the cached
 * login to supply the user id and token.
 */
package com.yy.base.net;

import app.shared.base.utils.AppUtils;
import com.app.common.util.AppCache;
import app.shared.base.utils.Platform;
import common.base.lib.util.StringUtil;
import app.shared.base.utils.SystemUtils;

import com.yy.base.BaseApplication;
import com.yy.base.entity.LoginResponse;

import java.util.HashMap;
import java.util.Map;

public class CommonParams {
    public static HashMap<String, String> commonParams() {
        String mainfestChannel = SystemUtils.getChannel(BaseApplication.getContext());
        byte os = Platform.ANDROID.getCode();
        String osVersion = SystemUtils.getOsVersion();
        String appVersion = AppUtils.getVersionName(BaseApplication.getContext());
        String packageName = AppUtils.getPackageName(BaseApplication.getContext());
        // Zero means there is no unique id. The null chain below covers init data that has not
        // been loaded yet, and in that case the uniqueId key is left out entirely rather than sent
        // as 0.
        long uniqueId = 0L;
        if (AppCache.getInitData() != null
                && AppCache.getInitData().getInitDataVo() != null
                && AppCache.getInitData().getInitDataVo().getUniqueId() != 0) {
            uniqueId = AppCache.getInitData().getInitDataVo().getUniqueId();
        }
        String appName = AppUtils.getAppName(BaseApplication.getContext());
        HashMap<String, String> params = new HashMap<>();
        // The same manifest channel value is sent under both the channel and appChannel keys.
        params.put("channel", mainfestChannel);
        params.put("appChannel", mainfestChannel);
        params.put("os", os + "");
        if (uniqueId != 0) {
            params.put("uniqueId", uniqueId + "");
        }
        params.put("osVersion", osVersion);
        params.put("appVersion", appVersion);
        // packId and version are fixed values included in every map this method returns.
        params.put("packId", 0 + "");
        params.put("version", 3 + "");
        params.put("mingcheng", appName);
        params.put("packName", packageName);
        return params;
    }

    public static Map<String, String> userInfo() {
        Map<String, String> map = new HashMap<>();
        LoginResponse response = AppCache.getLoginResponse();
        // Both the user object and the token object must be present, otherwise an empty map is
        // returned. The token key is also skipped when the token string is empty.
        if (response.getUserVo() != null && response.getUserTokenVo() != null) {
            map.put("userId", response.getUserVo().getUserId() + "");
            String token = response.getUserTokenVo().getToken();
            if (StringUtil.isNotEmpty(token)) {
                map.put("token", token);
            }
        }
        return map;
    }
}
