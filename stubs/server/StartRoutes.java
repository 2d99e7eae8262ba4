/*
 * Backend stand-in, start part: the calls of the program's start (splash ad, version checks).
 * Ads and releases are kept in memory (empty until something publishes one); each answer is
 * picked from them by the request's parameters and the current time.
 */
package stubs.server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StartRoutes implements Backend.Part {
    /** Splash ads, fields as the app's SplashAdInfo; startTime/entTime "yyyy-MM-dd HH:mm:ss". */
    public final List<Map<String, Object>> ads = new CopyOnWriteArrayList<>();
    /** Published app versions, fields as the app's AppVersion (platform CM/CMP, opSystem ANDROID). */
    public final List<Map<String, Object>> releases = new CopyOnWriteArrayList<>();

    @Override
    public void register(Backend b) {
        b.route("*", "/circle/webApi/advertising/splash", this::splashAd);
        b.route("*", "/yoke/webApi/cm/applicationVersion/getVersionUpdateRemindContent", r -> remind(r, "CM"));
        b.route("*", "/yoke/webApi/cmp/applicationVersion/getVersionUpdateRemindContent", r -> remind(r, "CMP"));
        b.route("*", "/yoke/webApi/applicationVersion/latest", this::latest);
    }

    /** The ad showing now: the latest-starting one whose time window holds now, for the platform asked. */
    private Object splashAd(Backend.Request r) {
        String platform = r.str("platformType");
        long now = System.currentTimeMillis();
        Map<String, Object> best = null;
        for (Map<String, Object> ad : ads) {
            if (platform != null && ad.get("platformType") != null && !platform.equalsIgnoreCase(String.valueOf(ad.get("platformType")))) continue;
            long start = time(ad.get("startTime"), Long.MIN_VALUE), end = time(ad.get("entTime"), Long.MAX_VALUE);
            if (now < start || now > end) continue;
            if (best == null || start >= time(best.get("startTime"), Long.MIN_VALUE)) best = ad;
        }
        return best;
    }

    /** The newest release for the platform whose version is above the one the app runs, else null. */
    private Object remind(Backend.Request r, String platform) {
        String os = r.str("opSystem") == null ? "ANDROID" : r.str("opSystem");
        String running = r.required("version");
        Map<String, Object> best = null;
        for (Map<String, Object> rel : releases) {
            if (!platform.equalsIgnoreCase(String.valueOf(rel.get("platform")))) continue;
            if (!os.equalsIgnoreCase(String.valueOf(rel.get("opSystem")))) continue;
            String v = String.valueOf(rel.get("version"));
            if (compareVersions(v, running) <= 0) continue;
            if (best == null || compareVersions(v, String.valueOf(best.get("version"))) > 0) best = rel;
        }
        return best;
    }

    /** Upgrade check by version code: terminal cm/cmp, systemType Android, code the running build's. */
    private Object latest(Backend.Request r) {
        String platform = r.required("terminal");
        String os = r.str("systemType") == null ? "ANDROID" : r.str("systemType");
        long code;
        try {
            code = Long.parseLong(r.required("code"));
        } catch (NumberFormatException e) {
            throw new Backend.ApiError(400, "code格式错误");
        }
        Map<String, Object> best = null;
        for (Map<String, Object> rel : releases) {
            if (!platform.equalsIgnoreCase(String.valueOf(rel.get("platform")))) continue;
            if (!os.equalsIgnoreCase(String.valueOf(rel.get("opSystem")))) continue;
            long c = ((Number) rel.get("versionCode")).longValue();
            if (c > code && (best == null || c > ((Number) best.get("versionCode")).longValue())) best = rel;
        }
        return best;
    }

    /** Dotted versions compared number by number: 1.10.0 is above 1.9.3. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) {
        String d = s.replaceAll("^\\D+", "").replaceAll("\\D.*", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    private static long time(Object value, long absent) {
        if (value == null) return absent;
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(String.valueOf(value)).getTime();
        } catch (ParseException e) {
            return absent;
        }
    }
}
