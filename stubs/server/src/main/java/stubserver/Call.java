// Part of the stand-in for the app's HTTP server (stubs/server): one request, its merged parameters
// (query, form, JSON body, multipart parts), the user its app_login_token names, and the helpers the
// domain handlers use to build answers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Call {

    /** A refused request: answered with code 500 and this message. */
    static final class Refused extends RuntimeException {
        final Object data;

        Refused(String msg) {
            this(msg, null);
        }

        Refused(String msg, Object data) {
            super(msg);
            this.data = data;
        }
    }

    /** One multipart file part. */
    static final class FilePart {
        final String filename;
        final String contentType;
        final byte[] bytes;

        FilePart(String filename, String contentType, byte[] bytes) {
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final String NOT_LOGGED_IN = "请先登录";

    final Data data;
    /** http://host:port of this server as the client addressed it, for absolute upload URLs. */
    final String base;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, JsonElement> json = new LinkedHashMap<>();
    private final Map<String, FilePart> files = new LinkedHashMap<>();

    Call(Data data, String base, String query, String contentType, byte[] body) {
        this.data = data;
        this.base = base;
        parseForm(query);
        String ct = contentType == null ? "" : contentType.toLowerCase();
        if (ct.contains("multipart/form-data")) {
            parseMultipart(contentType, body);
        } else if (ct.contains("json") || looksLikeJson(body)) {
            parseJson(new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    // ---- parameters -------------------------------------------------------------------------

    /** The trimmed parameter, or "" when it is missing. Missing and empty mean "not given". */
    String str(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    boolean has(String name) {
        return !str(name).isEmpty();
    }

    /** The first non-empty of several parameter names. */
    String first(String... names) {
        for (String n : names) {
            if (has(n)) return str(n);
        }
        return "";
    }

    /** The parameter's leading integer, or def. */
    int integer(String name, int def) {
        return Data.leadingInt(str(name), def);
    }

    int page() {
        return Math.max(1, integer("page", 1));
    }

    int limit() {
        int l = integer("limit", 10);
        return l <= 0 ? 10 : l;
    }

    /** A JSON array parameter (JSON body) or a form parameter holding JSON text; empty when absent. */
    JsonArray array(String name) {
        JsonElement e = json.get(name);
        if (e == null && has(name)) {
            try {
                e = JsonParser.parseString(str(name));
            } catch (RuntimeException ignored) {
                e = null;
            }
        }
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    FilePart file(String name) {
        return files.get(name);
    }

    // ---- the user ---------------------------------------------------------------------------

    /** The user named by app_login_token; refuses with "请先登录" when it is missing or unknown. */
    Data.User user() {
        Data.User u = data.userByToken(str("app_login_token"));
        if (u == null) throw new Refused(NOT_LOGGED_IN);
        return u;
    }

    // ---- answers ----------------------------------------------------------------------------

    static Map<String, Object> ok(Object data) {
        return ok("成功", data);
    }

    static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    static Map<String, Object> fail(String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 500);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    /** An ordered JSON object from key, value pairs. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** One page (1-based) of a list; an empty list past the end. */
    <T> List<T> page(List<T> all) {
        int from = (page() - 1) * limit();
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit())));
    }

    /** An absolute URL on this server for a stored file name. */
    String url(String storedName) {
        return base + "/uploads/" + storedName;
    }

    // ---- parsing ----------------------------------------------------------------------------

    private static boolean looksLikeJson(byte[] body) {
        for (byte b : body) {
            if (b == ' ' || b == '\n' || b == '\r' || b == '\t') continue;
            return b == '{';
        }
        return false;
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                k = URLDecoder.decode(k, StandardCharsets.UTF_8);
                v = URLDecoder.decode(v, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException ignored) {
                // keep the raw text
            }
            params.put(k.trim(), v.trim());
        }
    }

    private void parseJson(String text) {
        JsonElement root;
        try {
            root = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return;
        }
        if (!root.isJsonObject()) return;
        JsonObject o = root.getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            json.put(e.getKey(), v);
            if (v.isJsonPrimitive()) params.put(e.getKey(), v.getAsString().trim());
        }
    }

    private void parseMultipart(String contentType, byte[] body) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start = skipCrlf(body, start);
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            byte[] content = new byte[Math.max(0, end - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            String name = headerParam(headers, "name");
            String filename = headerParam(headers, "filename");
            String type = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
            }
            if (name != null) {
                if (filename != null) {
                    files.put(name, new FilePart(filename, type, content));
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8).trim());
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) continue;
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int skipCrlf(byte[] b, int i) {
        if (i + 1 < b.length && b[i] == '\r' && b[i + 1] == '\n') return i + 2;
        return i;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static List<Object> list(Object... items) {
        List<Object> l = new ArrayList<>();
        Collections.addAll(l, items);
        return l;
    }
}
