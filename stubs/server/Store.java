/*
 * Part of the backend stand-in (see BackendServer, which says why): the backend's data in memory,
 * a small seed, and the sign-in state (tokens, SMS codes).
 */
package server;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

final class Store {

    static final long SYSTEM_ID = 10000;
    static final String WECHAT_APP_ID = "wx5e1d2c3b4a596877";
    static final String WECHAT_SECRET = "3f2a9c1e7b6d4a5f8e0c2b1d9a7f6e5c";
    static final String MCH_ID = "1600000001";
    static final String MCH_KEY = "a8f5f167f44f4964e6c998dee827110c";
    static final String ALIPAY_APP_ID = "2021000000000001";

    record Circle(Map<String, Object> vo, List<String> urls) {
    }

    final String base;
    final Random random = new Random();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final List<Map<String, Object>> topics = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    final List<Map<String, Object>> comments = new ArrayList<>();
    final List<Map<String, Object>> banners = new ArrayList<>();
    final List<Map<String, Object>> vipItems = new ArrayList<>();
    final List<Map<String, Object>> videos = new ArrayList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final Map<Long, Map<String, Object>> orders = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> article = new LinkedHashMap<>();
    long nextUserId = 10001;
    long nextId = 1;
    long nextOrder = 202600000001L;
    long nextDevice = 1;

    Store(String base) {
        this.base = base;
        seed();
    }

    User byToken(String token) {
        Long id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User find(String kind, String value) {
        for (User u : users.values()) {
            if (value.equals(u.key(kind))) {
                return u;
            }
        }
        return null;
    }

    User user(long id) {
        User u = users.get(id);
        if (u == null) {
            throw new BackendServer.Refusal(10004, "用户不存在");
        }
        return u;
    }

    User add(String nick, int sex) {
        User u = new User();
        u.userId = nextUserId++;
        u.nick = nick != null ? nick : "用户" + u.userId;
        u.sex = (byte) sex;
        u.face = image("face" + u.userId + ".png");
        u.imId = "im" + u.userId;
        users.put(u.userId, u);
        return u;
    }

    void remove(User u) {
        users.remove(u.userId);
        tokens.values().removeIf(id -> id.equals(u.userId));
        topics.removeIf(t -> u.userId.equals(t.get("userId")));
    }

    /** The LoginResponse of a user; a new token unless one is given. */
    Map<String, Object> login(User u, String token, boolean register) {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, u.userId);
        }
        u.loginTime = System.currentTimeMillis();
        u.loginTimeDesc = "刚刚";
        return map("userTokenVo", map("token", token, "imId", u.imId, "imSign", hash("SHA-256", u.imId + MCH_KEY)),
                "userVo", u, "balanceVo", map("coin", u.coin, "userId", u.userId), "switchVo", switches(),
                "register", register, "freeze", u.frozen);
    }

    static Map<String, Object> switches() {
        return map("hasAlbumEntrance", true, "hasMallEntrance", true, "hasVipEntrance", true, "hasMatchEntrance", true,
                "hasVideoEntrance", true, "hasAlbumVideoEntrance", true, "hasImEntrance", true);
    }

    /** A list's page (pages count from 1). */
    static <T> List<T> page(List<T> all, long page, long size) {
        long from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    static String hash(String algorithm, String s) {
        try {
            byte[] d = MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%0" + d.length * 2 + "x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes a small PNG of one colour under files/, and answers its URL. */
    String image(String name) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f));
        g.fillRect(0, 0, 64, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        files.put(name, out.toByteArray());
        return base + "files/" + name;
    }

    private User seedUser(String nick, int sex, String phone, String city, String sign) {
        User u = add(nick, sex);
        u.phone = phone;
        u.city = city;
        u.sign = sign;
        u.birth = 820454400000L + u.userId % 7 * 31536000000L;
        u.age = age(u.birth);
        return u;
    }

    private void seed() {
        nextUserId = SYSTEM_ID;
        seedUser("系统消息", 0, null, null, "");
        User yu = seedUser("小雨", 2, "13800000001", "北京", "喜欢爬山和摄影");
        User jie = seedUser("阿杰", 1, "13800000002", "上海", "电影爱好者");
        User qing = seedUser("晴天", 2, "13800000003", "杭州", "今天也要开心");
        seedUser("冰冰", 2, "13800000004", "广州", "").frozen = true;
        seedUser("QQ用户", 1, null, "成都", "").qq = "qq-openid-10005";
        topics.add(map("userId", yu.userId, "sex", yu.sex, "topic", "周末有人一起去爬山吗"));
        topics.add(map("userId", jie.userId, "sex", jie.sex, "topic", "推荐一部好看的电影"));
        topics.add(map("userId", qing.userId, "sex", qing.sex, "topic", "今天的晚霞好美"));
        long now = System.currentTimeMillis();
        String[][] circleSeed = {{"山顶的风景", "1"}, {"新拍的短片", "2"}, {"一杯咖啡的下午", "1"}};
        User[] authors = {yu, jie, qing};
        for (int i = 0; i < circleSeed.length; i++) {
            long id = nextId++;
            circles.add(new Circle(map("id", id, "userId", authors[i].userId, "content", circleSeed[i][0],
                    "createTime", now - i * 3600000L, "timeStr", (i + 1) + "小时前", "likes", 10L * (3 - i),
                    "likesStr", String.valueOf(10 * (3 - i)), "comments", 0L, "commentsStr", "0",
                    "resourceType", Integer.parseInt(circleSeed[i][1])), List.of(image("circle" + id + ".png"))));
        }
        comment(circles.get(0), jie, "好漂亮");
        comment(circles.get(0), qing, "下次带上我");
        banners.add(map("bannerId", 1, "imageUrl", image("banner1.png"), "target", "", "targetType", 0, "title", "新人福利", "type", 1));
        banners.add(map("bannerId", 2, "imageUrl", image("banner2.png"), "target", "", "targetType", 0, "title", "开通会员", "type", 1));
        banners.add(map("bannerId", 3, "imageUrl", image("banner3.png"), "target", "", "targetType", 0, "title", "热门视频", "type", 2));
        vipItem(1, 1, "30", "首月特惠");
        vipItem(2, 3, "68", "最划算");
        vipItem(3, 12, "198", "年度会员");
        for (int i = 1; i <= 230; i++) {
            videos.add(map("userVo", authors[(i - 1) % 3], "videoVo", map("videoId", (long) i, "title", "视频" + i,
                    "imageUrl", image("video" + i + ".png"), "videoUrl", base + "files/video" + i + ".mp4")));
        }
        article.putAll(Map.of("userProtocol", "用户协议：使用本应用即表示您同意遵守本协议。",
                "secrecyProtocol", "隐私政策：我们只在提供服务所需的范围内使用您的信息。",
                "pactTipTitle", "请阅读并同意[jump=7 ext=0 colorType=1]《用户协议》[/jump]和[jump=8 ext=0 colorType=1]《隐私政策》[/jump]",
                "userAuthTipTitle", "温馨提示", "userAuthTip", "我们需要存储和相机权限来保存和拍摄图片。",
                "agreeButtonTitle", "同意", "refuseButtonTitle", "不同意", "friendTip", "请文明聊天，谨防诈骗",
                "logoutTitle", "注销账号", "logoutDesc", "注销后账号的所有数据将被删除且无法恢复，确定注销吗？"));
    }

    void comment(Circle circle, User u, String content) {
        long now = System.currentTimeMillis();
        comments.add(map("id", nextId++, "circleId", circle.vo().get("id"), "commentsType", 1, "content", content,
                "createTime", now, "createTimeStr", "刚刚", "userVo", u));
        long n = (long) circle.vo().get("comments") + 1;
        circle.vo().put("comments", n);
        circle.vo().put("commentsStr", String.valueOf(n));
    }

    private void vipItem(long itemId, int months, String rmb, String tip) {
        BigDecimal price = new BigDecimal(rmb);
        BigDecimal unit = price.divide(BigDecimal.valueOf(months), 2, RoundingMode.HALF_UP);
        vipItems.add(map("itemId", itemId, "dateNum", months, "dateUnit", "个月", "detail", months + "个月会员", "rmb", price,
                "unitRmb", unit, "singleTip", "单月" + unit + "元", "monthTip", months + "个月", "tip", tip,
                "time", String.valueOf(months), "timeUnit", "月"));
    }

    static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        for (String p : s == null ? new String[0] : s.split(",")) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return out;
    }

    static int age(long birth) {
        return (int) ((System.currentTimeMillis() - birth) / 31557600000L);
    }

    static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
