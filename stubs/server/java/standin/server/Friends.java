/*
 * Part of the stand-in for the backend server (see StandInServer): friends. It keeps friendships,
 * friend requests with their message threads, mutes (屏蔽: no reminders from them), blocks (拉黑),
 * follows, remarks, SMS invitations and reports, and searches users by uid, phone or nick. Its
 * public methods let the server's other parts ask who is whose friend and whom a user follows, and
 * forget a deleted user. friend/detail's events are the events part's (Events wraps the route).
 */
package standin.server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Pattern;


public class Friends {
    private static final Map<StandInServer, Friends> BY_SERVER = new WeakHashMap<>();
    private static final Pattern PHONE = Pattern.compile("^1[3-9][0-9]{9}$");
    private static final String OK = "操作成功";

    /** A friend request from one user to another, with its thread of messages. */
    private static class Apply {
        final int id;
        final int from;
        final int to;
        String time;
        int status = 1;
        final List<Map<String, Object>> msgs = new ArrayList<>();

        Apply(int id, int from, int to) {
            this.id = id;
            this.from = from;
            this.to = to;
        }
    }

    private final Store store;
    private final Map<Integer, Set<Integer>> friends = new HashMap<>();
    private final Map<Integer, Set<Integer>> muted = new HashMap<>();
    private final Map<Integer, Set<Integer>> blocked = new HashMap<>();
    private final Map<Integer, Set<Integer>> follows = new HashMap<>();
    private final Map<Integer, Map<Integer, String>> remarks = new HashMap<>();
    private final Map<Integer, Set<String>> invited = new HashMap<>();
    private final List<String[]> reports = new ArrayList<>();
    private final List<Apply> applies = new ArrayList<>();
    private int nextMsgId = 1;
    private int nextApplyId = 1;

    private Friends(Store store) {
        this.store = store;
    }

    static void register(StandInServer s) {
        Friends f = new Friends(s.store);
        BY_SERVER.put(s, f);
        s.auth.put("friend/list", c -> f.persons(c.user, f.set(f.friends, c.user.uid)));
        s.auth.put("friend/blacklist", c -> f.persons(c.user, f.set(f.muted, c.user.uid)));
        s.auth.put("friend/black", f::mute);
        s.auth.put("friend/unblack", f::unmute);
        s.auth.put("friend/submitBlock", f::submitBlock);
        s.auth.put("friend/detail", f::detail);
        s.auth.put("friend/saveFriendInfo", f::saveRemark);
        s.auth.put("friend/changeShip", f::changeShip);
        s.auth.put("friend/checkTels", f::checkTels);
        s.auth.put("friend/unmask", f::report);
        s.auth.put("friend/relationshipApply/send", f::send);
        s.auth.put("friend/relationshipApply/list", f::applyList);
        s.auth.put("friend/relationshipApply/reply", f::reply);
        s.auth.put("friend/relationshipApply/do", f::answer);
        s.auth.put("friend/relationshipApply/del", f::delete);
        s.auth.put("user/invite", f::invite);
        s.auth.put("search/key", f::search);
    }

    /** The friends part of this server. */
    public static Friends of(StandInServer s) {
        return BY_SERVER.get(s);
    }

    /** Makes two users friends at once, as an agreed request does (for tests that start from friends). */
    public synchronized void befriend(int a, int b) {
        set(friends, a).add(b);
        set(friends, b).add(a);
    }

    public synchronized boolean areFriends(int a, int b) {
        return set(friends, a).contains(b);
    }

    /** A deleted user: gone from every friendship, mute, block, follow, remark and request. */
    public synchronized void forget(int uid) {
        for (Map<Integer, Set<Integer>> map : List.of(friends, muted, blocked, follows)) {
            map.remove(uid);
            map.values().forEach(s -> s.remove(uid));
        }
        remarks.remove(uid);
        remarks.values().forEach(m -> m.remove(uid));
        invited.remove(uid);
        applies.removeIf(a -> a.from == uid || a.to == uid);
    }

    /** The uids of the users this user follows. */
    public synchronized List<Integer> followedBy(int uid) {
        return new ArrayList<>(set(follows, uid));
    }

    /** How many friend requests to this user wait for an answer. */
    public synchronized int pendingRequestsTo(int uid) {
        int n = 0;
        for (Apply a : applies) {
            if (a.to == uid && a.status == 1) {
                n++;
            }
        }
        return n;
    }

    /** other as viewer sees them (the person shape): viewer's remark as nick, follow level, friended, blocked. */
    public synchronized Map<String, Object> person(Store.User viewer, Store.User other) {
        Map<String, Object> m = other.info();
        m.remove("token");
        String remark = remarks.getOrDefault(viewer.uid, Map.of()).get(other.uid);
        m.put("nick", remark == null || remark.isEmpty() ? other.nick : remark);
        m.put("level", set(follows, viewer.uid).contains(other.uid) ? 1 : 0);
        m.put("friended", areFriends(viewer.uid, other.uid));
        m.put("blockStatus", set(blocked, viewer.uid).contains(other.uid) ? 1 : 0);
        m.put("remainDays", "");
        m.put("remainDaysColor", "");
        m.put("remainDaysUnit", "");
        return m;
    }

    /** A data: URL of a PNG QR code of this text: a user's card ("/search/key/<uid>") or the app's download address. */
    static String qrcodeUrl(String text) {
        try {
            BitMatrix bits = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(bits.getWidth(), bits.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < bits.getHeight(); y++) {
                for (int x = 0; x < bits.getWidth(); x++) {
                    img.setRGB(x, y, bits.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            return StandInServer.pngDataUrl(img);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    private Set<Integer> set(Map<Integer, Set<Integer>> map, int uid) {
        return map.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    private List<Map<String, Object>> persons(Store.User viewer, Set<Integer> uids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int uid : uids) {
            out.add(person(viewer, user(uid)));
        }
        return out;
    }

    private Store.User user(int uid) {
        for (Store.User u : store.users()) {
            if (u.uid == uid) {
                return u;
            }
        }
        return null;
    }

    /** The user a path part or param names; refused when there is none. */
    private Store.User target(String uid) {
        Store.User u = null;
        try {
            u = user(Integer.parseInt(uid.trim()));
        } catch (NumberFormatException e) {
            // not a uid
        }
        if (u == null) {
            throw new StandInServer.Refused("用户不存在");
        }
        return u;
    }

    private Store.User friend(Store.User me, String uid) {
        Store.User u = target(uid);
        if (!areFriends(me.uid, u.uid)) {
            throw new StandInServer.Refused("对方不是你的好友");
        }
        return u;
    }

    private static String part(StandInServer.Call c, int i) {
        return c.parts.length > i ? c.parts[i] : "";
    }

    private static List<String> list(String csv) {
        List<String> out = new ArrayList<>();
        for (String s : csv.split(",")) {
            String t = s.replace(" ", "");
            if (!t.isEmpty() && !out.contains(t)) {
                out.add(t);
            }
        }
        return out;
    }

    // ---- mutes, blocks, remarks, follows, reports ----

    private Object mute(StandInServer.Call c) {
        List<String> uids = list(c.param("targetUids"));
        if (uids.isEmpty()) {
            throw new StandInServer.Refused("请选择好友");
        }
        for (String uid : uids) {
            friend(c.user, uid);
        }
        for (String uid : uids) {
            set(muted, c.user.uid).add(Integer.parseInt(uid));
        }
        return "已屏蔽";
    }

    private Object unmute(StandInServer.Call c) {
        String csv = c.param("targetUids").isEmpty() ? c.param("targetUid") : c.param("targetUids");
        for (String uid : list(csv)) {
            set(muted, c.user.uid).remove(target(uid).uid);
        }
        return "已取消屏蔽";
    }

    private Object submitBlock(StandInServer.Call c) {
        Store.User u = target(c.param("targetUid"));
        if (c.param("status").equals("1")) {
            set(blocked, c.user.uid).add(u.uid);
            return "已拉黑";
        }
        set(blocked, c.user.uid).remove(u.uid);
        return "已取消拉黑";
    }

    private Object detail(StandInServer.Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userInfo", person(c.user, target(part(c, 2))));
        return m;
    }

    private Object saveRemark(StandInServer.Call c) {
        Store.User u = friend(c.user, c.param("friendId"));
        remarks.computeIfAbsent(c.user.uid, k -> new HashMap<>()).put(u.uid, c.param("nick"));
        return OK;
    }

    private Object changeShip(StandInServer.Call c) {
        Store.User u = target(part(c, 2));
        if (u.uid == c.user.uid) {
            throw new StandInServer.Refused("不能关注自己");
        }
        if (part(c, 3).equals("1")) {
            set(follows, c.user.uid).add(u.uid);
        } else {
            set(follows, c.user.uid).remove(u.uid);
        }
        return OK;
    }

    private Object report(StandInServer.Call c) {
        Store.User u = target(c.param("targetUid"));
        if (c.param("content").isEmpty()) {
            throw new StandInServer.Refused("请输入投诉内容");
        }
        reports.add(new String[]{String.valueOf(c.user.uid), String.valueOf(u.uid), c.param("content")});
        return "投诉成功";
    }

    // ---- contacts and invitations ----

    private Object checkTels(StandInServer.Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String tel : list(c.param("tels"))) {
            Store.User u = null;
            for (Store.User x : store.users()) {
                if (x.tel.equals(tel)) {
                    u = x;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("tel", tel);
            m.put("uid", u == null ? null : u.uid);
            m.put("avatar", u == null ? "" : u.avatar);
            m.put("name", u == null ? "" : u.nick);
            m.put("isReg", u != null);
            m.put("isFriend", u != null && areFriends(c.user.uid, u.uid));
            m.put("invited", invitations(c.user.uid).contains(tel));
            out.add(m);
        }
        return out;
    }

    private Set<String> invitations(int uid) {
        return invited.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    private Object invite(StandInServer.Call c) {
        String tel = c.param("tel").replace(" ", "");
        if (!PHONE.matcher(tel).matches()) {
            throw new StandInServer.Refused("手机号格式不正确");
        }
        for (Store.User u : store.users()) {
            if (u.tel.equals(tel)) {
                throw new StandInServer.Refused("该用户已注册");
            }
        }
        invitations(c.user.uid).add(tel);
        System.out.println("[sms outbox] " + tel + ": " + c.user.nick + " 邀请你使用日程");
        return OK;
    }

    // ---- search ----

    private Object search(StandInServer.Call c) {
        String key = c.parts.length > 2 ? String.join("/", java.util.Arrays.copyOfRange(c.parts, 2, c.parts.length)).trim() : "";
        List<Map<String, Object>> out = new ArrayList<>();
        if (key.isEmpty()) {
            return out;
        }
        for (Store.User u : store.users()) {
            boolean match = String.valueOf(u.uid).equals(key) || u.tel.equals(key)
                    || (u.nick != null && u.nick.toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT)));
            if (match && u.uid != c.user.uid) {
                out.add(person(c.user, u));
            }
        }
        return out;
    }

    // ---- requests ----

    private Apply apply(String id) {
        for (Apply a : applies) {
            if (String.valueOf(a.id).equals(id)) {
                return a;
            }
        }
        throw new StandInServer.Refused("申请不存在");
    }

    private void addMsg(Apply a, Store.User from, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(nextMsgId++));
        m.put("applyId", String.valueOf(a.id));
        m.put("msgUserId", String.valueOf(from.uid));
        m.put("msgUserNick", from.nick);
        m.put("msg", msg);
        a.msgs.add(m);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private Object send(StandInServer.Call c) {
        Store.User to = target(part(c, 3));
        if (to.uid == c.user.uid) {
            throw new StandInServer.Refused("不能添加自己为好友");
        }
        if (areFriends(c.user.uid, to.uid)) {
            throw new StandInServer.Refused("你们已经是好友了");
        }
        if (set(blocked, to.uid).contains(c.user.uid)) {
            throw new StandInServer.Refused("对方已拒绝接收你的好友申请");
        }
        Apply a = null;
        for (Apply x : applies) {
            if (x.from == c.user.uid && x.to == to.uid && x.status == 1) {
                a = x;
            }
        }
        if (a == null) {
            a = new Apply(nextApplyId++, c.user.uid, to.uid);
            applies.add(a);
        }
        a.time = now();
        if (!c.param("msg").isEmpty()) {
            addMsg(a, c.user, c.param("msg"));
        }
        return OK;
    }

    /** Requests the caller received, newest first. */
    private Object applyList(StandInServer.Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = applies.size() - 1; i >= 0; i--) {
            Apply a = applies.get(i);
            if (a.to != c.user.uid) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("applyId", String.valueOf(a.id));
            m.put("applyTime", a.time);
            m.put("status", a.status);
            m.put("canMsg", a.status == 1);
            m.put("userInfo", person(c.user, user(a.from)));
            m.put("applyMsgVOs", a.msgs);
            out.add(m);
        }
        return out;
    }

    private Object reply(StandInServer.Call c) {
        Apply a = apply(c.param("applyId"));
        if (a.to != c.user.uid && a.from != c.user.uid) {
            throw new StandInServer.Refused("申请不存在");
        }
        if (a.status != 1) {
            throw new StandInServer.Refused("该申请已处理");
        }
        if (c.param("msg").isEmpty()) {
            throw new StandInServer.Refused("请输入回复内容");
        }
        addMsg(a, c.user, c.param("msg"));
        return OK;
    }

    private Object answer(StandInServer.Call c) {
        Apply a = apply(part(c, 3));
        if (a.to != c.user.uid) {
            throw new StandInServer.Refused("申请不存在");
        }
        if (a.status != 1) {
            throw new StandInServer.Refused("该申请已处理");
        }
        String action = part(c, 4);
        if (!action.equals("2") && !action.equals("3") && !action.equals("4")) {
            throw new StandInServer.Refused("操作不正确");
        }
        a.status = Integer.parseInt(action);
        if (a.status == 2) {
            set(friends, a.from).add(a.to);
            set(friends, a.to).add(a.from);
        } else if (a.status == 4) {
            set(blocked, a.to).add(a.from);
        }
        return OK;
    }

    private Object delete(StandInServer.Call c) {
        Store.User u = friend(c.user, part(c, 3));
        set(friends, c.user.uid).remove(u.uid);
        set(friends, u.uid).remove(c.user.uid);
        set(muted, c.user.uid).remove(u.uid);
        set(muted, u.uid).remove(c.user.uid);
        return OK;
    }
}
