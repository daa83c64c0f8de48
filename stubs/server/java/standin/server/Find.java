/*
 * Part of the stand-in for the app's backend server (see StandInServer): the event pool
 * ("event/tetris/..."). The pool is data this file ships: festivals, holidays and solar terms in
 * four categories, each item with the rule that gives its date in a year. Per user it keeps the
 * chosen categories (none chosen lists the whole pool) and the subscribed items; subscribedEvents()
 * gives the events part of the server a user's subscribed items as Events of eventType 3.
 */
package standin.server;

import java.awt.Color;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class Find {
    private static final int PAGE_SIZE = 10;

    /** Category groups: the group's title, then cateId and title of each category in it. */
    private static final String[][] GROUPS = {
            {"节日", "1", "传统节日", "2", "公历节日", "3", "国际节日"},
            {"节气", "4", "二十四节气"},
    };
    private static final Color[] CATEGORY_COLORS = {
            new Color(0xE5484D), new Color(0xF29F00), new Color(0x3E7BFA), new Color(0x2FA36B)};

    /**
     * The pool: cateId, title, date rule, story. Rules: "MM-dd" a fixed day; "L<n>" column n of
     * LUNAR; "W<month>,<nth>,<ISO weekday>" the nth weekday of a month; "T<month>,<C>" a solar
     * term by the 21st century formula day = [Y * 0.2422 + C] - L (Y = year % 100, L the leap
     * years before it).
     */
    private static final String[][] POOL = {
            {"1", "春节", "L0", "农历正月初一，一年之始。\n贴春联、吃年夜饭、守岁、拜年。"},
            {"1", "元宵节", "L1", "农历正月十五，新年第一个月圆之夜。\n赏花灯、吃元宵、猜灯谜。"},
            {"1", "端午节", "L2", "农历五月初五。\n赛龙舟、吃粽子、挂艾草，纪念屈原。"},
            {"1", "七夕节", "L3", "农历七月初七，牛郎织女鹊桥相会的日子。"},
            {"1", "中秋节", "L4", "农历八月十五，月圆人团圆。\n赏月、吃月饼。"},
            {"1", "重阳节", "L5", "农历九月初九，登高望远、敬老爱老。"},
            {"2", "元旦", "01-01", "公历新年的第一天。"},
            {"2", "妇女节", "03-08", "国际劳动妇女节。"},
            {"2", "植树节", "03-12", "全民义务植树，绿化家园。"},
            {"2", "劳动节", "05-01", "国际劳动节，致敬每一位劳动者。"},
            {"2", "青年节", "05-04", "纪念五四运动，弘扬五四精神。"},
            {"2", "儿童节", "06-01", "国际儿童节，孩子们的节日。"},
            {"2", "教师节", "09-10", "感谢老师的辛勤付出。"},
            {"2", "国庆节", "10-01", "中华人民共和国成立纪念日。"},
            {"3", "情人节", "02-14", "西方传统的情人节。"},
            {"3", "愚人节", "04-01", "开个无伤大雅的玩笑吧。"},
            {"3", "世界地球日", "04-22", "珍爱地球，人与自然和谐共生。"},
            {"3", "母亲节", "W5,2,7", "五月的第二个星期日，感恩母亲。"},
            {"3", "父亲节", "W6,3,7", "六月的第三个星期日，感恩父亲。"},
            {"3", "万圣节", "10-31", "西方传统节日，南瓜灯与糖果。"},
            {"3", "感恩节", "W11,4,4", "十一月的第四个星期四。"},
            {"3", "圣诞节", "12-25", "西方传统节日，纪念耶稣诞生。"},
            {"4", "立春", "T2,3.87", "二十四节气之首，春季开始。"},
            {"4", "春分", "T3,20.646", "昼夜平分，春季的中间。"},
            {"4", "清明", "T4,4.81", "气清景明，踏青扫墓。"},
            {"4", "立夏", "T5,5.52", "夏季开始，万物繁茂。"},
            {"4", "夏至", "T6,21.37", "一年中白昼最长的一天。"},
            {"4", "立秋", "T8,7.5", "秋季开始，暑去凉来。"},
            {"4", "秋分", "T9,23.042", "昼夜平分，秋季的中间。"},
            {"4", "立冬", "T11,7.438", "冬季开始，万物收藏。"},
            {"4", "冬至", "T12,21.94", "一年中白昼最短的一天，吃饺子。"},
    };

    /** Lunar festivals by year from 2024: 春节, 元宵, 端午, 七夕, 中秋, 重阳. */
    private static final String[][] LUNAR = {
            {"02-10", "02-24", "06-10", "08-10", "09-17", "10-11"},
            {"01-29", "02-12", "05-31", "08-29", "10-06", "10-29"},
            {"02-17", "03-03", "06-19", "08-19", "09-25", "10-18"},
            {"02-06", "02-20", "06-09", "08-08", "09-15", "10-08"},
            {"01-26", "02-09", "05-28", "08-26", "10-03", "10-26"},
            {"02-13", "02-27", "06-16", "08-16", "09-22", "10-16"},
            {"02-03", "02-17", "06-05", "08-05", "09-12", "10-05"},
    };
    private static final int LUNAR_FROM = 2024;

    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ISO_LOCAL_DATE;

    /** Per user: chosen cateIds and subscribed item ids. */
    private static final class Choice {
        final Set<String> cateIds = new LinkedHashSet<>();
        final Set<Integer> subscribed = new LinkedHashSet<>();
    }

    private static final Map<Store.User, Choice> choices = new WeakHashMap<>();
    private static final Map<String, String> covers = new LinkedHashMap<>();

    private Find() {
    }

    static void register(StandInServer s) {
        s.auth.put("event/tetris/list", Find::list);
        s.auth.put("event/tetris/add", c -> {
            choice(c.user).subscribed.add(item(c.param("tetrisId")));
            return "操作成功";
        });
        s.auth.put("event/tetris/remove", c -> {
            choice(c.user).subscribed.remove(item(c.param("tetrisId")));
            return "操作成功";
        });
        s.auth.put("event/tetris/detail", c -> {
            int id = item(c.parts.length > 3 ? c.parts[3] : "");
            return poolItem(id, next(id, LocalDate.now()), choice(c.user));
        });
        s.auth.put("event/tetris/config/view", c -> configView(choice(c.user)));
        s.auth.put("event/tetris/config/submit", Find::submit);
    }

    /**
     * The user's subscribed pool items that fall between two days (yyyyMMdd, both included), one
     * Event (API.md's shape, eventType 3) per occurrence, in date order.
     */
    public static synchronized List<Map<String, Object>> subscribedEvents(Store.User user, String fromYmd, String toYmd) {
        LocalDate from = LocalDate.parse(fromYmd, YMD);
        LocalDate to = LocalDate.parse(toYmd, YMD);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int y = from.getYear(); y <= to.getYear(); y++) {
            for (int id : choice(user).subscribed) {
                LocalDate d = dateIn(POOL[id - 1][2], y);
                if (d != null && !d.isBefore(from) && !d.isAfter(to)) {
                    out.add(event(id, d));
                }
            }
        }
        out.sort(Comparator.comparing(e -> (String) e.get("eventTimeDate")));
        return out;
    }

    private static synchronized Choice choice(Store.User user) {
        return choices.computeIfAbsent(user, u -> new Choice());
    }

    private static Object list(StandInServer.Call c) {
        int page;
        try {
            page = Integer.parseInt(c.param("pageNo"));
        } catch (NumberFormatException e) {
            page = -1;
        }
        if (page < 0) {
            throw new StandInServer.Refused("页码不正确");
        }
        Choice choice = choice(c.user);
        LocalDate today = LocalDate.now();
        List<Integer> ids = new ArrayList<>();
        for (int id = 1; id <= POOL.length; id++) {
            if ((choice.cateIds.isEmpty() || choice.cateIds.contains(POOL[id - 1][0])) && next(id, today) != null) {
                ids.add(id);
            }
        }
        ids.sort(Comparator.comparing(id -> next(id, today)));
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = page * PAGE_SIZE; i < Math.min(ids.size(), (page + 1) * PAGE_SIZE); i++) {
            out.add(poolItem(ids.get(i), next(ids.get(i), today), choice));
        }
        return out;
    }

    private static Object configView(Choice choice) {
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> groups = new ArrayList<>();
        for (String[] g : GROUPS) {
            List<Map<String, Object>> children = new ArrayList<>();
            for (int i = 1; i < g.length; i += 2) {
                List<Map<String, String>> demo = new ArrayList<>();
                for (int id = 1; id <= POOL.length; id++) {
                    LocalDate d = next(id, today);
                    if (POOL[id - 1][0].equals(g[i]) && d != null) {
                        demo.add(Map.of("time", d.format(DateTimeFormatter.ofPattern("MM-dd")), "title", POOL[id - 1][1]));
                    }
                }
                Map<String, Object> child = new LinkedHashMap<>();
                child.put("cateId", g[i]);
                child.put("title", g[i + 1]);
                child.put("checked", choice.cateIds.contains(g[i]));
                child.put("position", children.size());
                child.put("demo", demo);
                children.add(child);
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("title", g[0]);
            group.put("isCheck", 0);
            group.put("child", children);
            groups.add(group);
        }
        return groups;
    }

    private static Object submit(StandInServer.Call c) {
        Set<String> chosen = new LinkedHashSet<>();
        for (String id : c.param("cateIds").split(",")) {
            if (!id.trim().isEmpty()) {
                if (categoryTitle(id.trim()) == null) {
                    throw new StandInServer.Refused("分类不存在");
                }
                chosen.add(id.trim());
            }
        }
        Choice choice = choice(c.user);
        choice.cateIds.clear();
        choice.cateIds.addAll(chosen);
        return "操作成功";
    }

    /** The pool item id a jdid names; refused when there is none. */
    private static int item(String jdid) {
        try {
            int id = Integer.parseInt(jdid.trim());
            if (id >= 1 && id <= POOL.length) {
                return id;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new StandInServer.Refused("事件不存在");
    }

    private static String categoryTitle(String cateId) {
        for (String[] g : GROUPS) {
            for (int i = 1; i < g.length; i += 2) {
                if (g[i].equals(cateId)) {
                    return g[i + 1];
                }
            }
        }
        return null;
    }

    /** The item's day in a year, or null where its rule gives none (lunar days outside the table). */
    static LocalDate dateIn(String rule, int year) {
        switch (rule.charAt(0)) {
            case 'L': {
                int row = year - LUNAR_FROM;
                return row < 0 || row >= LUNAR.length ? null
                        : LocalDate.parse(year + "-" + LUNAR[row][Integer.parseInt(rule.substring(1))]);
            }
            case 'W': {
                String[] w = rule.substring(1).split(",");
                return LocalDate.of(year, Integer.parseInt(w[0]), 1).with(TemporalAdjusters.dayOfWeekInMonth(
                        Integer.parseInt(w[1]), DayOfWeek.of(Integer.parseInt(w[2]))));
            }
            case 'T': {
                String[] t = rule.substring(1).split(",");
                int month = Integer.parseInt(t[0]);
                int y = year % 100;
                int leaps = month <= 2 ? (y - 1) / 4 : y / 4;
                return LocalDate.of(year, month, (int) Math.floor(y * 0.2422 + Double.parseDouble(t[1])) - leaps);
            }
            default:
                return LocalDate.parse(year + "-" + rule);
        }
    }

    /** The item's next day from today on (today included), or null when it has none. */
    private static LocalDate next(int id, LocalDate today) {
        LocalDate d = dateIn(POOL[id - 1][2], today.getYear());
        return d != null && !d.isBefore(today) ? d : dateIn(POOL[id - 1][2], today.getYear() + 1);
    }

    private static Map<String, Object> poolItem(int id, LocalDate day, Choice choice) {
        String[] p = POOL[id - 1];
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("jdid", String.valueOf(id));
        m.put("title", p[1]);
        m.put("cateTitle", categoryTitle(p[0]));
        m.put("cate2Id", p[0]);
        m.put("checked", choice.subscribed.contains(id));
        m.put("context", p[3]);
        m.put("eventTime", day == null ? "" : day.format(DAY));
        m.put("eventTimeShow", day == null ? "" : day.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日 ")) + Events.week(day));
        long days = day == null ? -1 : ChronoUnit.DAYS.between(LocalDate.now(), day);
        m.put("remainDaysStr", days < 0 ? "" : days == 0 ? "就是今天" : "还有" + days + "天");
        m.put("source", "");
        m.put("sourceUrl", "");
        m.put("thumbImg", cover(p[0]));
        m.put("eventShareInfo", shareInfo(id));
        return m;
    }

    private static Map<String, Object> event(int id, LocalDate day) {
        String[] p = POOL[id - 1];
        LocalDate today = LocalDate.now();
        LocalDate next = next(id, today);
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("id", id);
        e.put("jdid", String.valueOf(id));
        e.put("title", p[1]);
        e.put("abbrevateTitle", p[1]);
        e.put("eventNote", p[3]);
        e.put("eventType", 3);
        e.put("eventLevel", 4);
        e.put("finish", false);
        e.put("status", 0);
        e.put("statusIcon", "");
        e.put("bgColor", "");
        e.put("eventTime", day.format(DAY) + " 00:00");
        e.put("eventTimeDate", day.format(DAY));
        e.put("eventTimeShow", day.format(DateTimeFormatter.ofPattern("MM月dd日 ")) + Events.week(day));
        e.put("eventTimeLunar", "");
        e.put("eventEndTime", "");
        e.put("eventEndTimeDate", "");
        e.put("eventPeriodType", 1);
        e.put("eventPeriodTypeShow", "");
        e.put("eventRepeat", "1|||");
        e.put("eventRepeatv1", "1|||");
        e.put("remindTypes", List.of());
        e.put("remainDays", next == null ? "" : String.valueOf(ChronoUnit.DAYS.between(today, next)));
        e.put("remainDaysUnit", "天");
        e.put("remainDaysColor", "#FF6F61");
        e.put("dotColor", "#FF6F61");
        e.put("picUrl", cover(p[0]));
        e.put("socialIconUrl", "");
        e.put("socialTxt", categoryTitle(p[0]));
        e.put("eventSecretCards", "");
        e.put("eventCategorys", List.of());
        e.put("activityVOs", List.of());
        e.put("activitys", List.of());
        e.put("eventDetailUrl", "");
        e.put("createUser", 0);
        e.put("accept", 2);
        e.put("eventCreator", null);
        e.put("eventUsers", List.of());
        e.put("eventShareInfo", shareInfo(id));
        return e;
    }

    private static Map<String, String> shareInfo(int id) {
        String[] p = POOL[id - 1];
        return Map.of("coverPic", cover(p[0]), "description", p[3], "jumpLink", "event/tetris/detail/" + id, "title", p[1]);
    }


    /** A category's picture: a small PNG of the category's colour, as a data URL. */
    private static synchronized String cover(String cateId) {
        return covers.computeIfAbsent(cateId,
                id -> StandInServer.solidPng(CATEGORY_COLORS[(Integer.parseInt(id) - 1) % CATEGORY_COLORS.length].getRGB(), 64));
    }
}
