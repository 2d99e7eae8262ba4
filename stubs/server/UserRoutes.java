/*
 * Backend stand-in, user part: the signed-in user's profile (worker and manager client), the worker
 * info they fill in, the help centre entry, feature codes per workspace, starred jobs / cards and
 * face changes (one a calendar month), the delivery managers of a unit (practitioners list), the
 * records pages' lists (what a user collected), the QR codes for joining a team (listed, shown and
 * deleted by its leader or managers; the text of each, "axzo…", is what a worker's scan reads), the hand
 * signature (a picture uploaded to the object store).
 * Data is kept in memory per user id; the help centre and feature codes are empty until a test or
 * the start command seeds them (-Dteam.seed=PHONE also gives PHONE's team two QR codes).
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class UserRoutes implements Backend.Part {
    /** What each user entered about themselves (inputWorkerInfo), by user id. */
    public final Map<Long, Map<String, Object>> profiles = new ConcurrentHashMap<>();
    /** The help centre entry (route, tipHelpCenter); null: none configured. */
    public volatile Map<String, Object> helpCenter;
    /** Feature codes the users hold, by workspace id (0 for requests without one). */
    public final Map<Long, List<String>> featureCodes = new ConcurrentHashMap<>();
    /** "targetType:targetId" of what each user starred, in starring order, by user id. */
    public final Map<Long, Set<String>> collections = new ConcurrentHashMap<>();
    /** The month ("2026-12") of each user's last face change, by user id. */
    public final Map<Long, String> faceChanged = new ConcurrentHashMap<>();
    /** The delivery managers (practitioners) of each unit (ouId), as the app's DeliverManagerPersonData; seeded by a test. */
    public final Map<String, List<Map<String, Object>>> deliverManagers = new ConcurrentHashMap<>();
    /** The QR codes for joining a team (type 1) or one of its projects (type 2), as the app's QRInfo, by qrcodeId. */
    public final Map<Long, Map<String, Object>> qrCodes = new ConcurrentHashMap<>();
    private final AtomicLong qrIds = new AtomicLong(5000);
    /** Each user's hand signature (name, url: the read address of its uploaded picture), by user id. */
    public final Map<Long, Map<String, Object>> signatures = new ConcurrentHashMap<>();
    private Backend backend;

    @Override
    public void register(Backend b) {
        backend = b;
        b.route("GET", "/yoke/webApi/v1/worker/infoById", r -> userInfo(r, r.str("id")));
        b.route("GET", "/pudge/webApi/entUser/infoById", r -> userInfo(r, r.str("entUserId")));
        b.route("PUT", "/pudge/profiles/webApi/worker/workerInfo", this::inputWorkerInfo);
        b.route("*", "/yoke/webApi/cm/helpCenter/site/getSite", this::helpCenter);
        b.route("*", "/yoke/webApi/cmp/helpCenter/site/getSite", this::helpCenter);
        b.route("POST", "/yoke/webApi/cmp/permission/app/list", this::permissions);
        b.route("POST", "/yoke/webApi/cm/collect/update", this::collect);
        b.route("GET", "/pudge/webApi/axzoUser/check/changeFaceImgStatus", r -> faceChangeAllowed(r.user(backend)) ? 1 : 0);
        b.route("POST", "/pudge/webApi/axzoUser/changeFaceImg", this::changeFace);
        b.route("GET", "/pudge/webApi/axzoUser/handSignature/mine", r -> signatures.get(r.user(backend).id));
        b.route("POST", "/pudge/webApi/axzoUser/identityFileKey", this::handSignature);
        b.route("POST", "/operation-gateway/webApi/deliver/deliverProjectManager/page",
                r -> { r.user(backend); return deliverManagers.getOrDefault(r.required("unitId"), List.of()); });
        b.route("GET", "/recruit/webApi/record/page", this::recordPage);
        b.route("POST", "/pluto/webApi/v1/qrcode/qrCodeList", this::qrCodeList);
        b.route("GET", "/pluto/webApi/v1/qrcode/decodeQrCode", r -> qrCodeOf(r, r.required("qrcodeId")));
        b.route("POST", "/pluto/webApi/v1/qrcode/deleteQrCode", this::deleteQrCode);
        String seed = System.getProperty("team.seed");
        TeamRoutes teams = b.part(TeamRoutes.class);
        if (seed != null && !seed.isEmpty() && teams != null) {
            long leader = b.accounts.register(seed, "APP").id;
            for (TeamRoutes.Team t : teams.teams.values()) {
                TeamRoutes.Member m = t.members.get(leader);
                if (m == null || !TeamRoutes.LEADER.equals(m.roleCode)) continue;
                addQrCode(t.id, t.name, 7, "木工");
                addQrCode(t.id, t.name, 30, "钢筋工", "瓦工");
            }
        }
    }

    /** A code for joining the team, valid for [days] from now, inviting these trades. */
    public Map<String, Object> addQrCode(long teamId, String teamName, int days, String... trades) {
        long id = qrIds.incrementAndGet(), now = System.currentTimeMillis();
        List<Map<String, Object>> professions = new ArrayList<>();
        for (String trade : trades) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("professionId", professions.size() + 1);
            p.put("professionName", trade);
            p.put("skillTags", new ArrayList<>());
            professions.add(p);
        }
        Map<String, Object> qr = new LinkedHashMap<>();
        qr.put("qrcodeId", id);
        qr.put("status", 1);
        qr.put("teamId", teamId);
        qr.put("type", 1);
        qr.put("workspaceName", teamName);
        qr.put("startDate", String.valueOf(now));
        qr.put("expiredDate", String.valueOf(now + days * 86_400_000L));
        qr.put("expiredDay", days);
        qr.put("code", "axzoteam-" + teamId + "-" + id);
        qr.put("professions", professions);
        qrCodes.put(id, qr);
        System.out.println("backend: QR code 1 " + teamId + ": " + qr.get("code"));
        return qr;
    }

    /** What the scanned text "axzo" + [code] names, as the app's QRCode (type "1": a team's code); null: no such code. */
    public Map<String, Object> scanned(String code) {
        for (Map<String, Object> qr : qrCodes.values()) {
            if (!("axzo" + code).equals(qr.get("code"))) continue;
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("type", String.valueOf(qr.get("type")));
            out.put("value", String.valueOf(qr.get("teamId")));
            out.put("qrcodeId", qr.get("qrcodeId"));
            return out;
        }
        return null;
    }

    /** The team's codes of the asked type, oldest first; only its leader and managers may see them. */
    private Object qrCodeList(Backend.Request r) {
        long teamId = Long.parseLong(r.required("teamId"));
        managesTeam(r, teamId);
        String type = r.required("type");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> qr : qrCodes.values()) {
            if ((long) qr.get("teamId") == teamId && type.equals(String.valueOf(qr.get("type")))) out.add(qr);
        }
        out.sort((a, b) -> Long.compare((long) a.get("qrcodeId"), (long) b.get("qrcodeId")));
        return out;
    }

    private Map<String, Object> qrCodeOf(Backend.Request r, String qrcodeId) {
        Map<String, Object> qr = qrCodes.get(Long.parseLong(qrcodeId));
        if (qr == null) throw new Backend.ApiError(404, "二维码不存在或已删除");
        managesTeam(r, (long) qr.get("teamId"));
        return qr;
    }

    private Object deleteQrCode(Backend.Request r) {
        Map<String, Object> qr = qrCodeOf(r, r.required("qrcodeId"));
        qrCodes.remove((long) qr.get("qrcodeId"));
        return "删除成功";
    }

    /** Refuses (403) a user who is not the team's leader or one of its managers. */
    private void managesTeam(Backend.Request r, long teamId) {
        long userId = r.user(backend).id;
        TeamRoutes teams = backend.part(TeamRoutes.class);
        TeamRoutes.Team t = teams == null ? null : teams.teams.get(teamId);
        TeamRoutes.Member m = t == null ? null : t.members.get(userId);
        if (m == null || TeamRoutes.WORKER.equals(m.roleCode)) throw new Backend.ApiError(403, "无班组管理权限");
    }

    /** The signed-in user: the account's fields with what they entered on top; only their own id may be asked for. */
    private Object userInfo(Backend.Request r, String id) {
        Backend.Accounts.User u = r.user(backend);
        if (id != null && !id.isEmpty() && Long.parseLong(id) != u.id) {
            throw new Backend.ApiError(404, "用户不存在");
        }
        Map<String, Object> user = new LinkedHashMap<>(u.info);
        user.putAll(profiles.getOrDefault(u.id, Map.of()));
        user.put("acctId", u.id);
        return user;
    }

    /** Stores the fields of the body (realName, sex, age, ethnic, professions ...) as the user's own. */
    private Object inputWorkerInfo(Backend.Request r) {
        Backend.Accounts.User u = r.user(backend);
        if (!(r.json instanceof Map)) throw new Backend.ApiError(400, "参数错误");
        Map<String, Object> profile = profiles.computeIfAbsent(u.id, k -> new ConcurrentHashMap<>());
        for (Map.Entry<?, ?> e : ((Map<?, ?>) r.json).entrySet()) {
            if (e.getValue() != null) profile.put(String.valueOf(e.getKey()), e.getValue());
        }
        return null;
    }

    private Object helpCenter(Backend.Request r) {
        r.user(backend);
        return helpCenter;
    }

    /** {featureCodes} of the workspace the request names in its header. */
    private Object permissions(Backend.Request r) {
        r.user(backend);
        String ws = r.header("workspaceId");
        long workspaceId = ws == null || ws.isEmpty() ? 0L : Long.parseLong(ws);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("featureCodes", new ArrayList<>(featureCodes.getOrDefault(workspaceId, List.of())));
        return data;
    }

    /** Stars (collect true) or un-stars a job or hunt card; true when the user's stars changed. */
    private Object collect(Backend.Request r) {
        Backend.Accounts.User u = r.user(backend);
        Object collect = r.get("collect");
        String type = r.required("targetType");
        String target = r.required("targetId");
        Set<String> stars = collections.computeIfAbsent(u.id, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
        String key = type + ":" + target;
        return Boolean.TRUE.equals(collect) ? stars.add(key) : stars.remove(key);
    }

    private boolean faceChangeAllowed(Backend.Accounts.User u) {
        return !java.time.YearMonth.now().toString().equals(faceChanged.get(u.id));
    }

    /** Makes faceImg the user's face, once a calendar month. */
    private Object changeFace(Backend.Request r) {
        Backend.Accounts.User u = r.user(backend);
        String face = r.str("faceImg");
        if (face == null || face.isEmpty()) throw new Backend.ApiError(400, "头像不能为空");
        if (!faceChangeAllowed(u)) throw new Backend.ApiError(400, "您本月已超出头像更换频率，请下月再试");
        u.info.put("faceUrl", face);
        faceChanged.put(u.id, java.time.YearMonth.now().toString());
        return true;
    }

    /**
     * Keeps the picture handed in as the caller's signature, replacing the one before: its url must be the read
     * address of a file in the object store (its fileKey parameter); the user's info carries it as signUrl.
     */
    private Object handSignature(Backend.Request r) {
        Backend.Accounts.User u = r.user(backend);
        String name = r.required("name"), url = r.required("url");
        String query = java.net.URI.create(url).getRawQuery();
        String key = query == null || !query.startsWith("fileKey=") ? null
                : java.net.URLDecoder.decode(query.substring(8).split("&")[0], java.nio.charset.StandardCharsets.UTF_8);
        if (key == null || !backend.part(LoginRoutes.class).files.containsKey(key)) throw new Backend.ApiError(400, "签名图片未上传");
        Map<String, Object> signature = new LinkedHashMap<>();
        signature.put("name", name);
        signature.put("url", url);
        signatures.put(u.id, signature);
        u.info.put("signUrl", url);
        return true;
    }

    /**
     * A page (10 rows, page from 1) of the caller's records of one type, as the records pages' BrowseRecordBean:
     * type 4, what they collected, newest star first (a hunt card with its card, a job with its title); type 5, the
     * bargains they took part in, newest first (each with its job's title). The other types (2 browsed, 3 contacted,
     * ...) hold nothing here.
     */
    private Object recordPage(Backend.Request r) {
        Backend.Accounts.User u = r.user(backend);
        int page = Math.max(1, Integer.parseInt(r.str("page") == null ? "1" : r.str("page")));
        List<Map<String, Object>> rows = new ArrayList<>();
        if ("4".equals(r.str("type"))) {
            List<String> stars;
            Set<String> mine = collections.getOrDefault(u.id, Set.of());
            synchronized (mine) { stars = new ArrayList<>(mine); }
            Collections.reverse(stars);
            JobHuntingRoutes jobs = backend.part(JobHuntingRoutes.class);
            for (String star : stars) {
                String[] t = star.split(":", 2);
                long id = Long.parseLong(t[1]);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("browseId", rows.size() + 1);
                row.put("targetType", t[0]);
                if ("HUNT_CARD".equals(t[0]) && jobs.huntCards.containsKey(id)) {
                    row.put("huntCard", new LinkedHashMap<>(jobs.huntCards.get(id)));
                } else if ("RECRUIT_JOB".equals(t[0]) && jobs.jobs.containsKey(id)) {
                    row.put("recruitId", id);
                    row.put("jobId", id);
                    row.put("jobTitle", jobs.jobs.get(id).get("title"));
                } else {
                    continue;
                }
                rows.add(row);
            }
        } else if ("5".equals(r.str("type"))) {
            JobHuntingRoutes jobs = backend.part(JobHuntingRoutes.class);
            List<Map<String, Object>> bargains = new ArrayList<>(jobs.bargains.values());
            bargains.sort((a, b) -> Long.compare((Long) b.get("bargainId"), (Long) a.get("bargainId")));
            for (Map<String, Object> b : bargains) {
                if (!Long.valueOf(u.id).equals(b.get("workerId")) && !Long.valueOf(u.id).equals(b.get("bossId"))) continue;
                Map<String, Object> job = jobs.jobs.getOrDefault(b.get("jobId"), Map.of());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("browseId", rows.size() + 1);
                row.put("targetType", "RECRUIT_JOB");
                row.put("bargainId", b.get("bargainId"));
                row.put("recruitId", b.get("jobId"));
                row.put("jobId", b.get("jobId"));
                row.put("jobTitle", job.get("title"));
                rows.add(row);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        int from = Math.min(rows.size(), (page - 1) * 10), to = Math.min(rows.size(), page * 10);
        out.put("list", rows.subList(from, to));
        out.put("page", page);
        out.put("hasNext", to < rows.size());
        out.put("pageSize", 10);
        out.put("totalCount", rows.size());
        return out;
    }
}
