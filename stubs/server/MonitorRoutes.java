/*
 * Backend stand-in, monitor part: complaints and suggestions. A suggestion is kept, with its author,
 * in the order it came; each user's list (worker and manager client alike) and each one's details are
 * answered from what was kept. Nobody handles them here, so each stays pending (status 0).
 */
package stubs.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MonitorRoutes implements Backend.Part {
    /** Suggestions as sent: complainNo, author id (userId), text, submitTime. */
    public final List<Map<String, Object>> advice = new ArrayList<>();
    /**
     * Unpaid-wage complaints: complainNo, userId, submitTime, entName, projectName, wageArrears,
     * wageArrearsOfNumber, wageArrearsDuration. The app sends none (they come from another channel):
     * a test adds them through {@link #complain}.
     */
    public final List<Map<String, Object>> complaints = new ArrayList<>();
    private Backend backend;
    private int sequence;

    @Override
    public void register(Backend b) {
        backend = b;
        b.route("POST", "/pudge/webApi/sys/advice/sendEmail", r -> {
            Backend.Accounts.User u = r.user(b);
            String text = r.required("text");
            Map<String, Object> a = record("A", u.id);
            a.put("text", text);
            synchronized (advice) {
                advice.add(a);
            }
            return true;
        });
        b.route("GET", "/pudge/webApi/complain/v2/worker/myComplain", this::mine);
        b.route("GET", "/pudge/webApi/complain/v2/manager/myComplain", this::mine);
        b.route("GET", "/pudge/webApi/complain/v2/adviceDetail", r -> {
            Map<String, Object> a = find(advice, r);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("adviceContent", a.get("text"));
            d.put("adviceDate", a.get("submitTime"));
            d.put("complainDealLogRes", dealLog(a));
            return d;
        });
        b.route("GET", "/pudge/webApi/complain/v2/worker/complaiDetail", r -> {
            Map<String, Object> c = find(complaints, r);
            Map<String, Object> d = new LinkedHashMap<>();
            for (String k : new String[] {"wageArrears", "wageArrearsOfNumber", "wageArrearsDuration", "entName", "projectName"}) {
                d.put(k, c.get(k));
            }
            d.put("complainDealLogRes", dealLog(c));
            return d;
        });
    }

    /** Adds an unpaid-wage complaint of the user, with the given fields; returns it. */
    public Map<String, Object> complain(long userId, Map<String, Object> fields) {
        Map<String, Object> c = record("C", userId);
        c.putAll(fields);
        synchronized (complaints) {
            complaints.add(c);
        }
        return c;
    }

    private synchronized Map<String, Object> record(String prefix, long userId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("complainNo", prefix + (++sequence));
        m.put("userId", userId);
        m.put("submitTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return m;
    }

    /** The caller's complaints and suggestions, newest first, as a page (page from 1) of {data, totalCount}; type 0: all, else that status. */
    private Object mine(Backend.Request r) {
        Backend.Accounts.User u = r.user(backend);
        int page = Math.max(1, Integer.parseInt(r.required("page")));
        int size = Math.max(1, Integer.parseInt(r.required("pageSize")));
        String type = r.str("type");
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (advice) {
            for (Map<String, Object> a : advice) if (a.get("userId").equals(u.id)) rows.add(row(a, "意见反馈", a.get("text")));
        }
        synchronized (complaints) {
            for (Map<String, Object> c : complaints) if (c.get("userId").equals(u.id)) rows.add(row(c, "欠薪投诉", c.get("wageArrears")));
        }
        if (type != null && !"0".equals(type)) rows.removeIf(row -> !String.valueOf(row.get("complainStatus")).equals(type));
        rows.sort((x, y) -> Integer.compare(number(y), number(x)));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", new ArrayList<>(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size))));
        out.put("totalCount", rows.size());
        return out;
    }

    private static Map<String, Object> row(Map<String, Object> m, String what, Object content) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("complainNo", m.get("complainNo"));
        row.put("complainMsg", what);
        row.put("complainStatus", 0);
        row.put("contentMsg", content);
        row.put("submitTime", m.get("submitTime"));
        return row;
    }

    /** Records are numbered in the order they came, whatever their kind. */
    private static int number(Map<String, Object> row) {
        return Integer.parseInt(((String) row.get("complainNo")).substring(1));
    }

    /** The record of the caller that the complainNo names; another user's is not found. */
    private Map<String, Object> find(List<Map<String, Object>> list, Backend.Request r) {
        Backend.Accounts.User u = r.user(backend);
        String no = r.required("complainNo");
        synchronized (list) {
            for (Map<String, Object> m : list) {
                if (m.get("complainNo").equals(no) && m.get("userId").equals(u.id)) return m;
            }
        }
        throw new Backend.ApiError(404, "记录不存在");
    }

    private Map<String, Object> dealLog(Map<String, Object> m) {
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("complainStatus", 0);
        log.put("complainStatusMsg", "待处理");
        log.put("createAt", m.get("submitTime"));
        Backend.Accounts.User author = backend.accounts.byId((Long) m.get("userId"));
        log.put("createName", author == null ? null : author.info.get("realName"));
        return log;
    }
}
