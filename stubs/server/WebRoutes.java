/*
 * Backend stand-in, web part: the applet catalogue the container reads (H5 micro apps and their
 * releases, RN bundle releases, the routes of applets moved to RN). Everything is kept in memory,
 * empty until something publishes an app; each answer is picked from it by the request.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WebRoutes implements Backend.Part {
    /** H5 micro app releases: appId, name, versionCode, domain, downloadUrl, url7zip, preDownload, tags (list), type. */
    public final List<Map<String, Object>> microApps = new CopyOnWriteArrayList<>();
    /** RN bundle releases: appId, name, version, versionCode, url, type (ANDROID / IOS). */
    public final List<Map<String, Object>> rnReleases = new CopyOnWriteArrayList<>();
    /** Applets moved to RN: originAppId, rnAppId, pathMaps (path -> {newPath, paramMap}). */
    public final List<Map<String, Object>> rnMigrations = new CopyOnWriteArrayList<>();

    @Override
    public void register(Backend b) {
        b.route("POST", "/yoke/webApi/app/microApp/item/listByTag", this::listByTag);
        b.route("POST", "/pudge/webApi/app/custom/getMicroAppItemReleaseByAppIdV3/", this::appItem);
        b.route("POST", "/pudge/webApi/rn/getLastVersionByAppId", this::rnLastVersion);
        b.route("GET", "/pudge/webApi/rn/routerMapping", r -> new ArrayList<>(rnMigrations));
    }

    /** The newest release of each app carrying the body's tag. */
    private Object listByTag(Backend.Request r) {
        String tag = r.str("tag");
        if (tag == null) throw new Backend.ApiError(400, "tag不能为空");
        Map<String, Map<String, Object>> newest = new LinkedHashMap<>();
        for (Map<String, Object> app : microApps) {
            Object tags = app.get("tags");
            if (!(tags instanceof List) || !((List<?>) tags).contains(tag)) continue;
            String id = String.valueOf(app.get("appId"));
            Map<String, Object> seen = newest.get(id);
            if (seen == null || code(app) > code(seen)) newest.put(id, app);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> app : newest.values()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : new String[] {"appId", "versionCode", "downloadUrl", "url7zip", "preDownload", "domain"}) m.put(k, app.get(k));
            if (m.get("preDownload") == null) m.put("preDownload", false);
            out.add(m);
        }
        return out;
    }

    /** The newest release of one app of the asked type, as a workbench app item. */
    private Object appItem(Backend.Request r) {
        String appId = r.required("appId");
        String type = r.str("type") == null ? "h5" : r.str("type");
        Map<String, Object> best = null;
        for (Map<String, Object> app : microApps) {
            if (!appId.equals(String.valueOf(app.get("appId")))) continue;
            if (!type.equalsIgnoreCase(String.valueOf(app.getOrDefault("type", "h5")))) continue;
            if (best == null || code(app) > code(best)) best = app;
        }
        if (best == null) throw new Backend.ApiError(1001, "应用不存在: " + appId);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("appId", appId);
        item.put("name", best.get("name"));
        item.put("domain", best.get("domain"));
        item.put("versionCode", best.get("versionCode"));
        item.put("url", best.get("downloadUrl"));
        item.put("url7zip", best.get("url7zip"));
        item.put("type", type);
        return item;
    }

    /** The newest RN release of the app for the asked platform (a list, empty when there is none). */
    private Object rnLastVersion(Backend.Request r) {
        String appId = r.required("appId");
        String type = r.str("type") == null ? "ANDROID" : r.str("type");
        Map<String, Object> best = null;
        for (Map<String, Object> rel : rnReleases) {
            if (!appId.equals(String.valueOf(rel.get("appId")))) continue;
            if (!type.equalsIgnoreCase(String.valueOf(rel.get("type")))) continue;
            if (best == null || code(rel) > code(best)) best = rel;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        if (best != null) out.add(best);
        return out;
    }

    private static long code(Map<String, Object> m) {
        Object c = m.get("versionCode");
        return c instanceof Number ? ((Number) c).longValue() : Long.parseLong(String.valueOf(c));
    }
}
