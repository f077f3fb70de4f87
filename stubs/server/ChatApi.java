/*
 * Part of the backend stand-in (see BackendServer, which says why): chat - reports of users and
 * the chat records the app sends when the VIP dialog shows (type 1) or a VIP order is made (2).
 */
package server;

import static server.Store.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.BackendServer.Endpoint;

final class ChatApi {

    private final Store s;
    final List<Map<String, Object>> reports = new ArrayList<>();
    final List<Map<String, Object>> records = new ArrayList<>();

    ChatApi(Store s) {
        this.s = s;
    }

    void register(Map<String, Endpoint> t) {
        t.put("/api/user/report", c -> {
            User u = c.me();
            reports.add(map("userId", u.userId, "toUserId", s.user(c.num("toUserId", 0)).userId,
                    "reportType", c.num("reportType", 0), "content", c.str("content")));
            return null;
        });
        t.put("/api/chat/record/add", c -> {
            User u = c.me();
            records.add(map("userId", u.userId, "type", c.num("type", 0), "toUserId", c.num("toUserId", 0),
                    "lastMsgId", c.num("lastMsgId", 0), "lastContent", c.str("lastContent")));
            return null;
        });
    }
}
