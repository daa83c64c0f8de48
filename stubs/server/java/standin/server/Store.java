/*
 * The stand-in server's data (see StandInServer): users and their sign-in tokens, kept in memory
 * for the life of the server.
 */
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    /** The app's download address (the one its invitations share), as the QR code users are handed. */
    static final String APP_DOWNLOAD_QRCODE = Friends.qrcodeUrl("https://app.example");

    public static class User {
        public final int uid;
        public String tel = "";
        public String wxOpenId = "";
        public String token = "";
        public String nick;
        public String avatar = "";
        public String signature = "";
        public int sex = 2;
        public String birthday = "";
        public String hometownCity = "";
        public String currentCity = "";
        public String tags = "";
        public String wxNickname = "";
        public String wxAvatar = "";

        User(int uid) {
            this.uid = uid;
        }

        /** The user as the app's UserInfo, every field present. */
        public Map<String, Object> info() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uid", uid);
            m.put("token", token);
            m.put("tel", tel);
            m.put("nick", nick);
            m.put("nickOrig", nick);
            m.put("avatar", avatar);
            m.put("signature", signature);
            m.put("sex", sex);
            m.put("birthday", birthday);
            m.put("hometownCity", hometownCity);
            m.put("currentCity", currentCity);
            m.put("tags", tags);
            m.put("qrcodeUrl", Friends.qrcodeUrl("/search/key/" + uid));
            m.put("appDownloadQrcode", APP_DOWNLOAD_QRCODE);
            m.put("wxNickname", wxNickname);
            m.put("wxAvatar", wxAvatar);
            m.put("bindedTel", !tel.isEmpty());
            m.put("curScard", "");
            m.put("level", 0);
            m.put("friended", false);
            m.put("blockStatus", 0);
            m.put("top", 0);
            return m;
        }
    }

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new LinkedHashMap<>();
    private int nextUid = 10001;

    /** Every user, in the order they were created. */
    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized User byToken(String token) {
        return token == null || token.isEmpty() ? null : tokens.get(token);
    }

    /** The user with this number, created on first sign-in. */
    public synchronized User byUid(int uid) {
        return users.get(uid);
    }

    public synchronized User userByTel(String tel) {
        for (User u : users.values()) {
            if (u.tel.equals(tel)) {
                return u;
            }
        }
        User u = create();
        u.tel = tel;
        u.nick = "用户" + tel.substring(tel.length() - 4);
        return u;
    }

    /** The user signed in with this WeChat account, created on first sign-in. */
    public synchronized User userByWeChat(String openId) {
        for (User u : users.values()) {
            if (u.wxOpenId.equals(openId)) {
                return u;
            }
        }
        User u = create();
        u.wxOpenId = openId;
        u.nick = "微信用户" + u.uid;
        u.wxNickname = u.nick;
        return u;
    }

    /** A new token for the user; the previous one stops working. */
    public synchronized User signIn(User u) {
        if (!u.token.isEmpty()) {
            tokens.remove(u.token);
        }
        u.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.token, u);
        return u;
    }

    /** The user's token stops working. */
    public synchronized void signOut(User u) {
        tokens.remove(u.token);
        u.token = "";
    }

    /** The user is gone: no token, no number or WeChat account to sign in with. */
    public synchronized void delete(User u) {
        signOut(u);
        users.remove(u.uid);
    }

    /** Whether another user has this number. */
    public synchronized boolean telTaken(String tel, User except) {
        for (User u : users.values()) {
            if (u != except && u.tel.equals(tel)) {
                return true;
            }
        }
        return false;
    }

    private User create() {
        User u = new User(nextUid++);
        users.put(u.uid, u);
        return u;
    }
}
