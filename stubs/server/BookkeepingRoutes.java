/*
 * Backend stand-in, bookkeeping part: each user's own tally records (work days and hours, work
 * amounts, rest days), saved, updated, read back and deleted; the ledger's pages of work days, the
 * month summaries and the calendar marks computed from them; the work contents (tasks) a user adds
 * and the projects the user adds or the records name; the constants the forms offer (getDikeQueryConst: the units). Everything is kept in memory; every answer is computed from
 * the request and that data. Money is in hundredths (fen), as the app sends and shows it.
 */
package stubs.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class BookkeepingRoutes implements Backend.Part {
    private static final String FIND = "/dike/webApi/app/find/";

    /** Each user's records (user id to its list), as the app saved them (WorkInfoData's fields). */
    public final Map<Long, List<Map<String, Object>>> records = new ConcurrentHashMap<>();
    /** Each user's work contents (WorkContentData's fields). */
    public final Map<Long, List<Map<String, Object>>> contents = new ConcurrentHashMap<>();
    /** Each user's projects (AttendProjectData's fields) that the tally screens offer. */
    public final Map<Long, List<Map<String, Object>>> projects = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(5000);

    @Override
    public void register(Backend b) {
        b.route("POST", "/dike/webApi/app/record/saveOrUpdate", r -> save(r.user(b).id, r));
        b.route("POST", "/dike/webApi/app/record/deleteWork", r -> delete(r.user(b).id, id(r.required("id"))));
        b.route("GET", FIND + "getWorkInfo", r -> find(r.user(b).id, id(r.required("id"))));
        b.route("GET", FIND + "getWorkPage", r -> page(r.user(b).id, time(r, "dateTime", System.currentTimeMillis()),
                (int) time(r, "page", 1), (int) time(r, "pageSize", 20)));
        b.route("GET", FIND + "getWorkSum", r -> sums(r.user(b).id, time(r, "beginTime", 0), time(r, "endTime", Long.MAX_VALUE - DAY)));
        b.route("GET", FIND + "getWorkDayInfo", r -> dayInfos(r.user(b).id, time(r, "beginTime", 0), time(r, "endTime", Long.MAX_VALUE - DAY)));
        b.route("GET", FIND + "getCalendarDate", r -> calendar(r.user(b).id, time(r, "beginTime", 0), time(r, "endTime", Long.MAX_VALUE - DAY)));
        b.route("GET", FIND + "getTaskInfo", r -> contents.getOrDefault(r.user(b).id, List.of()));
        b.route("GET", FIND + "getWorkspaceInfo", r -> projects.getOrDefault(r.user(b).id, List.of()));
        b.route("POST", "/dike/webApi/app/workContentOperate/saveWorkContent", r -> addContent(r.user(b).id, r));
        b.route("GET", FIND + "getDikeQueryConst", r -> constants(r.user(b).id, r.required("dateType")));
    }

    /** The common units of work amounts, then the other units the user's records and contents name. */
    private static final List<String> UNITS = List.of("平方米", "米", "立方米", "吨", "个", "件", "套", "天");

    Object constants(long user, String type) {
        if (!"UNIT".equals(type)) return List.of();
        List<String> out = new ArrayList<>(UNITS);
        List<Map<String, Object>> named = new ArrayList<>(of(user));
        named.addAll(contents.getOrDefault(user, List.of()));
        for (Map<String, Object> m : named) {
            Object u = m.get("unitName");
            if (u != null && !String.valueOf(u).isEmpty() && !out.contains(String.valueOf(u))) out.add(String.valueOf(u));
        }
        return out;
    }

    private static final long DAY = 24L * 3600 * 1000;

    private static long id(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw new Backend.ApiError(400, "id格式错误");
        }
    }

    private static long time(Backend.Request r, String name, long otherwise) {
        String s = r.str(name);
        return s == null ? otherwise : id(s);
    }

    private static long num(Object v) {
        return v == null ? 0 : new BigDecimal(String.valueOf(v)).longValue();
    }

    private static BigDecimal dec(Object v) {
        return v == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(v));
    }

    /** The day a record is listed under: an amount's end day (or its day), else its day. */
    private static long listTime(Map<String, Object> rec) {
        Object end = rec.get("workTimeEnd");
        if ("AMOUNT".equals(rec.get("workType")) && end != null && num(end) > 0) return num(end);
        return num(rec.get("workTime") != null ? rec.get("workTime") : rec.get("workTimeBegin"));
    }

    private List<Map<String, Object>> of(long user) {
        return records.computeIfAbsent(user, k -> new CopyOnWriteArrayList<>());
    }

    private Map<String, Object> owned(long user, long id) {
        return of(user).stream().filter(m -> num(m.get("id")) == id).findFirst()
                .orElseThrow(() -> new Backend.ApiError(404, "记工记录不存在"));
    }

    /** Saves a new record, or replaces the user's record with the same id; answers its id. */
    @SuppressWarnings("unchecked")
    Object save(long user, Backend.Request r) {
        if (!(r.json instanceof Map)) throw new Backend.ApiError(400, "参数错误");
        Map<String, Object> rec = new LinkedHashMap<>((Map<String, Object>) r.json);
        String type = String.valueOf(rec.get("workType"));
        if (!List.of("TIME", "AMOUNT", "REST").contains(type)) throw new Backend.ApiError(400, "请选择记工类型");
        if (rec.get("workTime") == null && rec.get("workTimeBegin") == null) throw new Backend.ApiError(400, "请选择记工日期");
        if (!"REST".equals(type) && dec(rec.get("workNum")).signum() <= 0) throw new Backend.ApiError(400, "请输入数量");
        if (rec.get("workTime") == null) rec.put("workTime", rec.get("workTimeBegin"));
        if (rec.get("workTimeBegin") == null) rec.put("workTimeBegin", rec.get("workTime"));
        long id;
        if (rec.get("id") != null) {
            id = num(rec.get("id"));
            Map<String, Object> old = owned(user, id);
            of(user).remove(old);
        } else {
            id = ids.incrementAndGet();
        }
        rec.put("id", id);
        rec.put("personId", user);
        of(user).add(rec);
        rememberProjects(user, rec.get("attendProject"));
        return id;
    }

    @SuppressWarnings("unchecked")
    private void rememberProjects(long user, Object chosen) {
        if (!(chosen instanceof List)) return;
        List<Map<String, Object>> known = projects.computeIfAbsent(user, k -> new CopyOnWriteArrayList<>());
        for (Object o : (List<Object>) chosen) {
            if (!(o instanceof Map)) continue;
            Map<String, Object> p = new LinkedHashMap<>((Map<String, Object>) o);
            p.put("select", false);
            if (known.stream().noneMatch(k -> String.valueOf(k.get("workspaceName")).equals(String.valueOf(p.get("workspaceName"))))) {
                known.add(p);
            }
        }
    }

    Object delete(long user, long id) {
        of(user).remove(owned(user, id));
        return true;
    }

    Object find(long user, long id) {
        return owned(user, id);
    }

    /** Adds a work content (task) with the name and prices sent, or a project (contentType WORKSPACEINFO); answers its id. */
    Object addContent(long user, Backend.Request r) {
        String name = r.required("workName");
        if ("WORKSPACEINFO".equals(r.str("contentType"))) return addProject(user, name);
        List<Map<String, Object>> list = contents.computeIfAbsent(user, k -> new CopyOnWriteArrayList<>());
        if (list.stream().anyMatch(c -> name.equals(c.get("workName")))) throw new Backend.ApiError(400, "工作内容已存在");
        Map<String, Object> c = new LinkedHashMap<>();
        long id = ids.incrementAndGet();
        c.put("id", id);
        c.put("workName", name);
        for (String k : List.of("paramType", "taskLabelType", "dayMoney", "timeMoney", "amountMoney", "unitName", "pricingMethod")) {
            if (r.get(k) != null) c.put(k, r.get(k));
        }
        c.put("status", 1);
        list.add(c);
        return id;
    }

    /** Adds a project of the user's own (AttendProjectData's fields) to those the tally screens offer. */
    private Object addProject(long user, String name) {
        List<Map<String, Object>> known = projects.computeIfAbsent(user, k -> new CopyOnWriteArrayList<>());
        if (known.stream().anyMatch(p -> name.equals(p.get("workspaceName")))) throw new Backend.ApiError(400, "项目已存在");
        Map<String, Object> p = new LinkedHashMap<>();
        long id = ids.incrementAndGet();
        p.put("id", id);
        p.put("paramType", "CUSTOM");
        p.put("workspaceLabelType", "CUSTOM");
        p.put("workspaceId", id);
        p.put("workspaceName", name);
        p.put("select", false);
        known.add(p);
        return id;
    }

    private static long endOfMonth(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTimeInMillis();
    }

    /** The records of [begin, the end of endTime's day], newest first. */
    private List<Map<String, Object>> between(long user, long begin, long end) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : of(user)) {
            long t = listTime(m);
            if (t >= begin && t < end + DAY) out.add(m);
        }
        out.sort(Comparator.comparingLong(BookkeepingRoutes::listTime).thenComparingLong(m -> num(m.get("id"))).reversed());
        return out;
    }

    /** A page of the user's records up to the end of dateTime's month, newest first, as the ledger lists them. */
    Object page(long user, long dateTime, int page, int size) {
        if (page < 1 || size < 1) throw new Backend.ApiError(400, "分页参数错误");
        List<Map<String, Object>> all = between(user, 0, endOfMonth(dateTime) - DAY + 1);
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(dayInfo(all.get(i)));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static String names(Object list, String key) {
        if (!(list instanceof List)) return null;
        List<String> n = new ArrayList<>();
        for (Object o : (List<Object>) list) if (o instanceof Map && ((Map<String, Object>) o).get(key) != null) n.add(String.valueOf(((Map<String, Object>) o).get(key)));
        return n.isEmpty() ? null : String.join("、", n);
    }

    /** A record as a ledger row (WorkDayInfoData). */
    private static Map<String, Object> dayInfo(Map<String, Object> rec) {
        Map<String, Object> d = new LinkedHashMap<>();
        String type = String.valueOf(rec.get("workType"));
        for (String k : List.of("id", "workType", "dayTimeType", "workTime", "workTimeBegin", "workTimeEnd", "unitName", "remark", "money")) {
            d.put(k, rec.get(k));
        }
        String project = names(rec.get("attendProject"), "workspaceName");
        d.put("mainTitle", project != null ? project : "TIME".equals(type) ? "工时" : "AMOUNT".equals(type) ? "工量" : "休息");
        d.put("subtitle", names(rec.get("workContent"), "workName"));
        d.put("workNum", "REST".equals(type) ? null : dec(rec.get("workNum")).stripTrailingZeros().toPlainString());
        return d;
    }

    /** The month summary (WorkSumData) of the records in the range; none when it holds no record. */
    Object sums(long user, long begin, long end) {
        List<Map<String, Object>> in = between(user, begin, end);
        if (in.isEmpty()) return List.of();
        BigDecimal days = BigDecimal.ZERO, hours = BigDecimal.ZERO, timeMoney = BigDecimal.ZERO, amountMoney = BigDecimal.ZERO;
        Map<String, BigDecimal[]> units = new LinkedHashMap<>();
        for (Map<String, Object> m : in) {
            String type = String.valueOf(m.get("workType"));
            if ("TIME".equals(type)) {
                if ("HOUR".equals(m.get("dayTimeType"))) hours = hours.add(dec(m.get("workNum")));
                else days = days.add(dec(m.get("workNum")));
                timeMoney = timeMoney.add(dec(m.get("money")));
            } else if ("AMOUNT".equals(type)) {
                BigDecimal[] u = units.computeIfAbsent(String.valueOf(m.get("unitName")), k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                u[0] = u[0].add(dec(m.get("workNum")));
                u[1] = u[1].add(dec(m.get("money")));
                amountMoney = amountMoney.add(dec(m.get("money")));
            }
        }
        Map<String, Object> sum = new LinkedHashMap<>();
        sum.put("dateTime", begin);
        Map<String, Object> time = new LinkedHashMap<>();
        time.put("dayValue", days.stripTrailingZeros().toPlainString());
        time.put("timeValue", hours.stripTrailingZeros().toPlainString());
        time.put("moneyValue", timeMoney);
        sum.put("workTimeCount", time);
        Map<String, Object> amount = new LinkedHashMap<>();
        List<Map<String, Object>> more = new ArrayList<>();
        units.forEach((name, u) -> {
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("unitValue", u[0].stripTrailingZeros().toPlainString());
            one.put("unitName", name);
            one.put("moneyValue", u[1]);
            more.add(one);
        });
        if (!more.isEmpty()) {
            amount.put("unitValue", more.get(0).get("unitValue"));
            amount.put("unitName", more.get(0).get("unitName"));
        }
        amount.put("moneyValue", amountMoney);
        // the ledger's card lists moreData as the month's units and counts those beyond the first; one unit has none
        amount.put("moreData", more.size() > 1 ? more : List.of());
        // only a range with work amounts has an amount block (the calendar card writes its unit value as it is)
        if (!more.isEmpty()) sum.put("workAmountCount", amount);
        return List.of(sum);
    }

    private static long startOfDay(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The records of the range grouped by day (WorkDayInfoDataWrap), newest day first. */
    Object dayInfos(long user, long begin, long end) {
        Map<Long, List<Object>> byDay = new LinkedHashMap<>();
        for (Map<String, Object> m : between(user, begin, end)) byDay.computeIfAbsent(startOfDay(listTime(m)), k -> new ArrayList<>()).add(dayInfo(m));
        List<Object> out = new ArrayList<>();
        byDay.forEach((day, list) -> {
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("dateTime", day);
            w.put("workDayInfoLists", list);
            out.add(w);
        });
        return out;
    }

    /** The calendar's marks (CalendarData): each day of the range with records, whether one has a remark, and their titles. */
    Object calendar(long user, long begin, long end) {
        Map<Long, Map<String, Object>> byDay = new LinkedHashMap<>();
        for (Map<String, Object> m : between(user, begin, end)) {
            Map<String, Object> c = byDay.computeIfAbsent(startOfDay(listTime(m)), k -> {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("dateTime", k);
                d.put("remark", false);
                d.put("dateTimeItem", new ArrayList<String>());
                return d;
            });
            if (m.get("remark") != null && !String.valueOf(m.get("remark")).isEmpty()) c.put("remark", true);
            @SuppressWarnings("unchecked") List<String> items = (List<String>) c.get("dateTimeItem");
            items.add(String.valueOf(dayInfo(m).get("mainTitle")));
        }
        return new ArrayList<>(byDay.values());
    }
}
