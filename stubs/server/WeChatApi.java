/*
 * Part of the backend stand-in (see BackendServer): WeChat's sign-in endpoints that
 * WXEntryActivity calls (code -> access_token, then userinfo), answered in plain JSON as WeChat
 * answers, errors included. WeChat's servers cannot be reached here. Each code stands for one
 * WeChat account, so the same code always gives the same openid and unionid.
 */
package server;

import static server.Store.list;
import static server.Store.map;

import java.util.HashMap;
import java.util.Map;

import server.BackendServer.Endpoint;
import server.BackendServer.Raw;

final class WeChatApi {

    private final Store s;
    private final Map<String, String> accessTokens = new HashMap<>();

    WeChatApi(Store s) {
        this.s = s;
    }

    void register(Map<String, Endpoint> t) {
        t.put("/sns/oauth2/access_token", this::accessToken);
        t.put("/sns/userinfo", this::userInfo);
    }

    private Object accessToken(Call c) {
        String code = c.str("code");
        if (!Store.WECHAT_APP_ID.equals(c.str("appid"))) {
            return error(40013, "invalid appid");
        }
        if (!Store.WECHAT_SECRET.equals(c.str("secret"))) {
            return error(40125, "invalid appsecret");
        }
        if (!"authorization_code".equals(c.str("grant_type"))) {
            return error(40002, "invalid grant_type");
        }
        if (code == null) {
            return error(40029, "invalid code");
        }
        // Unlike WeChat, a code here never expires or gets used up, and gives the same token each
        // time; tokens never expire either.
        String id = Store.hash("SHA-256", code).substring(0, 24);
        String token = "at" + Store.hash("SHA-256", "token" + code).substring(0, 30);
        accessTokens.put(token, "o" + id);
        return Raw.json(map("access_token", token, "expires_in", 7200, "refresh_token", "rt" + id, "openid", "o" + id,
                "scope", "snsapi_userinfo", "unionid", "u" + id));
    }

    private Object userInfo(Call c) {
        String openid = accessTokens.get(String.valueOf(c.str("access_token")));
        if (openid == null) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        if (!openid.equals(c.str("openid"))) {
            return error(40003, "invalid openid");
        }
        String id = openid.substring(1);
        return Raw.json(map("openid", openid, "nickname", "微信用户" + id.substring(0, 4), "sex", Character.digit(id.charAt(0), 16) % 2 + 1,
                "province", "广东", "city", "深圳", "country", "CN", "headimgurl", s.image("wx" + id + ".png"),
                "privilege", list(), "unionid", "u" + id));
    }

    private static Raw error(int code, String message) {
        return Raw.json(map("errcode", code, "errmsg", message));
    }
}
