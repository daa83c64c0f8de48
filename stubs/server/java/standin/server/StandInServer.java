/*
 * Stand-in for the app's backend server, which can't be had here. A small HTTP server (the JDK's
 * com.sun.net.httpserver with Gson) that the tests and the README's start command start in the
 * same JVM on a free local port; the app is pointed at it through the system property
 * api.base.url. It does the work from what the app sends (users, tokens in the "token" header,
 * the stored data) and answers in the app's envelope {code, msg, data}: 200 success, 401 for a
 * missing or unknown token, 400 for a refused request.
 *
 * The SMS gateway is an outbox: sent codes are printed and readable through latestCode().
 * The WeChat host and the carrier's one-tap sign-in are stood in for by issueWeChatCode() and by
 * the "carrier:<base64 number>" token of stubs/java/com/carrier/onekey.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StandInServer {
    static final int OK = 200;
    static final int REFUSED = 400;
    static final int TOKEN_EXPIRED = 401;
    static final int NOT_FOUND = 404;

    /** One request as the handlers see it: the caller (null when no valid token), params, path parts. */
    public static class Call {
        public final Store.User user;
        public final Map<String, String> params;
        public final String[] parts;
        /** Files of a multipart body, by part name. */
        public final Map<String, byte[]> files;

        Call(Store.User user, Map<String, String> params, String[] parts, Map<String, byte[]> files) {
            this.user = user;
            this.params = params;
            this.parts = parts;
            this.files = files;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }
    }

    /** A handler's refusal: answered as {code, msg, data: null}. */
    public static class Refused extends RuntimeException {
        final int code;

        public Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Refused(String msg) {
            this(REFUSED, msg);
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    private static final Pattern PHONE = Pattern.compile("^1[3-9][0-9]{9}$");

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final Store store = new Store();
    private final SecureRandom random = new SecureRandom();
    /** Routes: open ones answer anyone, auth ones a signed-in caller. Each part of the server registers its own. */
    final Map<String, Handler> open = new LinkedHashMap<>();
    final Map<String, Handler> auth = new LinkedHashMap<>();
    private final List<String[]> outbox = new ArrayList<>();
    final Map<String, String> weChatCodes = new LinkedHashMap<>();
    private HttpServer http;

    public StandInServer() {
        open.put("common/countryCode", c -> countryCodes());
        open.put("user/sendcode", this::sendCode);
        open.put("user/login", this::login);
        open.put("user/directlogin", this::directLogin);
        open.put("open/wx/login", this::weChatLogin);
        auth.put("user/userInfo", c -> c.user.info());
        Friends.register(this);
        Tools.register(this);
        Mine.register(this);
        Find.register(this);
        Events.register(this);
        Sets.register(this);
    }

    /** Starts on a free port of the loopback address; returns the base URL, ending in "/". */
    public synchronized String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** A picture as the app's image fields take it: a data: URL of its PNG. */
    static String pngDataUrl(BufferedImage image) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
    }

    /** A plain square picture of one colour, as a data: URL. */
    static String solidPng(int rgb, int size) {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        return pngDataUrl(image);
    }

    /** The last code the SMS outbox holds for this number, or null. */
    public synchronized String latestCode(String tel) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i)[0].equals(tel)) {
                return outbox.get(i)[2];
            }
        }
        return null;
    }

    /** Signs in the user with this number (created if new), as a finished login would: the user's info, token included. */
    public synchronized Map<String, Object> signIn(String tel) {
        return store.signIn(store.userByTel(tel)).info();
    }

    /** What the WeChat app hands back after the user agrees: a one-time code for this WeChat user. */
    public synchronized String issueWeChatCode(String openId) {
        String code = "wx" + UUID.randomUUID().toString().replace("-", "");
        weChatCodes.put(code, openId);
        return code;
    }

    private void serve(HttpExchange ex) throws IOException {
        String body;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Map<String, byte[]> files = new LinkedHashMap<>();
            Map<String, String> params = params(ex, files);
            Store.User user = store.byToken(ex.getRequestHeaders().getFirst("token"));
            Object data;
            synchronized (this) {
                data = dispatch(path, new Call(user, params, path.split("/"), files));
            }
            body = envelope(OK, "", data);
        } catch (Refused r) {
            body = envelope(r.code, r.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            body = envelope(500, "服务器错误", null);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(String path, Call call) {
        Handler h = find(open, path);
        if (h != null) {
            return h.handle(call);
        }
        h = find(auth, path);
        if (h == null) {
            throw new Refused(NOT_FOUND, "接口不存在");
        }
        if (call.user == null) {
            throw new Refused(TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        return h.handle(call);
    }

    /** The longest registered path that is the request path or a "/"-prefix of it. */
    private static Handler find(Map<String, Handler> routes, String path) {
        String p = path;
        while (true) {
            Handler h = routes.get(p);
            if (h != null) {
                return h;
            }
            int cut = p.lastIndexOf('/');
            if (cut < 0) {
                return null;
            }
            p = p.substring(0, cut);
        }
    }

    private String envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg == null ? "" : msg);
        o.add("data", data == null ? com.google.gson.JsonNull.INSTANCE : gson.toJsonTree(data));
        return gson.toJson(o);
    }

    /** Query string, then a form body, the fields of a JSON body, or a multipart body's fields and files. */
    private static Map<String, String> params(HttpExchange ex, Map<String, byte[]> files) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), out);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] raw = readAll(ex.getRequestBody());
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(raw, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), out, files);
            return out;
        }
        String body = new String(raw, StandardCharsets.UTF_8);
        if (body.isEmpty()) {
            return out;
        }
        if (type != null && type.startsWith("application/json")) {
            JsonElement e = JsonParser.parseString(body);
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                    out.put(f.getKey(), f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : f.getValue().toString());
                }
            }
        } else if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(body, out);
        }
        return out;
    }

    private static void parseForm(String s, Map<String, String> out) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Each part: headers, a blank line, then its bytes up to the next boundary line. */
    private static void parseMultipart(byte[] raw, String boundary, Map<String, String> out, Map<String, byte[]> files) {
        // ISO-8859-1 maps bytes to chars one to one, so offsets found in the text are byte offsets
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = text.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (text.startsWith("--", start)) {
                break;
            }
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = text.substring(start, headersEnd);
            String name = headers.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            byte[] content = java.util.Arrays.copyOfRange(raw, headersEnd + 4, next);
            if (headers.contains("filename=")) {
                files.put(name, content);
            } else {
                out.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next + 2;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }

    // ---- common and login ----

    private static Object countryCodes() {
        String[][] codes = {{"+086", "中国"}, {"+852", "中国香港"}, {"+853", "中国澳门"}, {"+886", "中国台湾"},
                {"+001", "美国"}, {"+044", "英国"}, {"+081", "日本"}, {"+082", "韩国"}, {"+065", "新加坡"}};
        List<Map<String, String>> out = new ArrayList<>();
        for (String[] c : codes) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("code", c[0]);
            m.put("name", c[1]);
            out.add(m);
        }
        return out;
    }

    private Object sendCode(Call c) {
        String tel = c.param("tel");
        String type = c.param("type");
        if (!PHONE.matcher(tel).matches()) {
            throw new Refused("手机号格式不正确");
        }
        if (!type.equals("login") && !type.equals("changetel")) {
            throw new Refused("验证码类型不正确");
        }
        String code = String.format("%04d", random.nextInt(10000));
        outbox.add(new String[]{tel, type, code});
        System.out.println("[sms outbox] " + c.param("ccode") + " " + tel + " (" + type + "): 验证码 " + code);
        return "发送成功";
    }

    /** Checks a code sent to tel for this purpose; a matched code is used up. */
    boolean takeCode(String tel, String type, String code) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            String[] sms = outbox.get(i);
            if (sms[0].equals(tel) && sms[1].equals(type)) {
                if (sms[2].equals(code)) {
                    outbox.remove(i);
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    private Object login(Call c) {
        String tel = c.param("tel");
        if (!takeCode(tel, "login", c.param("qcode"))) {
            throw new Refused("验证码错误");
        }
        return store.signIn(store.userByTel(tel)).info();
    }

    private Object directLogin(Call c) {
        String token = c.param("token");
        String tel = null;
        if (token.startsWith("carrier:")) {
            try {
                tel = new String(Base64.getDecoder().decode(token.substring(8)), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                tel = null;
            }
        }
        if (tel == null || !PHONE.matcher(tel).matches()) {
            throw new Refused("一键登录失败，请使用验证码登录");
        }
        return store.signIn(store.userByTel(tel)).info();
    }

    private Object weChatLogin(Call c) {
        String openId = weChatCodes.remove(c.param("code"));
        if (openId == null) {
            throw new Refused("微信授权失败");
        }
        return store.signIn(store.userByWeChat(openId)).info();
    }
}
