/*
 * Backend stand-in, map part: a person's position reporting. Each city has its reporting rules
 * (the setting a project's company would make; every city starts with the same ones); reported
 * positions are kept per user in the order they came, with whether the app sent them from the
 * background; the auth switches a user reports are kept too.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MapRoutes implements Backend.Part {
    /** Reporting rules by city code ("" for no city): LBASConfigData's fields. */
    public final Map<String, Map<String, Object>> rules = new ConcurrentHashMap<>();
    /** Reports by user id: backgroundUpload and positions as sent. */
    public final Map<Long, List<Map<String, Object>>> reports = new ConcurrentHashMap<>();
    /** Auth switches by user id, as last sent. */
    public final Map<Long, Map<String, Object>> authStatus = new ConcurrentHashMap<>();

    @Override
    public void register(Backend b) {
        b.route("POST", "/yoke/webApi/app/personPosition/getConfig", r -> {
            r.user(b);
            return rulesOf(r.str("cityCode"));
        });
        b.route("POST", "/yoke/webApi/app/personPosition/upload/v2", r -> {
            Backend.Accounts.User u = r.user(b);
            Object positions = r.get("positions");
            if (!(positions instanceof List)) throw new Backend.ApiError(400, "positions不能为空");
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("backgroundUpload", Boolean.TRUE.equals(r.get("backgroundUpload")));
            report.put("positions", positions);
            reports.computeIfAbsent(u.id, k -> new ArrayList<>()).add(report);
            Map<String, Object> out = new LinkedHashMap<>();
            // the next report is due after the rules' frequency (minutes), in seconds
            out.put("uploadFrequency", ((Number) rulesOf(null).get("frequency")).longValue() * 60);
            return out;
        });
        b.route("POST", "/yoke/webApi/app/personPosition/updatePersonLbsAuthStatus", r -> {
            Backend.Accounts.User u = r.user(b);
            authStatus.computeIfAbsent(u.id, k -> new ConcurrentHashMap<>());
            if (r.json instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) r.json).entrySet()) {
                    if (e.getValue() != null) authStatus.get(u.id).put(String.valueOf(e.getKey()), e.getValue());
                }
            }
            return null;
        });
    }

    /** A city's rules: reporting on, in the foreground, every 15 minutes, all day, 7 points 10 s apart. */
    public Map<String, Object> rulesOf(String cityCode) {
        return rules.computeIfAbsent(cityCode == null ? "" : cityCode, c -> {
            Map<String, Object> rule = new LinkedHashMap<>();
            rule.put("upload", true);
            rule.put("backgroundUpload", false);
            rule.put("frequency", 15);
            rule.put("collectFrequency", 10);
            rule.put("collectCount", 7);
            rule.put("checkFrequency", 30);
            rule.put("hasKeepAlive", false);
            rule.put("timePeriod", List.of(Map.of("startTime", "00:00", "endTime", "23:59")));
            return rule;
        });
    }
}
