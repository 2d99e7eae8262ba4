/*
 * Backend stand-in, home part: the message centre of the home screen (messages and to-dos, their
 * filter modules, marking read). Messages are kept in memory per user (seed them with
 * add(...)); every answer is computed from the request and those messages.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class HomeRoutes implements Backend.Part {
    /** msgType of a plain message and of a to-do, as the home screen asks for them. */
    public static final int MESSAGE = 1, TODO = 2;
    /** A message's state: 1 unread, 2 read. */
    public static final int UNREAD = 1, READ = 2;

    /** Module id to its name: the filter types come from the modules that a user's messages use. */
    public final Map<Integer, String> modules = new ConcurrentHashMap<>();
    /** Each user's messages (user id to its list); each message is the fields the app reads. */
    public final Map<Long, List<Map<String, Object>>> messages = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private Backend backend;

    @Override
    public void register(Backend b) {
        backend = b;
        b.route("GET", "/pudge/webApi/message/v1/msg/filter/type", r -> filterTypes(r.user(b).id));
        b.route("POST", "/yoke/msgCenter/generalMessage/oldData/page", this::page);
        b.route("POST", "/pudge/webApi/message/v1/msg/read", r -> markRead(r.user(b).id, r.required("msgId")));
    }

    /** Adds a message for a user (to seed a run or a test) and returns it. */
    public Map<String, Object> add(long userId, int msgType, int moduleId, String title, String content, long date) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("msgId", ids.incrementAndGet());
        m.put("msgType", msgType);
        m.put("moduleId", moduleId);
        m.put("msgTitle", title);
        m.put("msgName", modules.getOrDefault(moduleId, ""));
        m.put("content", content);
        m.put("msgDate", date);
        m.put("state", UNREAD);
        messages.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(m);
        return m;
    }

    private List<Map<String, Object>> of(long userId) {
        return messages.getOrDefault(userId, List.of());
    }

    private List<Map<String, Object>> filterTypes(long userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        of(userId).stream().map(m -> (Integer) m.get("moduleId")).distinct().sorted().forEach(id -> {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("moduleId", id);
            t.put("moduleName", modules.getOrDefault(id, String.valueOf(id)));
            t.put("moduleIcon", null);
            out.add(t);
        });
        return out;
    }

    /** {msgType, msgStatus (0 all, 1 unread, 2 read), page (from 1), pageSize, moduleId ("" or "null": all)} -> {data, total}. */
    private Map<String, Object> page(Backend.Request r) {
        long userId = r.user(backend).id;
        int msgType = toInt(r.required("msgType"));
        int status = toInt(r.str("msgStatus") == null ? "0" : r.str("msgStatus"));
        int page = Math.max(1, toInt(r.str("page") == null ? "1" : r.str("page")));
        int size = toInt(r.str("pageSize") == null ? "20" : r.str("pageSize"));
        if (size <= 0) throw new Backend.ApiError(400, "pageSize must be positive");
        String module = r.str("moduleId");
        boolean anyModule = module == null || module.isEmpty() || module.equals("null");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> m : of(userId)) {
            if ((Integer) m.get("msgType") != msgType) continue;
            if (status != 0 && (Integer) m.get("state") != status) continue;
            if (!anyModule && !String.valueOf(m.get("moduleId")).equals(module)) continue;
            hits.add(m);
        }
        hits.sort(Comparator.comparing((Map<String, Object> m) -> (Long) m.get("msgDate")).reversed());
        int from = Math.min(hits.size(), (page - 1) * size);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + size))));
        out.put("total", hits.size());
        return out;
    }

    /** msgId "-1" marks all of the user's messages read; else the one message, which must exist. */
    private Object markRead(long userId, String msgId) {
        boolean found = false;
        for (Map<String, Object> m : of(userId)) {
            if (msgId.equals("-1") || String.valueOf(m.get("msgId")).equals(msgId)) {
                m.put("state", READ);
                found = true;
            }
        }
        if (!found && !msgId.equals("-1")) throw new Backend.ApiError(404, "no message " + msgId);
        return null;
    }

    private static int toInt(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Backend.ApiError(400, "not a number: " + s);
        }
    }
}
