/*
 * Part of the stand-in for the backend server: the calendar's events. It keeps each user's events
 * (invitees and whether they accepted, category, repeat rule, remind days, finish state, level),
 * the category list, the repeat options and the festivals it holds; it expands repeat rules into
 * the asked range and works out the days left and the dots of each day from them. It adds a
 * user's events to friend/detail (wrapping the friends part's route) and drops a deleted user's
 * events and invitations (wrapping user/destroy).
 */
package standin.server;

import java.awt.Color;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Events {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /** id, name, dot colour */
    private static final String[][] CATEGORIES = {{"1", "工作", "#4A90E2"}, {"2", "生活", "#7ED321"},
            {"3", "学习", "#F5A623"}, {"4", "健康", "#50E3C2"}, {"5", "纪念日", "#FF6F61"}, {"6", "生日", "#BD10E0"},
            {"7", "旅行", "#9013FE"}, {"8", "其他", "#A1A1A1"}};
    private static final String NO_CATEGORY_COLOUR = "#F29B38";
    /** An event's picture where it has no category: a plain picture of the app's orange. */
    private static final String NO_CATEGORY_PIC = StandInServer.solidPng(Color.decode(NO_CATEGORY_COLOUR).getRGB(), 64);
    private static final String FESTIVAL_COLOUR = "#E02020";
    /** Each category's icon and selected icon (by id): a plain picture of its colour, darker when selected. */
    private static final Map<String, String[]> ICONS = new LinkedHashMap<>();
    /** A festival's picture, and the share card's cover: plain pictures of the festival colour and the app's orange. */
    private static final String FESTIVAL_PIC = StandInServer.solidPng(Color.decode(FESTIVAL_COLOUR).getRGB(), 64);
    private static final String COVER = StandInServer.solidPng(Color.decode(NO_CATEGORY_COLOUR).getRGB(), 50);
    /** repeat code, name, unit (null: once), cycle choices (every n units) */
    private static final Object[][] PERIODS = {{"1", "一次性", null, new int[0]}, {"2", "每天", ChronoUnit.DAYS, new int[]{1, 2, 3}},
            {"3", "每周", ChronoUnit.WEEKS, new int[]{1, 2}}, {"4", "每月", ChronoUnit.MONTHS, new int[]{1, 3, 6}},
            {"5", "每年", ChronoUnit.YEARS, new int[]{1}}};
    /** id, title, MM-dd (every year), story */
    private static final String[][] FESTIVALS = {{"1", "元旦", "01-01", "元旦是公历新年的第一天，人们辞旧迎新。"},
            {"2", "情人节", "02-14", "情人节在每年2月14日，人们互赠鲜花与卡片。"},
            {"3", "劳动节", "05-01", "国际劳动节，纪念劳动者的节日。"},
            {"4", "儿童节", "06-01", "国际儿童节，孩子们的节日。"},
            {"5", "国庆节", "10-01", "庆祝中华人民共和国成立的节日。"},
            {"6", "圣诞节", "12-25", "圣诞节在每年12月25日。"}};

    static {
        for (String[] c : CATEGORIES) {
            Color colour = Color.decode(c[2]);
            ICONS.put(c[0], new String[]{StandInServer.solidPng(colour.getRGB(), 64), StandInServer.solidPng(colour.darker().getRGB(), 64)});
        }
    }

    /** One event as its creator saved it; users maps each participant's uid to accept (2 = accepted). */
    static class Ev {
        int id;
        int creator;
        String title = "";
        String note = "";
        String category = "";
        LocalDateTime time;
        String period = "1";
        String repeat = "1|||";
        String endTime = "";
        List<Integer> remind = new ArrayList<>();
        int level = 4;
        boolean finish;
        final Map<Integer, Integer> users = new LinkedHashMap<>();
    }

    private final Store store;
    private final Map<Integer, Ev> events = new LinkedHashMap<>();
    private int nextId = 501;

    Events(Store store) {
        this.store = store;
    }

    static void register(StandInServer s) {
        Events e = new Events(s.store);
        s.open.put("common/eventRepeatList", c -> e.repeatList());
        s.open.put("event/festival", c -> e.festival(c.parts.length > 2 ? c.parts[2] : ""));
        s.auth.put("event/categoryList", c -> categories());
        // The calendar asks before anyone signs in: a guest gets the festivals only.
        s.open.put("event/list", c -> e.list(c.user, LocalDate.parse(c.parts[2], DAY), LocalDate.parse(c.parts[3], DAY)));
        s.open.put("event/points", e::points);
        s.auth.put("event/save", e::save);
        s.auth.put("event/detail", c -> e.detail(c.user, e.visible(c.user, c.parts[2])));
        s.auth.put("event/del", e::delete);
        s.auth.put("event/accept", e::accept);
        s.auth.put("event/finish", c -> {
            Ev ev = e.visible(c.user, c.parts[2]);
            if (ev.users.get(c.user.uid) != 2) {
                throw new StandInServer.Refused("请先接受邀请");
            }
            ev.finish = Boolean.parseBoolean(c.parts[3]);
            return "操作成功";
        });
        s.auth.put("event/changeLevel", c -> {
            int level = Integer.parseInt(c.parts[3]);
            if (level < 1 || level > 4) {
                throw new StandInServer.Refused("级别不正确");
            }
            e.visible(c.user, c.parts[2]).level = level;
            return "操作成功";
        });
        StandInServer.Handler friendDetail = s.auth.get("friend/detail");
        s.auth.put("friend/detail", c -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> m = (Map<String, Object>) friendDetail.handle(c);
            m.put("eventVOList", e.eventsBy((Integer) ((Map<?, ?>) m.get("userInfo")).get("uid"), c.user));
            return m;
        });
        StandInServer.Handler destroy = s.auth.get("user/destroy");
        s.auth.put("user/destroy", c -> {
            e.events.values().removeIf(ev -> ev.creator == c.user.uid);
            e.events.values().forEach(ev -> ev.users.remove(c.user.uid));
            return destroy.handle(c);
        });
    }

    /** A user's homepage events (friend/detail): those they created that the viewer takes part in, each at its next time, by time. */
    private List<Map<String, Object>> eventsBy(int creator, Store.User viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Ev ev : events.values()) {
            if (ev.creator == creator && ev.users.containsKey(viewer.uid)) {
                out.add(detail(viewer, ev));
            }
        }
        out.sort(Comparator.comparing(m -> (String) m.get("eventTime")));
        return out;
    }

    /** What event/list answers: the caller's events, invitations and subscribed pool items occurring from..to (none for a guest), and the festivals, by time. */
    List<Map<String, Object>> list(Store.User u, LocalDate from, LocalDate to) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Ev ev : events.values()) {
            if (u != null && ev.users.containsKey(u.uid)) {
                for (LocalDateTime at : occurrences(ev, from, to)) {
                    out.add(item(u, ev, at));
                }
            }
        }
        if (u != null) {
            out.addAll(Find.subscribedEvents(u, from.format(DAY), to.format(DAY)));
        }
        for (String[] f : FESTIVALS) {
            for (int y = from.getYear(); y <= to.getYear(); y++) {
                LocalDate day = LocalDate.parse(y + "-" + f[2]);
                if (!day.isBefore(from) && !day.isAfter(to)) {
                    out.add(festivalItem(f, day));
                }
            }
        }
        out.sort(Comparator.comparing(m -> (String) m.get("eventTime")));
        return out;
    }

    private Object points(StandInServer.Call c) {
        LocalDate first = LocalDate.parse(c.parts[2] + "01", DAY);
        List<Map<String, Object>> out = new ArrayList<>();
        for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
            List<String> dots = new ArrayList<>();
            boolean festival = false;
            for (Map<String, Object> item : list(c.user, d, d)) {
                festival |= (int) item.get("eventType") == 2;
                dots.add((String) item.get("dotColor"));
            }
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("date", d.format(DAY));
            p.put("points", dots);
            p.put("lunar", lunar(d));
            p.put("tip", "");
            p.put("bgcolor", festival ? "#FFF3E0" : "");
            out.add(p);
        }
        return out;
    }

    private Object save(StandInServer.Call c) {
        String jdid = c.param("jdid");
        Ev ev = jdid.isEmpty() ? new Ev() : own(c.user, jdid);
        String title = c.param("title");
        if (title.isEmpty()) {
            throw new StandInServer.Refused("请输入标题");
        }
        LocalDateTime time;
        try {
            time = LocalDateTime.parse(c.param("eventTime"), TIME);
        } catch (RuntimeException e) {
            throw new StandInServer.Refused("时间格式不正确");
        }
        String repeat = c.param("eventRepeatv1");
        String period = repeat.isEmpty() ? c.param("eventPeriodType") : repeat.split("\\|", -1)[0];
        if (period(period.isEmpty() ? "1" : period) == null) {
            throw new StandInServer.Refused("重复规则不正确");
        }
        ev.title = title;
        ev.note = c.param("eventNote");
        ev.category = c.param("eventCategorys");
        ev.time = time;
        ev.period = period.isEmpty() ? "1" : period;
        ev.repeat = repeat.isEmpty() ? ev.period + "|" + c.param("eventEndTime") + "||" : repeat;
        ev.endTime = c.param("eventEndTime");
        ev.level = c.param("eventLevel").isEmpty() ? 4 : Integer.parseInt(c.param("eventLevel"));
        ev.remind.clear();
        for (String r : c.param("remindTypes").split(",")) {
            if (!r.isEmpty()) {
                ev.remind.add(Integer.parseInt(r));
            }
        }
        if (jdid.isEmpty()) {
            ev.id = nextId++;
            ev.creator = c.user.uid;
            events.put(ev.id, ev);
        }
        Map<Integer, Integer> before = new LinkedHashMap<>(ev.users);
        ev.users.clear();
        ev.users.put(ev.creator, 2);
        for (String id : c.param("eventFriendIds").split(",")) {
            if (!id.isEmpty() && store.byUid(Integer.parseInt(id)) != null) {
                ev.users.putIfAbsent(Integer.parseInt(id), before.getOrDefault(Integer.parseInt(id), 1));
            }
        }
        return String.valueOf(ev.id);
    }

    private Object delete(StandInServer.Call c) {
        Ev ev = visible(c.user, c.parts[2]);
        if (ev.creator == c.user.uid) {
            events.remove(ev.id);
        } else {
            ev.users.remove(c.user.uid);
        }
        return "操作成功";
    }

    private Object accept(StandInServer.Call c) {
        visible(c.user, c.parts[2]).users.put(c.user.uid, 2);
        return "操作成功";
    }

    private Ev visible(Store.User u, String jdid) {
        Ev ev = events.get(parseId(jdid));
        if (ev == null || !ev.users.containsKey(u.uid)) {
            throw new StandInServer.Refused("事件不存在");
        }
        return ev;
    }

    /** Only the creator edits an event. */
    private Ev own(Store.User u, String jdid) {
        Ev ev = visible(u, jdid);
        if (ev.creator != u.uid) {
            throw new StandInServer.Refused("只有创建人可以编辑");
        }
        return ev;
    }

    static int parseId(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The event's times from..to: its start, then every cycle of its period up to the repeat's end. */
    static List<LocalDateTime> occurrences(Ev ev, LocalDate from, LocalDate to) {
        List<LocalDateTime> out = new ArrayList<>();
        Object[] p = period(ev.period);
        String[] r = ev.repeat.split("\\|", -1);
        String end = r.length > 1 && !r[1].isEmpty() ? r[1] : ev.endTime;
        LocalDateTime last = end.isEmpty() ? null : LocalDateTime.parse(end, TIME);
        int every = r.length > 2 && !r[2].isEmpty() ? Integer.parseInt(r[2].split(",")[0]) : 1;
        for (long k = 0; ; k++) {
            LocalDateTime at = p[2] == null ? ev.time : ev.time.plus(k * every, (ChronoUnit) p[2]);
            LocalDate day = at.toLocalDate();
            if (day.isAfter(to) || (last != null && at.isAfter(last)) || (p[2] == null && k > 0)) {
                return out;
            }
            if (!day.isBefore(from)) {
                out.add(at);
            }
        }
    }

    private Map<String, Object> item(Store.User u, Ev ev, LocalDateTime at) {
        Map<String, Object> m = new LinkedHashMap<>();
        String[] cat = category(ev.category);
        Object[] p = period(ev.period);
        m.put("id", ev.id);
        m.put("jdid", String.valueOf(ev.id));
        m.put("title", ev.title);
        m.put("abbrevateTitle", ev.title);
        m.put("eventNote", ev.note);
        m.put("eventType", 1);
        m.put("eventLevel", ev.level);
        m.put("finish", ev.finish);
        m.put("status", 0);
        m.put("statusIcon", "");
        m.put("bgColor", "");
        putTime(m, at);
        m.put("eventEndTime", ev.endTime);
        m.put("eventEndTimeDate", ev.endTime.isEmpty() ? "" : ev.endTime.substring(0, 10));
        m.put("eventPeriodType", Integer.parseInt(ev.period));
        m.put("eventPeriodTypeShow", periodShow(ev));
        m.put("eventRepeat", ev.repeat);
        m.put("eventRepeatv1", ev.repeat);
        m.put("remindTypes", ev.remind);
        long days = ChronoUnit.DAYS.between(LocalDate.now(), at.toLocalDate());
        m.put("remainDays", String.valueOf(Math.abs(days)));
        m.put("remainDaysUnit", "天");
        m.put("remainDaysColor", days < 0 ? "#A1A1A1" : days == 0 ? "#F29B38" : "#FF6F61");
        // the event's picture: its category's icon
        m.put("picUrl", cat == null ? NO_CATEGORY_PIC : ICONS.get(cat[0])[0]);
        m.put("socialIconUrl", "");
        m.put("socialTxt", ev.users.size() > 1 ? ev.users.size() + "人参与" : "");
        m.put("eventSecretCards", "");
        // no category: null, as the edit screen reads it
        m.put("eventCategorys", cat == null ? null : List.of(category(cat)));
        m.put("activityVOs", new ArrayList<>());
        m.put("activitys", new ArrayList<>());
        m.put("eventDetailUrl", "");
        m.put("createUser", ev.creator);
        m.put("accept", ev.users.getOrDefault(u.uid, 0));
        m.put("eventCreator", person(store.byUid(ev.creator)));
        List<Map<String, Object>> users = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : ev.users.entrySet()) {
            Map<String, Object> pu = person(store.byUid(e.getKey()));
            pu.put("accept", e.getValue());
            pu.put("role", e.getKey() == ev.creator ? 1 : 0);
            users.add(pu);
        }
        m.put("eventUsers", users);
        m.put("eventShareInfo", share(ev.title, at.format(TIME) + " " + p[1], "event/" + ev.id));
        m.put("dotColor", cat == null ? NO_CATEGORY_COLOUR : cat[2]);
        return m;
    }

    /** The detail sheet: the next time from today on (or the last one, when all are past). */
    private Map<String, Object> detail(Store.User u, Ev ev) {
        LocalDateTime at = ev.time;
        for (LocalDateTime t : occurrences(ev, ev.time.toLocalDate(), LocalDate.now().plusYears(2))) {
            at = t;
            if (!t.toLocalDate().isBefore(LocalDate.now())) {
                break;
            }
        }
        return item(u, ev, at);
    }

    private static void putTime(Map<String, Object> m, LocalDateTime at) {
        m.put("eventTime", at.format(TIME));
        m.put("eventTimeDate", at.toLocalDate().toString());
        m.put("eventTimeShow", at.format(DateTimeFormatter.ofPattern("MM月dd日 ")) + week(at.toLocalDate())
                + at.format(DateTimeFormatter.ofPattern(" HH:mm")));
        m.put("eventTimeLunar", lunar(at.toLocalDate()));
    }

    private Map<String, Object> festivalItem(String[] f, LocalDate day) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Integer.parseInt(f[0]));
        m.put("jdid", f[0]);
        m.put("title", f[1]);
        m.put("abbrevateTitle", f[1]);
        m.put("eventNote", "");
        m.put("eventType", 2);
        m.put("eventLevel", 0);
        m.put("finish", false);
        putTime(m, day.atStartOfDay());
        long days = ChronoUnit.DAYS.between(LocalDate.now(), day);
        m.put("remainDays", String.valueOf(Math.abs(days)));
        m.put("remainDaysUnit", "天");
        m.put("remainDaysColor", days < 0 ? "#A1A1A1" : FESTIVAL_COLOUR);
        m.put("picUrl", FESTIVAL_PIC);
        m.put("socialIconUrl", "");
        m.put("socialTxt", "");
        m.put("dotColor", FESTIVAL_COLOUR);
        return m;
    }

    private Object festival(String id) {
        for (String[] f : FESTIVALS) {
            if (f[0].equals(id)) {
                LocalDate day = LocalDate.parse(LocalDate.now().getYear() + "-" + f[2]);
                if (day.isBefore(LocalDate.now())) {
                    day = day.plusYears(1);
                }
                long days = ChronoUnit.DAYS.between(LocalDate.now(), day);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", Integer.parseInt(f[0]));
                m.put("title", f[1]);
                m.put("dayTime", day.toString());
                m.put("dayTimeShow", day.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日 ")) + week(day));
                m.put("remainDaysStr", days == 0 ? "就是今天" : "还有" + days + "天");
                m.put("story", f[3]);
                m.put("thumbImg", "");
                m.put("topImg", "");
                m.put("eventShareInfo", share(f[1], f[3], "festival/" + f[0]));
                return m;
            }
        }
        throw new StandInServer.Refused("节日不存在");
    }

    private Object repeatList() {
        List<Map<String, Object>> repeat = new ArrayList<>();
        for (Object[] p : PERIODS) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", p[0]);
            m.put("name", p[1]);
            m.put("endDay", p[2] != null);
            m.put("endTime", "");
            List<Map<String, Object>> cycle = new ArrayList<>();
            for (int n : (int[]) p[3]) {
                cycle.add(Map.of("code", String.valueOf(n), "name", cycleName(p, n), "selected", false));
            }
            m.put("cycle", cycle);
            m.put("point", new ArrayList<>());
            repeat.add(m);
        }
        return Map.of("repeat", repeat);
    }

    private static String cycleName(Object[] p, int n) {
        String unit = ((String) p[1]).substring(1);
        return "每" + n + (unit.equals("月") ? "个月" : unit);
    }

    private static String periodShow(Ev ev) {
        Object[] p = period(ev.period);
        String[] r = ev.repeat.split("\\|", -1);
        return r.length > 2 && !r[2].isEmpty() ? p[1] + "," + cycleName(p, Integer.parseInt(r[2])) : (String) p[1];
    }

    private static Object[] period(String code) {
        for (Object[] p : PERIODS) {
            if (p[0].equals(code)) {
                return p;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> categories() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] c : CATEGORIES) {
            out.add(category(c));
        }
        return out;
    }

    private static Map<String, Object> category(String[] c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Integer.parseInt(c[0]));
        m.put("name", c[1]);
        m.put("icon", ICONS.get(c[0])[0]);
        m.put("iconSelected", ICONS.get(c[0])[1]);
        return m;
    }

    private static String[] category(String id) {
        for (String[] c : CATEGORIES) {
            if (c[0].equals(id)) {
                return c;
            }
        }
        return null;
    }

    static Map<String, Object> person(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        Map<String, Object> info = u.info();
        for (String k : Arrays.asList("uid", "nick", "nickOrig", "avatar", "tel", "sex", "signature", "currentCity",
                "level", "friended", "blockStatus", "top")) {
            m.put(k, info.get(k));
        }
        return m;
    }

    /** The day's weekday as the app shows it (周一…周日). */
    static String week(LocalDate day) {
        return WEEK[day.getDayOfWeek().getValue() - 1];
    }

    static Map<String, Object> share(String title, String description, String path) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("coverPic", COVER);
        m.put("description", description);
        m.put("jumpLink", "https://share.example/" + path);
        m.put("title", title);
        return m;
    }

    /** The Chinese calendar day, such as 初五, or the month's name on its first day. */
    static String lunar(LocalDate d) {
        android.icu.util.ChineseCalendar cc = new android.icu.util.ChineseCalendar();
        cc.setTimeInMillis(d.atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        int day = cc.get(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
        String[] digits = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
        if (day == 1) {
            int month = cc.get(android.icu.util.ChineseCalendar.MONTH) + 1;
            String[] months = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
            return (cc.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + months[month - 1] + "月";
        }
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        String[] tens = {"初", "十", "廿", "三"};
        return tens[day / 10] + digits[day % 10 - 1];
    }
}
