/*
 * Part of the stand-in for the app's backend server (see StandInServer): the "mine" side. Profiles
 * (saveUserInfo, uploaded avatars), per-user settings, feedback, system notices with their unread
 * counts, phone changes, WeChat binding, logout and account deletion, all kept in memory.
 */
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class Mine {
    private static final int PAGE = 10;
    private static final String[] HOBBIES = {"阅读", "旅行", "摄影", "音乐", "电影", "美食", "运动", "跑步", "健身", "游泳",
            "篮球", "足球", "羽毛球", "绘画", "书法", "手工", "游戏", "动漫", "宠物", "园艺"};
    /** Time zones offered: key shown, value (an IANA id) stored in the settings' time_zone. */
    private static final String[][] ZONES = {{"(UTC-10:00) 夏威夷", "Pacific/Honolulu"}, {"(UTC-08:00) 洛杉矶", "America/Los_Angeles"},
            {"(UTC-05:00) 纽约", "America/New_York"}, {"(UTC-03:00) 圣保罗", "America/Sao_Paulo"}, {"(UTC+00:00) 伦敦", "Europe/London"},
            {"(UTC+01:00) 巴黎", "Europe/Paris"}, {"(UTC+03:00) 莫斯科", "Europe/Moscow"}, {"(UTC+04:00) 迪拜", "Asia/Dubai"},
            {"(UTC+05:30) 新德里", "Asia/Kolkata"}, {"(UTC+07:00) 曼谷", "Asia/Bangkok"}, {"(UTC+08:00) 北京", "Asia/Shanghai"},
            {"(UTC+08:00) 新加坡", "Asia/Singapore"}, {"(UTC+09:00) 东京", "Asia/Tokyo"}, {"(UTC+10:00) 悉尼", "Australia/Sydney"},
            {"(UTC+12:00) 奥克兰", "Pacific/Auckland"}};
    private static final String[] SETTING_KEYS = {"alert_all", "alert_event", "alert_festival", "alert_ring", "week_start",
            "weekend_type", "showLunar", "allow_friend_alert", "calander_sync_day", "remind_sync_day", "time_zone"};

    private static final Map<StandInServer, Mine> BY_SERVER = new WeakHashMap<>();
    private final StandInServer server;
    private final Map<Integer, JsonObject> settings = new LinkedHashMap<>();
    private final Map<Integer, List<Map<String, Object>>> notices = new LinkedHashMap<>();
    private final Map<Integer, Integer> readNotices = new LinkedHashMap<>();
    /** Uploaded avatars, in upload order: each the uploader's uid and the image as a data URL. */
    final List<Object[]> avatars = new ArrayList<>();
    /** Feedback received: uid, contact, text, time. */
    public final List<String[]> feedback = new ArrayList<>();
    private int nextNoticeId = 1;

    private Mine(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer s) {
        Mine m = new Mine(s);
        BY_SERVER.put(s, m);
        s.open.put("common/timezone", c -> timezones());
        s.open.put("common/hobbyList", c -> hobbies());
        s.auth.put("user/saveUserInfo", m::saveUserInfo);
        s.auth.put("common/avatarUpload", m::avatarUpload);
        s.auth.put("user/getSettings", c -> m.settingsOf(c.user));
        s.auth.put("user/saveSettings", m::saveSettings);
        s.auth.put("feedback/submit", m::feedback);
        s.auth.put("user/notice/list", m::noticeList);
        s.auth.put("user/notice/unreadNum", m::unreadNum);
        s.auth.put("user/changeTel", m::changeTel);
        s.auth.put("open/wx/bind", m::weChatBind);
        s.auth.put("open/wx/unbind", m::weChatUnbind);
        s.auth.put("user/logout", c -> {
            s.store.signOut(c.user);
            return "操作成功";
        });
        s.auth.put("user/destroy", c -> {
            s.store.delete(c.user);
            Friends.of(s).forget(c.user.uid);
            m.settings.remove(c.user.uid);
            m.notices.remove(c.user.uid);
            m.readNotices.remove(c.user.uid);
            return "操作成功";
        });
    }

    /** The mine part of this server. */
    public static Mine of(StandInServer s) {
        return BY_SERVER.get(s);
    }

    /** Sends the user a system notice, as the backend's operators do (for tests that page through notices). */
    public void postNotice(int uid, String title, String content) {
        synchronized (server) {
            noticesOf(server.store.byUid(uid)).add(0, notice(title, content));
        }
    }

    private static Object timezones() {
        List<Map<String, String>> list = new ArrayList<>();
        for (String[] z : ZONES) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("key", z[0]);
            m.put("value", z[1]);
            m.put("show", z[0].substring(1, 10));
            list.add(m);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("result", list);
        return out;
    }

    private static Object hobbies() {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < HOBBIES.length; i++) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(i + 1));
            m.put("name", HOBBIES[i]);
            list.add(m);
        }
        return list;
    }

    // ---- profile ----

    private Object saveUserInfo(StandInServer.Call c) {
        Store.User u = c.user;
        if (c.params.containsKey("nick")) {
            if (c.param("nick").isEmpty()) {
                throw new StandInServer.Refused("昵称不能为空");
            }
            u.nick = c.param("nick");
        }
        if (c.params.containsKey("sex")) {
            int sex;
            try {
                sex = Integer.parseInt(c.param("sex"));
            } catch (NumberFormatException e) {
                sex = -1;
            }
            if (sex < 0 || sex > 2) {
                throw new StandInServer.Refused("性别不正确");
            }
            u.sex = sex;
        }
        u.signature = c.params.getOrDefault("signature", u.signature);
        u.birthday = c.params.getOrDefault("birthday", u.birthday);
        u.hometownCity = c.params.getOrDefault("hometownCity", u.hometownCity);
        u.currentCity = c.params.getOrDefault("currentCity", u.currentCity);
        u.tags = c.params.getOrDefault("tags", u.tags);
        u.avatar = c.params.getOrDefault("avatar", u.avatar);
        return "操作成功";
    }

    /** Keeps the image and answers its address: a data URL, which the app's image views load as it is. */
    private Object avatarUpload(StandInServer.Call c) {
        byte[] image = c.files.get("avatar");
        if (image == null || image.length == 0) {
            throw new StandInServer.Refused("请选择图片");
        }
        String type = image.length > 3 && (image[0] & 0xff) == 0x89 && image[1] == 'P' ? "image/png"
                : (image[0] & 0xff) == 0xff && (image[1] & 0xff) == 0xd8 ? "image/jpeg" : null;
        if (type == null) {
            throw new StandInServer.Refused("图片格式不支持");
        }
        String url = "data:" + type + ";base64," + Base64.getEncoder().encodeToString(image);
        avatars.add(new Object[]{c.user.uid, url});
        return url;
    }

    // ---- settings: read as the snake_case keys, saved back with them, answered camelCase ----

    private JsonObject settingsOf(Store.User u) {
        return settings.computeIfAbsent(u.uid, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("alert_all", true);
            o.addProperty("alert_event", true);
            o.addProperty("alert_festival", true);
            o.addProperty("alert_ring", "ring001");
            o.addProperty("week_start", "7");
            o.addProperty("weekend_type", "3");
            o.addProperty("showLunar", true);
            o.addProperty("allow_friend_alert", true);
            o.addProperty("calander_sync_day", "");
            o.addProperty("remind_sync_day", "");
            o.addProperty("time_zone", "Asia/Shanghai");
            return o;
        });
    }

    private Object saveSettings(StandInServer.Call c) {
        JsonObject sent;
        try {
            sent = JsonParser.parseString(c.param("settings")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new StandInServer.Refused("设置格式不正确");
        }
        JsonObject mine = settingsOf(c.user);
        for (String key : SETTING_KEYS) {
            if (sent.has(key) && !sent.get(key).isJsonNull()) {
                mine.add(key, sent.get(key));
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", c.user.uid);
        out.put("uid", c.user.uid);
        out.put("alertAll", mine.get("alert_all").getAsBoolean());
        out.put("alertEvent", mine.get("alert_event").getAsBoolean());
        out.put("alertFestival", mine.get("alert_festival").getAsBoolean());
        out.put("alertRing", mine.get("alert_ring").getAsString());
        out.put("allowFriendAlert", mine.get("allow_friend_alert").getAsBoolean());
        out.put("blackFriendUids", "");
        out.put("calanderSyncDay", mine.get("calander_sync_day").getAsString());
        out.put("remindSyncDay", mine.get("remind_sync_day").getAsString());
        out.put("timeZone", mine.get("time_zone").getAsString());
        out.put("settingJson", mine.toString());
        out.put("status", 1);
        String now = now();
        out.put("ctime", now);
        out.put("utime", now);
        return out;
    }

    // ---- feedback and notices ----

    private Object feedback(StandInServer.Call c) {
        if (c.param("context").isEmpty() || c.param("email").isEmpty()) {
            throw new StandInServer.Refused("请填写反馈内容和联系方式");
        }
        feedback.add(new String[]{String.valueOf(c.user.uid), c.param("email"), c.param("context"), now()});
        return "提交成功，感谢您的反馈";
    }

    /** The user's notices, newest first; a new user starts with a welcome notice. */
    private List<Map<String, Object>> noticesOf(Store.User u) {
        return notices.computeIfAbsent(u.uid, k -> {
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(notice("系统通知", "欢迎使用日程日历！在这里记录日程、设置提醒，还可以和好友分享你的安排。"));
            return list;
        });
    }

    private Map<String, Object> notice(String title, String content) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("id", nextNoticeId++);
        n.put("avatar", "");
        n.put("title", title);
        n.put("content", content);
        n.put("timeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        return n;
    }

    /** startId is the page index (0 first); listing marks the user's notices read. */
    private Object noticeList(StandInServer.Call c) {
        int page;
        try {
            page = Math.max(0, Integer.parseInt(c.param("startId")));
        } catch (NumberFormatException e) {
            page = 0;
        }
        List<Map<String, Object>> all = noticesOf(c.user);
        readNotices.put(c.user.uid, all.size());
        int from = Math.min(all.size(), page * PAGE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    private Object unreadNum(StandInServer.Call c) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("system", noticesOf(c.user).size() - readNotices.getOrDefault(c.user.uid, 0));
        out.put("friend", Friends.of(server).pendingRequestsTo(c.user.uid));
        return out;
    }

    // ---- account ----

    private Object changeTel(StandInServer.Call c) {
        String tel = c.param("newTel");
        if (!server.takeCode(tel, "changetel", c.param("qcode"))) {
            throw new StandInServer.Refused("验证码错误");
        }
        if (server.store.telTaken(tel, c.user)) {
            throw new StandInServer.Refused("该手机号已被其他账号使用");
        }
        c.user.tel = tel;
        return "操作成功";
    }

    /** The WeChat account behind the one-time code becomes this user's; its name is WeChat's nickname for it. */
    private Object weChatBind(StandInServer.Call c) {
        String openId = server.weChatCodes.remove(c.param("code"));
        if (openId == null) {
            throw new StandInServer.Refused("微信授权失败");
        }
        Store.User u = c.user;
        u.wxOpenId = openId;
        u.wxNickname = "微信" + openId;
        return u.info();
    }

    private Object weChatUnbind(StandInServer.Call c) {
        Store.User u = c.user;
        if (u.wxOpenId.isEmpty()) {
            throw new StandInServer.Refused("未绑定微信");
        }
        if (u.tel.isEmpty()) {
            throw new StandInServer.Refused("请先绑定手机号");
        }
        u.wxOpenId = "";
        u.wxNickname = "";
        u.wxAvatar = "";
        return u.info();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
