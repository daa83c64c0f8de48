/*
 * Part of the stand-in for the backend server: the tools tab's countdown days (倒数日), kept per
 * user, with the days to or since each date computed against today; and the daily quote card,
 * picked by day of the year from the quotes held here.
 */
package standin.server;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Tools {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("y-M-d");

    /** Quotes as author, then text. */
    private static final String[][] QUOTES = {
            {"孔子", "学而时习之，不亦说乎？"},
            {"老子", "千里之行，始于足下。"},
            {"孔子", "知之者不如好之者，好之者不如乐之者。"},
            {"《周易》", "天行健，君子以自强不息。"},
            {"韩愈", "业精于勤，荒于嬉；行成于思，毁于随。"},
            {"屈原", "路漫漫其修远兮，吾将上下而求索。"},
            {"荀子", "不积跬步，无以至千里；不积小流，无以成江海。"},
    };

    private static final class Day {
        String id;
        String userId;
        String title;
        LocalDate eventTime;
    }

    private final Map<Integer, List<Day>> days = new LinkedHashMap<>();
    private int lastId;

    static void register(StandInServer s) {
        Tools t = new Tools();
        s.auth.put("tool/daysmatter/list", t::list);
        s.auth.put("tool/daysmatter/save", t::save);
        s.auth.put("tool/daysmatter/del", t::delete);
        s.open.put("tool/wisdom", c -> wisdom(LocalDate.now()));
    }

    private List<Day> of(StandInServer.Call c) {
        return days.computeIfAbsent(c.user.uid, k -> new ArrayList<>());
    }

    private Object list(StandInServer.Call c) {
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Day d : of(c)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", d.id);
            m.put("userId", d.userId);
            m.put("title", d.title);
            m.put("eventTime", d.eventTime.toString());
            m.put("days", String.valueOf(Math.abs(ChronoUnit.DAYS.between(today, d.eventTime))));
            m.put("valid", !d.eventTime.isBefore(today));
            out.add(m);
        }
        return out;
    }

    private Object save(StandInServer.Call c) {
        String title = c.param("title");
        if (title.isEmpty()) {
            throw new StandInServer.Refused("事件不能为空");
        }
        LocalDate time;
        try {
            time = LocalDate.parse(c.param("eventTime"), DAY);
        } catch (DateTimeParseException e) {
            throw new StandInServer.Refused("日期格式不正确");
        }
        Day d = find(c, c.param("id"));
        if (d == null) {
            d = new Day();
            d.id = String.valueOf(++lastId);
            d.userId = String.valueOf(c.user.uid);
            of(c).add(d);
        }
        d.title = title;
        d.eventTime = time;
        return d.id;
    }

    private Object delete(StandInServer.Call c) {
        Day d = find(c, c.param("id"));
        if (d == null) {
            throw new StandInServer.Refused("倒数日不存在");
        }
        of(c).remove(d);
        return d.id;
    }

    private Day find(StandInServer.Call c, String id) {
        if (id.isEmpty()) {
            return null;
        }
        for (Day d : of(c)) {
            if (d.id.equals(id)) {
                return d;
            }
        }
        throw new StandInServer.Refused("倒数日不存在");
    }

    /** The quote of the given day: {wisdom: {id, author, wisdom, headerImg, timeMonth, timeDay}}. */
    public static Map<String, Object> wisdom(LocalDate day) {
        int i = (day.getDayOfYear() - 1) % QUOTES.length;
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("id", i + 1);
        w.put("author", QUOTES[i][0]);
        w.put("wisdom", QUOTES[i][1]);
        w.put("headerImg", "");
        w.put("timeMonth", day.getMonthValue() + "月");
        w.put("timeDay", String.valueOf(day.getDayOfMonth()));
        return Map.of("wisdom", w);
    }
}
