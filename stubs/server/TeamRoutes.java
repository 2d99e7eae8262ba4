/*
 * Backend stand-in, team part: teams and their members, the apply and leave requests a leader
 * handles, invitations a worker answers, removing workers, managers, the default team and the
 * project team audit setting. Teams are kept in memory (seed them with addTeam/addMember/addApply/
 * addInvite); every answer is computed from the request and those teams.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class TeamRoutes implements Backend.Part {
    /** roleCode of a member, as the worker list shows it. */
    public static final String LEADER = "leader", MANAGER = "plat_actingmonitor", WORKER = "worker";
    /** applyType: joining the team, leaving it, leaving a project team. */
    public static final int JOIN = 1, LEAVE = 2, LEAVE_PROJECT = 3;
    /** status of an apply and inviteState of an invitation. */
    public static final int PENDING = 0, AGREED = 1, REFUSED = 2;

    public static final class Member {
        public final long userId;
        public String realName, phone, avatarUrl = "", professions = "[]", roleCode = WORKER, workspaceName;
        public int workAge, workerStatus, presentStatus;
        final long nodeUserId;

        Member(long userId, long nodeUserId, String realName, String phone) {
            this.userId = userId;
            this.nodeUserId = nodeUserId;
            this.realName = realName;
            this.phone = phone;
        }
    }

    public static final class Team {
        public final long id, nodeId;
        public final String name;
        public String category = "", location = "";
        public boolean auditSetting;
        /** Members by user id, leader first. */
        public final Map<Long, Member> members = new LinkedHashMap<>();

        Team(long id, long nodeId, String name) {
            this.id = id;
            this.nodeId = nodeId;
            this.name = name;
        }

        Member leader() {
            return members.values().stream().filter(m -> LEADER.equals(m.roleCode)).findFirst().orElse(null);
        }
    }

    public final Map<Long, Team> teams = new ConcurrentHashMap<>();
    /** Requests to join or leave a team: id, teamId, userId, name, type, status. */
    public final List<Map<String, Object>> applies = new ArrayList<>();
    /** Invitations to join a team: inviteId, teamId, userId, state. */
    public final List<Map<String, Object>> invites = new ArrayList<>();
    /** Each user's default team. */
    public final Map<Long, Long> defaultTeams = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(5000);
    private Backend backend;

    @Override
    public void register(Backend b) {
        backend = b;
        b.route("GET", "/yoke/webApi/team/platTeam/list", r -> platTeams(r.user(b).id));
        b.route("POST", "/yoke/webApi/v1/worker/unit/leave", r -> leave(r.user(b).id, num(r, "nodeId")));
        b.route("GET", "/yoke/webApi/v1/team/worker/list", r -> workerList(managed(r), null));
        b.route("GET", "/yoke/webApi/team/v2/search/worker/list", r -> workerList(managed(r), r.str("searchKey")));
        b.route("GET", "/yoke/webApi/team/v2/search/manager/worker/list", this::managerWorkers);
        b.route("GET", "/yoke/webApi/team/v1/team/data/count", this::dataCount);
        b.route("GET", "/yoke/webApi/v1/team/apply/list/count", r -> applyCount(managed(r)));
        b.route("POST", "/yoke/webApi/v1/team/apply/list", this::applyList);
        b.route("POST", "/yoke/webApi/v1/team/apply/handle", this::handleApply);
        b.route("POST", "/yoke/webApi/v1/team/remove/worker", this::removeWorker);
        b.route("POST", "/yoke/webApi/v1/team/v2/save/leader", this::saveManagers);
        b.route("POST", "/yoke/webApi/v1/team/set/default/team", this::setDefaultTeam);
        b.route("GET", "/yoke/webApi/v1/team/projectTeam/setting/get", r -> setting(managed(r)));
        b.route("POST", "/yoke/webApi/v1/team/projectTeam/setting", this::saveSetting);
        b.route("GET", "/yoke/webApi/worker/v2/get/invite", this::inviteList);
        b.route("POST", "/yoke/webApi/v1/worker/get/operate", this::answerInvite);
    }

    /** A new team led by the user (to seed a run or a test). */
    public synchronized Team addTeam(String name, long leaderId, String leaderName, String leaderPhone) {
        Team t = new Team(ids.incrementAndGet(), ids.incrementAndGet(), name);
        teams.put(t.id, t);
        addMember(t.id, leaderId, leaderName, leaderPhone).roleCode = LEADER;
        return t;
    }

    public synchronized Member addMember(long teamId, long userId, String name, String phone) {
        Member m = new Member(userId, ids.incrementAndGet(), name, phone);
        team(teamId).members.put(userId, m);
        return m;
    }

    /** A pending request of the user to join (JOIN) or leave (LEAVE, LEAVE_PROJECT) the team. */
    public synchronized Map<String, Object> addApply(long teamId, long userId, String name, int type) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", ids.incrementAndGet());
        a.put("teamId", teamId);
        a.put("userId", userId);
        a.put("name", name);
        a.put("type", type);
        a.put("status", PENDING);
        applies.add(a);
        return a;
    }

    public synchronized Map<String, Object> addInvite(long teamId, long userId) {
        Map<String, Object> i = new LinkedHashMap<>();
        i.put("inviteId", ids.incrementAndGet());
        i.put("teamId", teamId);
        i.put("userId", userId);
        i.put("state", PENDING);
        invites.add(i);
        return i;
    }

    private static long num(Backend.Request r, String name) {
        try {
            return Long.parseLong(r.required(name));
        } catch (NumberFormatException e) {
            throw new Backend.ApiError(400, name + "格式不正确");
        }
    }

    private Team team(long id) {
        Team t = teams.get(id);
        if (t == null) throw new Backend.ApiError(404, "班组不存在");
        return t;
    }

    /** The team of the request's teamId, which the user leads or manages. */
    private Team managed(Backend.Request r) {
        long userId = r.user(backend).id;
        Team t = team(num(r, "teamId"));
        Member m = t.members.get(userId);
        if (m == null || WORKER.equals(m.roleCode)) throw new Backend.ApiError(403, "无班组管理权限");
        return t;
    }

    private Map<String, Object> worker(Member m, Team t) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("workerId", m.userId);
        w.put("avatarUrl", m.avatarUrl);
        w.put("realName", m.realName);
        w.put("phone", m.phone);
        w.put("workAge", m.workAge);
        w.put("professions", m.professions);
        w.put("workspaceName", m.workspaceName);
        w.put("workerStatus", m.workerStatus);
        w.put("presentStatus", m.presentStatus);
        w.put("roleCode", m.roleCode);
        w.put("organizationalNodeUserId", m.nodeUserId);
        return w;
    }

    private List<Map<String, Object>> platTeams(long userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Team t : teams.values()) {
            if (!t.members.containsKey(userId)) continue;
            Member leader = t.leader();
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("platTeamId", t.id);
            p.put("organizationNodeId", t.nodeId);
            p.put("organizationNodeName", t.name);
            p.put("teamLeaderName", leader == null ? "" : leader.realName);
            p.put("teamLeaderPhone", leader == null ? "" : leader.phone);
            p.put("avatarUrl", leader == null ? "" : leader.avatarUrl);
            p.put("workerCount", t.members.size());
            p.put("businessScopeString", t.category);
            p.put("projectTeamInfoList", new ArrayList<>());
            out.add(p);
        }
        return out;
    }

    private synchronized Object leave(long userId, long nodeId) {
        Team t = teams.values().stream().filter(x -> x.nodeId == nodeId).findFirst()
                .orElseThrow(() -> new Backend.ApiError(404, "班组不存在"));
        Member m = t.members.get(userId);
        if (m == null) throw new Backend.ApiError(400, "您不在该班组中");
        if (LEADER.equals(m.roleCode)) throw new Backend.ApiError(400, "班组长不能退出班组");
        t.members.remove(userId);
        defaultTeams.remove(userId, t.id);
        return true;
    }

    private Map<String, Object> workerList(Team t, String searchKey) {
        List<Map<String, Object>> managers = new ArrayList<>(), skilled = new ArrayList<>(), workers = new ArrayList<>();
        Map<String, Object> leader = null;
        int haveTask = 0;
        for (Member m : t.members.values()) {
            if (searchKey != null && !(m.realName + m.phone).contains(searchKey)) continue;
            if (m.workerStatus == 1) haveTask++;
            if (LEADER.equals(m.roleCode)) leader = worker(m, t);
            else if (MANAGER.equals(m.roleCode)) managers.add(worker(m, t));
            else if (!"[]".equals(m.professions)) skilled.add(worker(m, t));
            else workers.add(worker(m, t));
        }
        int total = (leader == null ? 0 : 1) + managers.size() + skilled.size() + workers.size();
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("teamId", t.id);
        w.put("teamNumber", t.members.size());
        w.put("teamName", t.name);
        w.put("teamLocation", t.location);
        w.put("serialNo", String.valueOf(t.nodeId));
        w.put("total", total);
        w.put("haveTask", haveTask);
        w.put("doingTask", haveTask);
        w.put("noTask", total - haveTask);
        w.put("applyNum", pending(t, JOIN));
        w.put("teamCategory", t.category);
        w.put("leader", leader);
        w.put("manager", managers);
        w.put("skillWorkers", skilled);
        w.put("workers", workers);
        return w;
    }

    private Object managerWorkers(Backend.Request r) {
        Team t = managed(r);
        String key = r.str("searchKey");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Member m : t.members.values()) {
            if (LEADER.equals(m.roleCode) || (key != null && !(m.realName + m.phone).contains(key))) continue;
            Map<String, Object> w = worker(m, t);
            w.put("skillType", "[]".equals(m.professions) ? 0 : 1);
            out.add(w);
        }
        return out;
    }

    private synchronized int pending(Team t, int type) {
        return (int) applies.stream().filter(a -> t.id == (long) a.get("teamId") && type == (int) a.get("type")
                && PENDING == (int) a.get("status")).count();
    }

    private Map<String, Object> applyCount(Team t) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("inCount", pending(t, JOIN));
        c.put("outCount", pending(t, LEAVE));
        c.put("outProjectTeamCount", pending(t, LEAVE_PROJECT));
        return c;
    }

    private Object dataCount(Backend.Request r) {
        Team t = managed(r);
        long userId = r.user(backend).id;
        int managedTeams = (int) teams.values().stream().filter(x -> {
            Member m = x.members.get(userId);
            return m != null && !WORKER.equals(m.roleCode);
        }).count();
        Map<String, Object> manage = new LinkedHashMap<>();
        manage.put("platManageCount", managedTeams);
        manage.put("projectManageCount", 0);
        manage.put("totalManageCount", managedTeams);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("applyCount", applyCount(t));
        d.put("manageCount", manage);
        return d;
    }

    private synchronized Object applyList(Backend.Request r) {
        Team t = managed(r);
        int type = r.str("applyType") == null ? JOIN : (int) num(r, "applyType");
        int page = r.str("pageNo") == null ? 1 : (int) num(r, "pageNo");
        int size = r.str("pageSize") == null ? 20 : (int) num(r, "pageSize");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> a : applies) {
            if (t.id != (long) a.get("teamId") || type != (int) a.get("type")) continue;
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", a.get("id"));
            o.put("type", a.get("type"));
            o.put("name", a.get("name"));
            o.put("status", a.get("status"));
            o.put("workspaceName", t.name);
            o.put("skills", new ArrayList<>());
            o.put("professions", new ArrayList<>());
            o.put("workAge", 0);
            o.put("itemType", 0);
            o.put("identityCode", String.valueOf(a.get("userId")));
            all.add(o);
        }
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("totalCount", all.size());
        w.put("data", all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
        return w;
    }

    private static List<Long> longs(Object list) {
        List<Long> out = new ArrayList<>();
        if (list instanceof List) for (Object o : (List<?>) list) out.add(((Number) o).longValue());
        return out;
    }

    /** Agrees to (handleType true) or refuses the pending requests; agreeing applies them to the team. */
    private synchronized Object handleApply(Backend.Request r) {
        Team t = managed(r);
        boolean agree = Boolean.parseBoolean(r.required("handleType"));
        List<Long> ids = longs(r.get("id"));
        if (ids.isEmpty()) throw new Backend.ApiError(400, "请选择要处理的申请");
        int done = 0;
        for (Map<String, Object> a : applies) {
            if (!ids.contains((long) a.get("id")) || t.id != (long) a.get("teamId") || PENDING != (int) a.get("status")) continue;
            a.put("status", agree ? AGREED : REFUSED);
            long userId = (long) a.get("userId");
            if (agree && JOIN == (int) a.get("type")) addMember(t.id, userId, (String) a.get("name"), "");
            if (agree && JOIN != (int) a.get("type")) t.members.remove(userId);
            done++;
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("result", done == ids.size());
        res.put("bizMsg", done == ids.size() ? "操作成功" : (ids.size() - done) + "条申请已处理或不存在");
        return res;
    }

    private synchronized Object removeWorker(Backend.Request r) {
        Team t = managed(r);
        long workerId = num(r, "workerId");
        Member m = t.members.get(workerId);
        Map<String, Object> res = new LinkedHashMap<>();
        List<Map<String, Object>> fails = new ArrayList<>();
        if (m == null || LEADER.equals(m.roleCode)) {
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("title", "无法移除");
            f.put("msg", m == null ? "该工人不在班组中" : "不能移除班组长");
            f.put("type", 1);
            fails.add(f);
        } else {
            t.members.remove(workerId);
        }
        res.put("bizCode", fails.isEmpty() ? 0 : 1);
        res.put("bizMsg", fails.isEmpty() ? "移除成功" : "移除失败");
        res.put("fails", fails);
        res.put("dissolveTeamFails", new ArrayList<>());
        res.put("result", fails.isEmpty());
        return res;
    }

    /** Makes (type 1) or unmakes (other types) the workers managers of the team; only the leader may. */
    private synchronized Object saveManagers(Backend.Request r) {
        Team t = team(num(r, "teamId"));
        Member me = t.members.get(r.user(backend).id);
        if (me == null || !LEADER.equals(me.roleCode)) throw new Backend.ApiError(403, "只有班组长可以设置管理员");
        boolean add = "1".equals(r.str("type"));
        int changed = 0;
        for (long id : longs(r.get("workIds"))) {
            Member m = t.members.get(id);
            if (m == null || LEADER.equals(m.roleCode)) continue;
            m.roleCode = add ? MANAGER : WORKER;
            changed++;
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("result", changed > 0);
        res.put("bizCode", changed > 0 ? 0 : 1);
        res.put("bizMsg", changed > 0 ? "设置成功" : "没有可设置的工人");
        return res;
    }

    private Object setDefaultTeam(Backend.Request r) {
        long userId = r.user(backend).id;
        Team t = team(num(r, "teamId"));
        if (!t.members.containsKey(userId)) throw new Backend.ApiError(400, "您不在该班组中");
        defaultTeams.put(userId, t.id);
        return null;
    }

    private Map<String, Object> setting(Team t) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("setting", t.auditSetting);
        s.put("show", true);
        return s;
    }

    private Object saveSetting(Backend.Request r) {
        Team t = managed(r);
        t.auditSetting = Boolean.parseBoolean(r.required("setting"));
        return "success";
    }

    private synchronized Object inviteList(Backend.Request r) {
        long userId = r.user(backend).id;
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> i : invites) {
            if (userId != (long) i.get("userId")) continue;
            Team t = teams.get((long) i.get("teamId"));
            if (t == null) continue;
            Member leader = t.leader();
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("inviteId", i.get("inviteId"));
            o.put("teamOwnerId", t.id);
            o.put("teamOwnerName", leader == null ? "" : leader.realName);
            o.put("avatarUrl", leader == null ? "" : leader.avatarUrl);
            o.put("teamCategory", t.category);
            o.put("teamName", t.name);
            o.put("inviteState", i.get("state"));
            o.put("professions", new ArrayList<>());
            data.add(o);
        }
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("totalCount", data.size());
        w.put("data", data);
        return w;
    }

    /** The invited user agrees (state 1, joins the team) or refuses (state 2) a pending invitation. */
    private synchronized Object answerInvite(Backend.Request r) {
        Backend.Accounts.User u = r.user(backend);
        long inviteId = num(r, "inviteId");
        int state = (int) num(r, "state");
        if (state != AGREED && state != REFUSED) throw new Backend.ApiError(400, "state不正确");
        Map<String, Object> i = invites.stream().filter(x -> inviteId == (long) x.get("inviteId") && u.id == (long) x.get("userId"))
                .findFirst().orElseThrow(() -> new Backend.ApiError(404, "邀请不存在"));
        if (PENDING != (int) i.get("state")) throw new Backend.ApiError(400, "邀请已处理");
        i.put("state", state);
        if (state == AGREED) addMember((long) i.get("teamId"), u.id, String.valueOf(u.info.get("realName")), u.phone);
        return state;
    }
}
