/*
 * Stands in for the app's backend (the API behind ApiConfig.BASE_URL) and for WeChat's sign-in
 * endpoints: neither can be had here. A small HTTP server on the loopback address, state in
 * memory, that reads each call's `req` with the app's own cipher and answers in the form the
 * app's interceptor decrypts: {"code","message","data"} encrypted with the response key.
 */
package server;

import app.shared.base.crypto.CryptoUtils;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BackendServer {

    static final Gson GSON = new Gson();

    /** One endpoint: returns the answer's data, a {@link Raw} body, or throws a {@link Refusal}. */
    interface Endpoint {
        Object handle(Call call);
    }

    /** A refusal answered as {"code":code,"message":message}. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A body sent as it is, not wrapped in {code, message, data}. */
    record Raw(int status, String type, byte[] body) {
        static Raw json(Object o) {
            return new Raw(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }

        static Raw encrypted(Object o) {
            return text(CryptoUtils.encrypt(GSON.toJson(o), CryptoUtils.RESPONSE_KEY, CryptoUtils.RESPONSE_IV));
        }

        static Raw text(String s) {
            return new Raw(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }
    }

    private final HttpServer http;
    private final Store store;
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    private BackendServer(HttpServer http) {
        this.http = http;
        this.store = new Store(url());
        new UserApi(store).register(endpoints);
        new ContentApi(store).register(endpoints);
        new WeChatApi(store).register(endpoints);
        new UpdateApi(store).register(endpoints);
        new ChatApi(store).register(endpoints);
        new MatchApi(store).register(endpoints);
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port). */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            BackendServer server = new BackendServer(http);
            http.createContext("/", server::serve);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The SMS code last sent to a phone (what the user reads on the phone), or null. */
    public String lastCode(String phone) {
        return store.codes.get(phone);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        Endpoint endpoint = endpoints.get(path.startsWith("/files/") ? "/files/" : path);
        Raw raw;
        try {
            if (endpoint == null) {
                raw = new Raw(404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                Call call = new Call(exchange, path, store);
                Object data = endpoint.handle(call);
                raw = data instanceof Raw ? (Raw) data : answer(1000, "成功", data);
            }
        } catch (Refusal r) {
            raw = answer(r.code, r.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            raw = answer(500, "服务器错误", null);
        }
        exchange.getResponseHeaders().set("Content-Type", raw.type());
        exchange.sendResponseHeaders(raw.status(), raw.body().length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(raw.body());
        }
    }

    private static Raw answer(int code, String message, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("message", message);
        result.put("data", data);
        return Raw.encrypted(result);
    }

    /** Runs the server alone: port from args[0], default 8080. */
    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.url());
    }
}
