/*
 * Backend stand-in, chat part, remote assistance (screen sharing between two app users): finds a
 * person by phone number with the projects (workspaces) and roles they hold, each role with its IM
 * account; opens an assistance session between the caller and one of those roles (the signalling
 * request, the RTC room and each side's RTC uid and token) and ends it. The call itself goes over the
 * IM stand-in's signalling (com.netease.nimlib.sdk.Signalling). For a run of the start command
 * (-Dchat.seed=PHONE): 13900000011 (王班长, IM account cm_13900000011) holds the role 班组长 on the
 * project 鲁班花园一期, so PHONE can call him.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class LorbeFenRoutes implements Backend.Part {
    /** How long an invite may ring before the caller's app gives up. */
    public static final long INVITE_TTL_MS = 60_000L;

    /** phone -> the person's workspaces (as the app's LorbeFenWorkspaceInfo). */
    private final Map<String, List<Map<String, Object>>> workspaces = new ConcurrentHashMap<>();
    private final Map<String, String> names = new ConcurrentHashMap<>();
    /** sessionId -> the open session (as the initiate answer), with "ended" once it is over. */
    public final Map<String, Map<String, Object>> sessions = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong();
    private Backend backend;

    @Override
    public void register(Backend b) {
        backend = b;
        String seed = System.getProperty("chat.seed");
        if (seed != null && !seed.isEmpty()) {
            addRole("13900000011", "王班长", 7001, 8001, "鲁班花园一期", 1, 9101, "班组长");
        }
        b.route("POST", "/pdm/webApi/screenShare/queryUser", r -> {
            r.user(b);
            return queryUser(r.required("phone"));
        });
        b.route("POST", "/pdm/webApi/screenShare/initiate", r -> initiate(r.user(b), r));
        b.route("POST", "/pdm/webApi/screenShare/end", r -> {
            r.user(b);
            Map<String, Object> s = sessions.get(r.required("sessionId"));
            if (s == null || !s.get("roomId").equals(r.required("roomId"))) throw new Backend.ApiError(404, "协助会话不存在");
            s.put("ended", r.required("type"));
            s.put("failReason", r.str("failReason"));
            return true;
        });
    }

    /**
     * The person with this phone holds a role on a project (the project is added on first use); the
     * role's IM account is the one the chat part hands out with the user info (cm_PHONE).
     */
    public synchronized void addRole(String phone, String name, long ouId, long workspaceId, String workspaceName,
                                     int identityType, long jobId, String jobName) {
        Backend.Accounts.User u = backend.accounts.register(phone, null);
        ChatRoutes.giveImAccount(u);
        u.info.put("realName", name);
        names.put(phone, name);
        List<Map<String, Object>> list = workspaces.computeIfAbsent(phone, k -> new ArrayList<>());
        Map<String, Object> ws = list.stream().filter(w -> w.get("workspaceId").equals(workspaceId)).findFirst().orElse(null);
        if (ws == null) {
            ws = new LinkedHashMap<>();
            ws.put("ouId", ouId);
            ws.put("workspaceId", workspaceId);
            ws.put("workspaceName", workspaceName);
            ws.put("jobs", new ArrayList<Map<String, Object>>());
            list.add(ws);
        }
        Map<String, Object> job = new LinkedHashMap<>();
        job.put("identityType", identityType);
        job.put("jobId", jobId);
        job.put("jobName", jobName);
        job.put("appType", "cm");
        job.put("imAccid", "cm_" + phone);
        job.put("roleCode", "R" + jobId);
        job.put("roleName", jobName);
        @SuppressWarnings("unchecked") List<Map<String, Object>> jobs = (List<Map<String, Object>>) ws.get("jobs");
        jobs.add(job);
    }

    /** The person with that phone and their projects; null (no such person) when they hold none. */
    private Map<String, Object> queryUser(String phone) {
        List<Map<String, Object>> list = workspaces.get(phone);
        if (list == null) return null;
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("personId", backend.accounts.register(phone, null).id);
        p.put("personName", names.get(phone));
        p.put("phone", phone);
        p.put("workspaces", list);
        p.put("avatarUrl", "");
        return p;
    }

    /** Opens a session between the caller's IM account and the callee's role. */
    private Map<String, Object> initiate(Backend.Accounts.User caller, Backend.Request r) {
        String calleeAccid = r.required("calleeAccid");
        long workspaceId = Long.parseLong(r.required("workspaceId"));
        String calleePhone = null;
        for (Map.Entry<String, List<Map<String, Object>>> e : workspaces.entrySet()) {
            for (Map<String, Object> ws : e.getValue()) {
                if (!ws.get("workspaceId").equals(workspaceId)) continue;
                @SuppressWarnings("unchecked") List<Map<String, Object>> jobs = (List<Map<String, Object>>) ws.get("jobs");
                for (Map<String, Object> job : jobs) if (job.get("imAccid").equals(calleeAccid)) calleePhone = e.getKey();
            }
        }
        if (calleePhone == null) throw new Backend.ApiError(400, "协助对象不存在");
        Object ims = caller.info.get("imAccountList");
        if (!(ims instanceof List) || ((List<?>) ims).isEmpty()) throw new Backend.ApiError(400, "当前账号未开通IM，无法发起远程协助");
        String callerAccid = String.valueOf(((Map<?, ?>) ((List<?>) ims).get(0)).get("imAccount"));
        if (callerAccid.equals(calleeAccid)) throw new Backend.ApiError(400, "不能向自己发起远程协助");
        long n = ids.incrementAndGet();
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("sessionId", "ss" + n);
        s.put("requestId", "rq" + n + "-" + UUID.randomUUID().toString().substring(0, 8));
        s.put("callerAccid", callerAccid);
        s.put("calleeAccid", calleeAccid);
        s.put("roomId", "room" + n);
        s.put("channelName", "room" + n);
        s.put("callerRtcUid", caller.id);
        s.put("calleeRtcUid", backend.accounts.register(calleePhone, null).id);
        s.put("callerRtcToken", UUID.randomUUID().toString().replace("-", ""));
        s.put("calleeRtcToken", UUID.randomUUID().toString().replace("-", ""));
        s.put("expireAt", System.currentTimeMillis() + INVITE_TTL_MS);
        s.put("ttlMs", INVITE_TTL_MS);
        s.put("callerPersonId", caller.id);
        s.put("calleePersonId", backend.accounts.register(calleePhone, null).id);
        s.put("appType", r.str("appType"));
        s.put("workspaceId", workspaceId);
        s.put("workspaceName", r.str("workspaceName"));
        s.put("calleeIdentityType", Integer.parseInt(r.required("calleeIdentityType")));
        s.put("calleeJobId", Long.parseLong(r.required("calleeJobId")));
        s.put("calleeJobName", r.str("calleeJobName"));
        sessions.put((String) s.get("sessionId"), s);
        return s;
    }
}
