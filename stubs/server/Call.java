/*
 * Part of the backend stand-in (see BackendServer, which says why): one request as the app sends
 * it - query and form fields, the decrypted `req`, an uploaded file, the user its token names.
 */
package server;

import app.shared.base.crypto.CryptoUtils;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Call {

    final Map<String, String> fields = new HashMap<>();
    final Map<String, String> req = new HashMap<>();
    final String path;
    byte[] file;
    String fileName;
    /** The user the `token` field names, or null when the call carries none. */
    final User user;

    Call(HttpExchange exchange, String path, Store store) throws IOException {
        this.path = path;
        form(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8));
        }
        String cipher = fields.get("req");
        if (cipher != null) {
            try {
                String json = CryptoUtils.decrypt(cipher.replace(' ', '+'), CryptoUtils.REQUEST_KEY, CryptoUtils.REQUEST_IV);
                Map<String, String> m = BackendServer.GSON.fromJson(json, new TypeToken<Map<String, String>>() { }.getType());
                if (m != null) {
                    req.putAll(m);
                }
            } catch (RuntimeException e) {
                throw new BackendServer.Refusal(10001, "请求参数错误");
            }
        }
        String token = fields.get("token");
        String userId = fields.get("userId");
        user = token == null ? null : store.byToken(token);
        if (token != null && (user == null || userId != null && !userId.equals(String.valueOf(user.userId)))) {
            throw new BackendServer.Refusal(10002, "登录已失效，请重新登录");
        }
    }

    /** A parameter from `req`, else a plain field; "", "null" and absent are all null. */
    String str(String name) {
        String v = req.containsKey(name) ? req.get(name) : fields.get(name);
        return v == null || v.isEmpty() || v.equals("null") ? null : v;
    }

    boolean has(String name) {
        return str(name) != null;
    }

    String need(String name, String message) {
        String v = str(name);
        if (v == null) {
            throw new BackendServer.Refusal(10001, message);
        }
        return v;
    }

    long num(String name, long fallback) {
        try {
            return has(name) ? Long.parseLong(str(name).trim()) : fallback;
        } catch (NumberFormatException e) {
            throw new BackendServer.Refusal(10001, "参数格式错误: " + name);
        }
    }

    /** The signed-in user; refuses when the call carries no token. */
    User me() {
        if (user == null) {
            throw new BackendServer.Refusal(10002, "请先登录");
        }
        return user;
    }

    String token() {
        return fields.get("token");
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Multipart body: each part's name and value; a part with a filename is the file. */
    private void multipart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = attribute(head, "name");
            String filename = attribute(head, "filename");
            if (filename != null) {
                file = value.getBytes(StandardCharsets.ISO_8859_1);
                fileName = filename;
            } else if (name != null) {
                fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }
}
