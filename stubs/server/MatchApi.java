/*
 * Part of the backend stand-in (see BackendServer, which says why): random users for the match
 * page - `size` users of the asked sex (0 = any), drawn at random from the accounts that may be
 * met (not the system account, not frozen ones, not the caller); the few accounts here come more
 * than once when `size` asks for more than there are.
 */
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import server.BackendServer.Endpoint;

final class MatchApi {

    private final Store s;

    MatchApi(Store s) {
        this.s = s;
    }

    void register(Map<String, Endpoint> t) {
        t.put("/v1/svc/user", this::randomUsers);
    }

    private Object randomUsers(Call c) {
        long sex = c.num("sex", 0);
        List<User> users = new ArrayList<>();
        for (User u : s.users.values()) {
            if (u.userId != Store.SYSTEM_ID && !u.frozen && u != c.user && (sex == 0 || u.sex == sex)) {
                users.add(u);
            }
        }
        List<User> drawn = new ArrayList<>();
        while (!users.isEmpty() && drawn.size() < c.num("size", 10)) {
            Collections.shuffle(users, s.random);
            drawn.addAll(users.subList(0, (int) Math.min(users.size(), c.num("size", 10) - drawn.size())));
        }
        return drawn;
    }
}
