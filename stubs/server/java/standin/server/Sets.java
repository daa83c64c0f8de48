/*
 * Part of the stand-in for the backend server: event sets (活动). A set has a creator, members, a
 * title and note, a pin flag and an allow-editing flag, and the events linked to it. Events are
 * linked when they are saved with eventActivityIds: this part wraps the event/save route that
 * Events registered (so it must register after Events), and reads a set's events through Events'
 * own event/detail route, so each viewer sees the events that route shows them. care/index answers
 * the sets of the caller and the users the caller follows. A deleted user's sets go, and they
 * leave the others.
 */
package standin.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Sets {
    private static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /** One event set; members are the uids the creator (or a member, when allowed) chose. */
    static class EventSet {
        int id;
        int creator;
        String title = "";
        String note = "";
        boolean top;
        boolean canEdit;
        LocalDateTime created = LocalDateTime.now();
        LocalDateTime updated = created;
        final List<Integer> members = new ArrayList<>();
        final Set<Integer> events = new LinkedHashSet<>();
    }

    private final Store store;
    private final StandInServer.Handler eventDetail;
    private final Map<Integer, EventSet> sets = new LinkedHashMap<>();
    private int nextId = 701;

    private final Friends friends;

    Sets(Store store, StandInServer.Handler eventDetail, Friends friends) {
        this.store = store;
        this.eventDetail = eventDetail;
        this.friends = friends;
    }

    static void register(StandInServer s) {
        Sets sets = new Sets(s.store, s.auth.get("event/detail"), Friends.of(s));
        s.auth.put("activity/list", c -> sets.list(c.user));
        s.auth.put("activity/detail", c -> sets.detail(c.user, sets.visible(c.user, c.parts[2])));
        s.auth.put("activity/save", sets::save);
        s.auth.put("activity/del", c -> sets.delete(c.user, sets.visible(c.user, c.parts[2])));
        s.auth.put("care/index", c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("careList", sets.careList(c.user));
            m.put("activityList", sets.list(c.user));
            return m;
        });
        StandInServer.Handler saveEvent = s.auth.get("event/save");
        s.auth.put("event/save", c -> {
            Object id = saveEvent.handle(c);
            sets.link(c.user, Integer.parseInt(String.valueOf(id)), c.param("eventActivityIds"));
            return id;
        });
        StandInServer.Handler destroy = s.auth.get("user/destroy");
        s.auth.put("user/destroy", c -> {
            sets.sets.values().removeIf(set -> set.creator == c.user.uid);
            sets.sets.values().forEach(set -> set.members.remove((Integer) c.user.uid));
            return destroy.handle(c);
        });
        s.auth.put("event/detail", c -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> event = (Map<String, Object>) sets.eventDetail.handle(c);
            event.put("activityVOs", sets.setsOf(c.user, (Integer) event.get("id")));
            return event;
        });
    }

    /** The users the caller follows (friend/changeShip, kept by the friends part of this server), as the caller sees them. */
    List<Map<String, Object>> careList(Store.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int uid : friends.followedBy(u.uid)) {
            Store.User other = store.byUid(uid);
            if (other != null) {
                Map<String, Object> m = friends.person(u, other);
                m.put("level", 1);
                out.add(m);
            }
        }
        return out;
    }

    /** The sets the caller created or is a member of, newest first. */
    private List<Map<String, Object>> list(Store.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (EventSet set : sets.values()) {
            if (sees(u, set)) {
                out.add(0, item(u, set));
            }
        }
        return out;
    }

    private Map<String, Object> detail(Store.User u, EventSet set) {
        Map<String, Object> m = item(u, set);
        List<Map<String, Object>> users = new ArrayList<>();
        users.add(activityUser(set.creator, true));
        for (int uid : set.members) {
            users.add(activityUser(uid, false));
        }
        m.put("activityUserList", users);
        m.put("eventVOList", events(u, set));
        return m;
    }

    private Object save(StandInServer.Call c) {
        String title = c.param("title");
        if (title.isEmpty()) {
            throw new StandInServer.Refused("请输入标题");
        }
        String jdid = c.param("jdid");
        EventSet set;
        if (jdid.isEmpty()) {
            set = new EventSet();
            set.id = nextId++;
            set.creator = c.user.uid;
            sets.put(set.id, set);
        } else {
            set = visible(c.user, jdid);
            if (set.creator != c.user.uid && !set.canEdit) {
                throw new StandInServer.Refused("创建人未允许编辑");
            }
            set.updated = LocalDateTime.now();
        }
        set.title = title;
        set.note = c.param("note");
        set.top = c.param("top").equals("1");
        set.canEdit = c.param("canEdit").equals("1");
        set.members.clear();
        for (String id : c.param("eventFriendIds").split(",")) {
            int uid = Events.parseId(id);
            if (uid != set.creator && store.byUid(uid) != null && !set.members.contains(uid)) {
                set.members.add(uid);
            }
        }
        return String.valueOf(set.id);
    }

    /** The creator deletes the set; a member leaves it. */
    private Object delete(Store.User u, EventSet set) {
        if (set.creator == u.uid) {
            sets.remove(set.id);
        } else {
            set.members.remove((Integer) u.uid);
        }
        return "操作成功";
    }

    /** After an event is saved: it belongs to exactly the listed sets the saver sees. */
    private void link(Store.User u, int event, String setIds) {
        for (EventSet set : sets.values()) {
            set.events.remove(event);
        }
        for (String id : setIds.split(",")) {
            EventSet set = sets.get(Events.parseId(id));
            if (set != null && sees(u, set)) {
                set.events.add(event);
            }
        }
    }

    private List<Map<String, Object>> setsOf(Store.User u, int event) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (EventSet set : sets.values()) {
            if (set.events.contains(event) && sees(u, set)) {
                out.add(item(u, set));
            }
        }
        return out;
    }

    /** The set's events the caller may open, by time. */
    private List<Map<String, Object>> events(Store.User u, EventSet set) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int id : set.events) {
            try {
                @SuppressWarnings("unchecked")
                Map<String, Object> event = (Map<String, Object>) eventDetail.handle(
                        new StandInServer.Call(u, new LinkedHashMap<>(), new String[]{"event", "detail", String.valueOf(id)}, new LinkedHashMap<>()));
                out.add(event);
            } catch (StandInServer.Refused gone) {
                // deleted, or not shared with this user
            }
        }
        out.sort(Comparator.comparing(m -> (String) m.get("eventTime")));
        return out;
    }

    /** A set as a list item (AttentionActivity); the days left are those of its next event. */
    private Map<String, Object> item(Store.User u, EventSet set) {
        List<Map<String, Object>> events = events(u, set);
        Map<String, Object> next = null;
        for (Map<String, Object> e : events) {
            if (((String) e.get("eventTimeDate")).compareTo(LocalDate.now().toString()) >= 0) {
                next = e;
                break;
            }
        }
        Map<String, Object> creator = Events.person(store.byUid(set.creator));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", set.id);
        m.put("jdid", String.valueOf(set.id));
        m.put("title", set.title);
        m.put("thumb", "");
        m.put("icon", "");
        m.put("note", set.note);
        m.put("top", set.top);
        m.put("canEdit", set.canEdit);
        m.put("status", 0);
        m.put("createTimeStr", set.created.format(CREATED));
        m.put("remainDays", next == null ? "" : next.get("remainDays"));
        m.put("remainDaysColor", next == null ? "" : next.get("remainDaysColor"));
        m.put("remainDaysUnit", next == null ? "" : next.get("remainDaysUnit"));
        m.put("createUserId", set.creator);
        m.put("userCount", set.members.size() + 1);
        m.put("eventCount", events.size());
        StringBuilder follow = new StringBuilder();
        for (int uid : set.members) {
            follow.append(follow.length() == 0 ? "" : ",").append(uid);
        }
        m.put("followUserIds", follow.toString());
        m.put("utime", set.updated.toString());
        m.put("ctime", set.created.toString());
        m.put("activityShareInfo", Events.share(set.title, set.note, "activity/" + set.id));
        m.put("activityUser", creator);
        m.put("createUser", creator);
        List<Map<String, Object>> members = new ArrayList<>();
        for (int uid : set.members) {
            members.add(Events.person(store.byUid(uid)));
        }
        m.put("activityUserList", members);
        return m;
    }

    private Map<String, Object> activityUser(int uid, boolean creator) {
        Map<String, Object> m = Events.person(store.byUid(uid));
        m.put("creator", creator);
        return m;
    }

    private boolean sees(Store.User u, EventSet set) {
        return set.creator == u.uid || set.members.contains(u.uid);
    }

    private EventSet visible(Store.User u, String jdid) {
        EventSet set = sets.get(Events.parseId(jdid));
        if (set == null || !sees(u, set)) {
            throw new StandInServer.Refused("事件集不存在");
        }
        return set;
    }
}
