/*
 * Stores each value as a string or flag in SharedPreferences and decodes it again on every read,
 * so getters return fresh objects that are not saved until passed back to a save method. Most data
 * lives in the AppCache file; nickname and avatar share SpUtil's User file, and the user id and
 * login flag each have a file of their own. The many getter names are aliases over three stored
 * JSON values: the login answer, the config and the protocol texts.
 */
package com.app.common.util;

import app.common.base.util.SpUtil;
import com.yy.base.entity.ArticleVo;
import com.yy.base.entity.ConfigResponse;
import com.yy.base.entity.LoginResponse;
import com.yy.base.entity.UserTokenVo;
import com.yy.base.entity.UserVo;

import common.base.lib.util.JsonUtil;
import common.base.lib.util.StringUtil;

/**
 * The session store: login answer, start-up config, protocol texts, the user's nickname and
 * avatar, user id, login flag and teenager-mode values, kept as JSON in SharedPreferences.
 */
public final class AppCache {

    private static final String FILE = "AppCache";
    /**
     * The instance holds no state; it serves only the few instance methods.
     */
    private static final AppCache INSTANCE = new AppCache();

    private AppCache() {
    }

    public static AppCache getInstance() {
        return INSTANCE;
    }

    /** Never null: an empty LoginResponse when nobody is logged in. */
    public static LoginResponse getLoginResponse() {
        LoginResponse r = JsonUtil.fromJson(SpUtil.getString(FILE, "login"), LoginResponse.class);
        return r == null ? new LoginResponse() : r;
    }

    public static void saveLoginResponse(LoginResponse response) {
        SpUtil.putString(FILE, "login", JsonUtil.toJson(response));
    }

    public static void setLoginResponse(LoginResponse response) {
        saveLoginResponse(response);
    }

    public static LoginResponse getLoginInfo() {
        return getLoginResponse();
    }

    public static LoginResponse getUser() {
        return getLoginResponse();
    }

    public static LoginResponse getUserDetail() {
        return getLoginResponse();
    }

    public static String getToken() {
        UserTokenVo token = getLoginResponse().getUserTokenVo();
        // Null when nobody is logged in or when the stored answer has no token object.
        return token == null ? null : token.getToken();
    }

    public UserTokenVo getUserTokenVo() {
        return getLoginResponse().getUserTokenVo();
    }

    public UserVo getUserVo() {
        return getLoginResponse().getUserVo();
    }

    /**
     * Written to a preferences file of its own and never read back by this class.
     */
    public static void bindUserId(long userId) {
        SpUtil.putLong("UserId", "userId", userId);
    }

    public void afterLogin() {
        // Stored in a separate IsLogin file, outside what clear resets.
        SpUtil.putBoolean("IsLogin", "isLogin", true);
    }

    /** Forgets the logged-in user (login answer, nickname, avatar); config and texts stay. */
    public void clear() {
        // In SharedPreferences a null value removes the key.
        SpUtil.putString(FILE, "login", null);
        SpUtil.setUserName(null);
        saveAvatar(null);
    }

    public static void saveNick(String nick) {
        SpUtil.setUserName(nick);
    }

    public static void saveAvatar(String avatar) {
        // Writes the same User file and head key that SpUtil.getUserHead and getFace read.
        SpUtil.putString(SpUtil.USER, "head", avatar);
    }

    public static String getFace() {
        return SpUtil.getUserHead();
    }

    public static void saveInitData(ConfigResponse config) {
        SpUtil.putString(FILE, "config", JsonUtil.toJson(config));
    }

    public static String getConfigJson() {
        return SpUtil.getString(FILE, "config");
    }

    public static ConfigResponse getInitData() {
        // Returns whatever JsonUtil gives for stored or absent JSON; unlike getLoginResponse,
        // there is no empty fallback.
        return JsonUtil.fromJson(getConfigJson(), ConfigResponse.class);
    }

    public static ConfigResponse getInitResponse() {
        return getInitData();
    }

    public static ConfigResponse getConfig() {
        return getInitData();
    }

    public static ConfigResponse getAppConfig() {
        return getInitData();
    }

    public static ConfigResponse get() {
        return getInitData();
    }

    public static void saveProtocol(ArticleVo article) {
        SpUtil.putString(FILE, "protocol", JsonUtil.toJson(article));
    }

    public static ArticleVo getArticle() {
        return JsonUtil.fromJson(SpUtil.getString(FILE, "protocol"), ArticleVo.class);
    }

    public static ArticleVo getArticleVo() {
        return getArticle();
    }

    public static boolean isFriendTipEnabled() {
        ArticleVo article = getArticle();
        // False when no protocol texts are saved or when their friendTip is empty.
        return article != null && !StringUtil.isEmpty(article.getFriendTip());
    }

    public static String getTeenagerPassword() {
        return SpUtil.getString(FILE, "teenagerPassword");
    }

    /** Teenager mode is on while a password is set; null turns it off. */
    public static void setTeenagerPassword(String password) {
        SpUtil.putString(FILE, "teenagerPassword", password);
    }

    public static String getTeenagerDialogDate() {
        return SpUtil.getString(FILE, "teenagerDialogDate");
    }

    public static void setTeenagerDialogDate(String date) {
        // Any string is accepted, and this class never parses or compares the date.
        SpUtil.putString(FILE, "teenagerDialogDate", date);
    }

    public static void setFirstSayHello(boolean first) {
        SpUtil.putBoolean(FILE, "firstSayHello", first);
    }
}
