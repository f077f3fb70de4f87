/*
 * Part of the backend stand-in (see BackendServer, which says why): accounts - SMS codes, sign-in
 * and sign-up by phone, WeChat or QQ, tokens, profile, phone binding, greeting, cancellation.
 */
package server;

import static server.Store.map;

import java.util.Map;

import server.BackendServer.Endpoint;
import server.BackendServer.Refusal;

final class UserApi {

    private static final String[] KINDS = {"phone", "wechat", "qq"};

    private final Store s;

    UserApi(Store s) {
        this.s = s;
    }

    void register(Map<String, Endpoint> t) {
        t.put("/v1/svc/sms", this::sendCode);
        t.put("/v1/svc/sms/verify", c -> {
            checkCode(c);
            return null;
        });
        t.put("/api/user/login", this::login);
        t.put("/api/user/register", this::signUp);
        t.put("/api/user/autoLogin", c -> s.login(c.me(), c.token(), false));
        t.put("/api/login/token/verify", c -> s.login(c.me(), c.token(), false));
        t.put("/api/login/token/success", c -> null);
        t.put("/api/user/get", this::get);
        t.put("/api/user/update", this::update);
        t.put("/api/user/phone/update", this::updatePhone);
        t.put("/api/user/greet", c -> {
            verified(c).greetState = 1;
            return null;
        });
        t.put("/api/user/logout", c -> {
            s.remove(c.me());
            return null;
        });
        t.put("/api/user/photo/add", c -> {
            User u = c.me();
            u.photoList = Store.split(c.str("photoList"));
            return u;
        });
        t.put("/api/user/bill/phone", c -> {
            User u = c.me();
            u.billPhone = phone(c);
            return null;
        });
    }

    /** The signed-in user, allowed to speak to others: not frozen, phone verified. */
    static User verified(Call c) {
        User u = c.me();
        if (u.frozen) {
            throw new Refusal(10007, "账号已被冻结");
        }
        if (u.phone == null) {
            throw new Refusal(200000, "请先验证手机号");
        }
        return u;
    }

    private Object sendCode(Call c) {
        s.codes.put(phone(c), String.format("%06d", s.random.nextInt(1000000)));
        return null;
    }

    private static String phone(Call c) {
        String phone = c.need("phone", "请输入手机号");
        if (!Store.isPhone(phone)) {
            throw new Refusal(10001, "手机号格式不正确");
        }
        return phone;
    }

    /** The phone whose SMS code the call carries; refuses a wrong code. */
    private String checkCode(Call c) {
        String phone = phone(c);
        if (!c.need("code", "请输入验证码").equals(s.codes.get(phone))) {
            throw new Refusal(10003, "验证码错误");
        }
        return phone;
    }

    private String kind(Call c) {
        if (c.has("loginToken")) {
            throw new Refusal(10006, "一键登录不可用，请使用其他方式登录");
        }
        for (String kind : KINDS) {
            if (c.has(kind)) {
                return kind;
            }
        }
        throw new Refusal(10001, "缺少登录方式");
    }

    private Object login(Call c) {
        String kind = kind(c);
        String key = kind.equals("phone") ? checkCode(c) : c.str(kind);
        User u = s.find(kind, key);
        if (u == null) {
            throw new Refusal(11004, "账号未注册");
        }
        s.codes.remove(u.phone);
        return s.login(u, null, false);
    }

    private Object signUp(Call c) {
        String kind = kind(c);
        String key = kind.equals("phone") ? checkCode(c) : c.str(kind);
        if (s.find(kind, key) != null) {
            throw new Refusal(10005, "该账号已注册，请直接登录");
        }
        User u = s.add(null, (int) c.num("sex", 0));
        u.setKey(kind, key);
        s.codes.remove(u.phone);
        return s.login(u, null, true);
    }

    /** UserDetailResponse of toUserId; for oneself with the token, balance and switches too. */
    private Object get(Call c) {
        User me = c.me();
        User to = s.user(c.num("toUserId", me.userId));
        Map<String, Object> m = to == me ? s.login(me, c.token(), false) : map("userVo", to);
        m.remove("register");
        m.put("likeState", 0);
        m.put("relateState", 0);
        m.put("freeze", to.frozen);
        return m;
    }

    private Object update(Call c) {
        User u = c.me();
        u.nick = text(c, "nick", text(c, "userName", u.nick));
        u.face = text(c, "face", u.face);
        u.sex = c.has("sex") ? (byte) c.num("sex", 0) : u.sex;
        if (c.has("birthTime")) {
            u.birth = c.num("birthTime", 0);
            u.age = Store.age(u.birth);
        }
        u.proCode = integer(c, "proCode", u.proCode);
        u.cityCode = integer(c, "cityCode", u.cityCode);
        u.height = integer(c, "height", u.height);
        u.weight = integer(c, "weight", u.weight);
        u.occupation = text(c, "occupation", u.occupation);
        u.sign = text(c, "sign", u.sign);
        u.hobbys = text(c, "hobbys", u.hobbys);
        return u;
    }

    private Object updatePhone(Call c) {
        User u = c.me();
        String phone = checkCode(c);
        User other = s.find("phone", phone);
        if (other != null && other != u) {
            throw new Refusal(10005, "该手机号已绑定其他账号");
        }
        u.phone = phone;
        s.codes.remove(phone);
        return null;
    }

    private static String text(Call c, String name, String old) {
        return c.has(name) ? c.str(name) : old;
    }

    private static Integer integer(Call c, String name, Integer old) {
        return c.has(name) ? (Integer) (int) c.num(name, 0) : old;
    }
}
