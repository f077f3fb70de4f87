/*
 * Part of the backend stand-in (see BackendServer, which says why): an account. Plain fields carry
 * the names of the app's UserVo/UserEntity, so Gson writes that shape; transient ones stay here.
 */
package server;

import java.util.ArrayList;
import java.util.List;

final class User {
    Long userId;
    String nick;
    String face;
    String sign = "";
    Byte sex;
    long birth;
    int age;
    String pro;
    Integer proCode = 0;
    String city;
    Integer cityCode = 0;
    String occupation;
    Integer height = 0;
    Integer weight = 0;
    String hobbys;
    List<String> photoList = new ArrayList<>();
    int vip;
    int greetState;
    Long loginTime;
    String loginTimeDesc;
    String imId;

    transient String phone;
    transient String qq;
    transient String wechat;
    transient String billPhone;
    transient boolean frozen;
    transient long coin;

    /** The sign-in key of a kind ("phone", "wechat" or "qq"). */
    String key(String kind) {
        switch (kind) {
            case "phone":
                return phone;
            case "wechat":
                return wechat;
            default:
                return qq;
        }
    }

    void setKey(String kind, String value) {
        switch (kind) {
            case "phone":
                phone = value;
                break;
            case "wechat":
                wechat = value;
                break;
            default:
                qq = value;
        }
    }
}
