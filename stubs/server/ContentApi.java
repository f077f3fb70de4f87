/*
 * Part of the backend stand-in (see BackendServer, which says why): config, protocol texts, topics,
 * circles, comments, videos, users, banners, feedback, VIP items, orders (never paid), uploads.
 */
package server;

import static server.Store.list;
import static server.Store.map;

import java.math.BigDecimal;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import server.BackendServer.Endpoint;
import server.BackendServer.Raw;
import server.BackendServer.Refusal;

final class ContentApi {

    private final Store s;

    ContentApi(Store s) {
        this.s = s;
    }

    void register(Map<String, Endpoint> t) {
        t.put("/api/v1/svc/loadData", this::config);
        t.put("/v1/svc/v1/loadData", this::initData);
        t.put("/v1/svc/dy/user/check", c -> null);
        t.put("/api/v1/svc/pack/protocol/get", c -> s.article);
        t.put("/protocol", c -> Raw.encrypted(s.article));
        t.put("/domain", c -> Raw.encrypted(map("pact_url", "http://", "domain_url", s.base.substring(7))));
        t.put("/v1/svc/circle", this::circles);
        t.put("/v1/svc/circle/comments", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : s.comments) {
                if (m.get("circleId").equals(c.num("relationId", 0))) {
                    out.add(m);
                }
            }
            return Store.page(out, c.num("page", 1), 10);
        });
        t.put("/v1/svc/video", c -> Store.page(s.videos, c.num("page", 1), c.num("size", 10)));
        t.put("/v1/svc/user", this::randomUsers);
        t.put("/api/v1/svc/banner/get", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : s.banners) {
                if (m.get("type").equals((int) c.num("type", 1))) {
                    out.add(m);
                }
            }
            return out;
        });
        t.put("/api/v1/svc/feedback/add", c -> {
            s.feedback.add(map("userId", c.me().userId, "contact", c.str("contact"),
                    "content", c.need("content", "请输入反馈内容"), "time", System.currentTimeMillis()));
            return null;
        });
        t.put("/api/match/topic/list", this::topics);
        t.put("/api/match/topic/add", c -> {
            User u = UserApi.verified(c);
            s.topics.add(map("userId", u.userId, "sex", u.sex, "topic", c.need("topic", "话题不能为空")));
            return null;
        });
        t.put("/api/pay/getVipItem", c -> map("data", s.vipItems));
        t.put("/api/pay/order", this::order);
        t.put("/pay/web", this::webPay);
        t.put("/api/file/upload", c -> {
            if (c.file == null) {
                throw new Refusal(10001, "没有上传文件");
            }
            String ext = c.fileName != null && c.fileName.contains(".") ? c.fileName.substring(c.fileName.lastIndexOf('.')) : "";
            String name = "upload" + s.nextId++ + ext;
            s.files.put(name, c.file);
            return s.base + "files/" + name;
        });
        t.put("/files/", c -> {
            String name = c.path.substring(7);
            byte[] body = s.files.get(name);
            String type = URLConnection.guessContentTypeFromName(name);
            return body == null ? new Raw(404, "text/plain", new byte[0])
                    : new Raw(200, type != null ? type : "application/octet-stream", body);
        });
    }

    /** ConfigResponse: configVo, initDataVo, txImVo, tailVos. */
    private Object config(Call c) {
        Map<String, Object> configVo = map("freezeHint", "您的账号因违规已被冻结，如有疑问请联系客服",
                "complaintTitle", "联系客服", "complaintContent", "客服邮箱：service@chdr.example",
                "loginTypes", list(1, 2, 3), "payTypes", list(0, 1, 2),
                "payTypeModels", list(map("title", "支付宝", "payType", 0, "homeIcon", s.image("pay_alipay.png")),
                        map("title", "微信支付", "payType", 1, "homeIcon", s.image("pay_wechat.png")),
                        map("title", "网页支付", "payType", 2, "homeIcon", s.image("pay_web.png"))),
                "reportType", list(map("pos", 0, "detail", "色情低俗"), map("pos", 1, "detail", "骚扰谩骂"), map("pos", 2, "detail", "诈骗广告")),
                "vipJoinTitle", "开通会员", "vipJoinHint", "开通会员即可无限畅聊", "vipPageState", 1,
                "chatIdVo", map("systemId", Store.SYSTEM_ID, "systemImId", "im" + Store.SYSTEM_ID),
                "registerPeople", map("people", s.users.size(), "floating", 0), "teenagerState", 1,
                "wechatAppId", Store.WECHAT_APP_ID, "wechatAppSecret", Store.WECHAT_SECRET,
                "qqAppId", "1110000001", "greetSwitchState", 1);
        return map("configVo", configVo, "initDataVo", initData(c), "txImVo", map("sdkappid", 1400000001L, "accountType", 36862),
                "tailVos", list());
    }

    /** LoadDataEntity / InitDataVo: the device's uniqueId (a new one for a new device). */
    private Map<String, Object> initData(Call c) {
        long uniqueId = c.num("uniqueId", 0);
        return map("uniqueId", uniqueId != 0 ? uniqueId : s.nextDevice++, "protocolUrl", s.base + "protocol",
                "staticUrl", s.base + "files/", "backState", 0, "forceState", 0, "advertState", 0,
                "face", s.base + UpdateApi.ZIP, "fileKey", UpdateApi.FILE_KEY, "backFace", s.base + "files/back.png");
    }

    /** TotalCircleEntity list; sex and resourceType 0 mean any. */
    private Object circles(Call c) {
        long sex = c.num("sex", 0);
        long type = c.num("resourceType", 0);
        List<Object> out = new ArrayList<>();
        for (Store.Circle circle : s.circles) {
            User u = s.users.get((Long) circle.vo().get("userId"));
            if (u != null && (sex == 0 || u.sex == sex) && (type == 0 || circle.vo().get("resourceType").equals((int) type))) {
                List<Object> resources = new ArrayList<>();
                circle.urls().forEach(url -> resources.add(map("url", url)));
                out.add(map("circleVo", circle.vo(), "topicVo", map(), "circleResourceVos", resources, "userVo", u));
            }
        }
        return Store.page(out, c.num("page", 1), c.num("size", 10));
    }

    /** Up to size users of a sex (0 = any); the random page picks where the list starts. */
    private Object randomUsers(Call c) {
        long sex = c.num("sex", 0);
        List<User> pool = new ArrayList<>();
        for (User u : s.users.values()) {
            if (u.userId != Store.SYSTEM_ID && !u.frozen && (sex == 0 || u.sex == sex)) {
                pool.add(u);
            }
        }
        Collections.rotate(pool, (int) c.num("page", 1));
        return pool.subList(0, (int) Math.min(pool.size(), c.num("size", 10)));
    }

    /** OnlineResponse list: topics, newest first (dataType 2), then signed-in users (dataType 1). */
    private Object topics(Call c) {
        List<Object> out = new ArrayList<>();
        for (int i = s.topics.size() - 1; i >= 0; i--) {
            out.add(map("dataType", 2, "matchUserVo", s.topics.get(i)));
        }
        for (Long id : new LinkedHashSet<>(s.tokens.values())) {
            User u = s.users.get(id);
            if (u != c.user) {
                out.add(map("dataType", 1, "onlineUserVo", map("userId", u.userId, "userName", u.nick, "address", u.city,
                        "sex", u.sex, "loginTimeDesc", u.loginTimeDesc)));
            }
        }
        return Store.page(out, c.num("page", 1), c.num("size", 6));
    }

    /** Creates an unpaid order: Alipay order string (payType 0), WeChatPayModel (1), else a web pay URL. */
    private Object order(Call c) {
        User u = c.me();
        Map<String, Object> item = null;
        for (Map<String, Object> m : s.vipItems) {
            if (m.get("itemId").equals(c.num("itemId", 0))) {
                item = m;
            }
        }
        if (item == null) {
            throw new Refusal(10004, "商品不存在");
        }
        long orderNum = s.nextOrder++;
        long payType = c.num("payType", 0);
        BigDecimal rmb = (BigDecimal) item.get("rmb");
        s.orders.put(orderNum, map("orderNum", orderNum, "userId", u.userId, "itemId", item.get("itemId"),
                "payType", payType, "type", c.num("type", 0), "rmb", rmb, "state", "unpaid"));
        Map<String, String> p = new TreeMap<>();
        if (payType == 0) {
            p.putAll(Map.of("app_id", Store.ALIPAY_APP_ID, "charset", "utf-8", "method", "alipay.trade.app.pay",
                    "notify_url", s.base + "pay/notify", "sign_type", "RSA2", "version", "1.0",
                    "timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                    "biz_content", BackendServer.GSON.toJson(map("out_trade_no", String.valueOf(orderNum),
                            "total_amount", rmb.setScale(2).toPlainString(), "subject", item.get("detail"),
                            "product_code", "QUICK_MSECURITY_PAY"))));
            return join(p, true);
        }
        if (payType == 1) {
            p.putAll(Map.of("appid", Store.WECHAT_APP_ID, "partnerid", Store.MCH_ID, "prepayid", "wx" + orderNum,
                    "noncestr", Long.toHexString(s.random.nextLong()), "package", "Sign=WXPay",
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
            String sign = Store.hash("MD5", join(p, false) + "&key=" + Store.MCH_KEY).toUpperCase();
            return map("orderNum", orderNum, "weprepay", map("appId", p.get("appid"), "partnerId", p.get("partnerid"),
                    "prepayId", p.get("prepayid"), "nonceStr", p.get("noncestr"), "timeStamp", p.get("timestamp"),
                    "packageValue", p.get("package"), "sign", sign));
        }
        return s.base + "pay/web?orderNum=" + orderNum;
    }

    private static String join(Map<String, String> p, boolean encode) {
        StringBuilder b = new StringBuilder();
        p.forEach((k, v) -> b.append(b.length() > 0 ? "&" : "").append(k).append('=')
                .append(encode ? URLEncoder.encode(v, StandardCharsets.UTF_8) : v));
        return b.toString();
    }

    /** The web pay page of an order: what it costs and that it is unpaid. */
    private Object webPay(Call c) {
        Map<String, Object> order = s.orders.get(c.num("orderNum", 0));
        if (order == null) {
            return new Raw(404, "text/plain", new byte[0]);
        }
        String html = "<html><body><h3>订单 " + order.get("orderNum") + "</h3><p>金额 " + order.get("rmb")
                + " 元</p><p>状态：未支付</p></body></html>";
        return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
