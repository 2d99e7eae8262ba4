/*
 * Backend stand-in, team part: teams and their members, the apply and leave requests a leader
 * handles, invitations a worker answers, removing workers, managers, the default team and the
 * project team audit setting; the project teams of a team (detail, managers, leaving one); the
 * workbench: credit tasks (sign in, do, collect), the worker's pending items (one-tap accept or
 * withdraw), micro apps, advertising and the home card. Everything is kept in memory (seed it with
 * addTeam/addMember/addApply/addInvite/addProjectTeam/addTask/addTodo and the public lists); every
 * answer is computed from the request and that data.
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
        /** The team's project teams (its work on projects). */
        public final List<ProjectTeam> projectTeams = new ArrayList<>();

        Team(long id, long nodeId, String name) {
            this.id = id;
            this.nodeId = nodeId;
            this.name = name;
        }

        Member leader() {
            return members.values().stream().filter(m -> LEADER.equals(m.roleCode)).findFirst().orElse(null);
        }
    }

    /** A team's work on one project: its own organisation node, the members on it and their managers. */
    public static final class ProjectTeam {
        public final long nodeId;
        public final String workspaceName;
        public String address = "", status = "进行中";
        public final long joinAt = System.currentTimeMillis();
        /** User ids of the team members on the project; managers among them. */
        public final List<Long> members = new ArrayList<>(), managers = new ArrayList<>();

        ProjectTeam(long nodeId, String workspaceName) {
            this.nodeId = nodeId;
            this.workspaceName = workspaceName;
        }
    }

    /** A credit task: sceneCode SIGN (sign in), PAGE_VIEW (visit a page) or another action. */
    public static final class Task {
        public final long taskId;
        public final String name, sceneCode;
        public final int credit;
        public String description = "", link = "", type = "EVERY_DAY", taskStatus = "START";

        Task(long taskId, String name, String sceneCode, int credit) {
            this.taskId = taskId;
            this.name = name;
            this.sceneCode = sceneCode;
            this.credit = credit;
        }
    }

    /** Small groups of project teams: id, name, project team nodeId, member ids, leader id. */
    public final List<Map<String, Object>> groups = new ArrayList<>();

    /** The permissions a manager can be given: group name -> permission names (ids are their positions, from 1). */
    public static final Map<String, List<String>> PERMISSIONS = new LinkedHashMap<>();
    static {
        PERMISSIONS.put("班组管理", List.of("邀请工人", "移除工人", "审核入队退队"));
        PERMISSIONS.put("任务管理", List.of("派发任务", "验收任务"));
    }
    /** Granted permission ids per manager: "teamId/projectId/userId" -> ids (projectId 0 = the team's). */
    public final Map<String, java.util.Set<Long>> granted = new ConcurrentHashMap<>();

    /** userStatus of a task for a user, as the workbench reads it. */
    public static final String UNFINISHED = "UNFINISHED", UNCLAIMED = "UNCLAIMED", DONE = "DONE";

    public final Map<Long, Team> teams = new ConcurrentHashMap<>();
    public final List<Task> tasks = new ArrayList<>();
    /** Per user: task id -> userStatus (UNFINISHED when absent), and the credit collected. */
    public final Map<Long, Map<Long, String>> taskStates = new ConcurrentHashMap<>();
    public final Map<Long, Integer> credits = new ConcurrentHashMap<>();
    /** Per user: pending items (identityCode, title, content, promoterName, createTimestamp, workerTaskId, tag). */
    public final Map<Long, List<Map<String, Object>>> todos = new ConcurrentHashMap<>();
    /** The workbench's micro apps (name, icon, routerType, routerUrl, appId ...) and advertising posts. */
    public final List<Map<String, Object>> microApps = new ArrayList<>(), advertising = new ArrayList<>();
    /** The home card's notices (title, noticeRoute). */
    public final List<Map<String, Object>> notices = new ArrayList<>();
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
        b.route("GET", "/yoke/webApi/v1/team/v2/project/leader", this::projectWrappers);
        b.route("POST", "/yoke/webApi/v1/team/v2/save/leader/project", this::saveProjectManagers);
        b.route("POST", "/yoke/webApi/v1/team/leader/team/resource", r -> permissions(r, false));
        b.route("GET", "/yoke/webApi/v1/team/v2/leader/team/resource", r -> permissions(r, true));
        b.route("POST", "/yoke/webApi/v1/team/save/leader/resource", this::savePermission);
        b.route("GET", "/yoke/webApi/labour/project/group/query/groupDetail", this::groupDetail);
        b.route("GET", "/yoke/webApi/labour/team/app/detail", this::projectTeamDetail);
        b.route("GET", "/yoke/webApi/labour/team/app/manager/list", this::projectTeamManagers);
        b.route("POST", "/yoke/webApi/labour/worker/join_resign/cm/leave", this::leaveProjectTeam);
        b.route("GET", "/credit/webApi/app/getTaskListApp", r -> taskList(r.user(b).id));
        b.route("POST", "/credit/webApi/app/sign", r -> taskAction(r, true));
        b.route("POST", "/credit/webApi/app/getTaskCredit", r -> taskAction(r, false));
        b.route("POST", "/credit/webApi/app/taskFinish", this::finishTask);
        b.route("POST", "/yoke/webApi/v1/worker/homePageStyleElements", this::pendingPage);
        b.route("POST", "/apollo/webApi/worker/workerTaskOrder/oneClickProcessOrder", this::oneClick);
        b.route("POST", "/pudge/webApi/cm/v3/perspective/application", r -> visibleApps());
        b.route("GET", "/circle/webApi/advertising/list", r -> new ArrayList<>(advertising));
        b.route("GET", "/hephaestus/webApi/hephaestus/homeNew/v1", r -> homeCard(r.user(b).id));
        String seed = System.getProperty("team.seed");
        if (seed != null && !seed.isEmpty()) seed(seed);
        String homeSeed = System.getProperty("home.seed");
        if (homeSeed != null && !homeSeed.isEmpty()) b.part(HomeRoutes.class).seedTeams(this);
    }

    /**
     * For a run of the start command (-Dteam.seed=PHONE; the app has no screen that creates a team): PHONE leads a team
     * with two members (赵师傅 a manager), requests to join from 13900000003, 13900000006 and 13900000007, an invitation
     * to 13900000004; a sign-in task; a home notice of the requests; and the workbench offers the team's screens as micro apps (router type 2: a router path).
     */
    private void seed(String phone) {
        Backend.Accounts.User leader = backend.accounts.register(phone, "APP");
        Team t = addTeam("鲁班班组", leader.id, "王班长", phone);
        leader.info.put("teamId", t.id);
        leader.info.put("realName", "王班长");
        leader.info.put("teamLeader", true);
        addMember(t.id, backend.accounts.register("13900000002", "APP").id, "李师傅", "13900000002");
        addMember(t.id, backend.accounts.register("13900000005", "APP").id, "赵师傅", "13900000005").roleCode = MANAGER;
        addApply(t.id, backend.accounts.register("13900000003", "APP").id, "张师傅", JOIN);
        addApply(t.id, backend.accounts.register("13900000006", "APP").id, "孙师傅", JOIN);
        addApply(t.id, backend.accounts.register("13900000007", "APP").id, "周师傅", JOIN);
        addInvite(t.id, backend.accounts.register("13900000004", "APP").id);
        addTask("每日签到", "SIGN", 5);
        notices.add(Map.of("title", "3人申请加入" + t.name, "noticeRoute", "/team/WorkApplyActivity"));
        String[][] apps = {{"班组管理", "/team/workspace/team/manager"}, {"管理员设置", "/team/setTeamManager"},
            {"入队申请", "/team/WorkApplyActivity"}, {"班组邀请", "/team/invertWorker"}, {"审核设置", "/team/AuditSettingActivity"}};
        for (String[] a : apps) {
            Map<String, Object> app = new LinkedHashMap<>();
            app.put("appId", "team" + microApps.size());
            app.put("name", a[0]);
            app.put("icon", "");
            app.put("routerType", 2);
            app.put("routerUrl", a[1]);
            app.put("isShow", true);
            microApps.add(app);
        }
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

    /** A project team of the team, with all of its current members on it. */
    public synchronized ProjectTeam addProjectTeam(long teamId, String workspaceName) {
        Team t = team(teamId);
        ProjectTeam p = new ProjectTeam(ids.incrementAndGet(), workspaceName);
        p.members.addAll(t.members.keySet());
        t.projectTeams.add(p);
        return p;
    }

    /** A small group of the project team, led by the first of [memberIds]. */
    public synchronized Map<String, Object> addGroup(long projectNodeId, String name, List<Long> memberIds) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("id", ids.incrementAndGet());
        g.put("name", name);
        g.put("project", projectNodeId);
        g.put("members", new ArrayList<>(memberIds));
        groups.add(g);
        return g;
    }

    public synchronized Task addTask(String name, String sceneCode, int credit) {
        Task task = new Task(ids.incrementAndGet(), name, sceneCode, credit);
        tasks.add(task);
        return task;
    }

    /** A pending item of the user; its one-tap order is workerTaskId. */
    public synchronized Map<String, Object> addTodo(long userId, String title, String content, String tag) {
        Map<String, Object> t = new LinkedHashMap<>();
        long id = ids.incrementAndGet();
        t.put("identityCode", "TODO" + id);
        t.put("title", title);
        t.put("content", content);
        t.put("promoterName", "");
        t.put("createTimestamp", System.currentTimeMillis());
        t.put("workerTaskId", String.valueOf(id));
        t.put("tag", tag);
        todos.computeIfAbsent(userId, k -> new ArrayList<>()).add(t);
        return t;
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
            List<Map<String, Object>> projects = new ArrayList<>();
            for (ProjectTeam pt : t.projectTeams) {
                if (!pt.members.contains(userId)) continue;
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("projectTeamId", pt.nodeId);
                info.put("organizationNodeId", pt.nodeId);
                info.put("workspaceName", pt.workspaceName);
                info.put("projectTeamStatus", pt.status);
                projects.add(info);
            }
            p.put("projectTeamInfoList", projects);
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
        ProjectTeam project = r.str("projectId") == null ? null
                : t.projectTeams.stream().filter(p -> p.nodeId == num(r, "projectId")).findFirst().orElse(null);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Member m : t.members.values()) {
            if (LEADER.equals(m.roleCode) || (key != null && !(m.realName + m.phone).contains(key))) continue;
            if (project != null && !project.members.contains(m.userId)) continue;
            Map<String, Object> w = worker(m, t);
            w.put("skillType", "[]".equals(m.professions) ? 0 : 1);
            // on a project, the project's managers carry the workspace manager role
            if (project != null) w.put("roleCode", project.managers.contains(m.userId) ? "workspace_actingmonitor" : WORKER);
            // the picker shows the current managers checked
            w.put("isChecked", project != null ? project.managers.contains(m.userId) : MANAGER.equals(m.roleCode));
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

    private synchronized ProjectTeam projectTeam(long nodeId, Team[] owner) {
        for (Team t : teams.values())
            for (ProjectTeam p : t.projectTeams)
                if (p.nodeId == nodeId) {
                    owner[0] = t;
                    return p;
                }
        throw new Backend.ApiError(404, "项目班组不存在");
    }

    private Object projectTeamDetail(Backend.Request r) {
        Team[] owner = new Team[1];
        ProjectTeam p = projectTeam(num(r, "nodeId"), owner);
        Member leader = owner[0].leader();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("organizationNodeId", p.nodeId);
        d.put("projectTeamId", p.nodeId);
        d.put("platTeamId", owner[0].id);
        d.put("workspaceName", p.workspaceName);
        d.put("platTeamOwnerName", leader == null ? "" : leader.realName);
        d.put("projectAddress", p.address);
        d.put("joinAt", p.joinAt);
        d.put("teamCategory", owner[0].category);
        d.put("businessScopeString", owner[0].category);
        d.put("parentNodeId", owner[0].nodeId);
        d.put("parentNodeName", owner[0].name);
        d.put("projectTeamStatus", p.status);
        d.put("professionList", new ArrayList<>());
        return d;
    }

    /** The project team's leader (roleType 2) and managers (roleType 1), with their phone numbers. */
    private synchronized Object projectTeamManagers(Backend.Request r) {
        Team[] owner = new Team[1];
        ProjectTeam p = projectTeam(num(r, "nodeId"), owner);
        List<Map<String, Object>> out = new ArrayList<>();
        for (long id : p.members) {
            Member m = owner[0].members.get(id);
            if (m == null) continue;
            int role = LEADER.equals(m.roleCode) ? 2 : p.managers.contains(id) ? 1 : 0;
            if (role == 0) continue;
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("roleType", role);
            o.put("realName", m.realName);
            o.put("phone", m.phone);
            o.put("faceUrl", m.avatarUrl);
            o.put("encodes", Map.of("phoneDecode", m.phone));
            out.add(o);
        }
        return out;
    }

    /** The user leaves the project team; the leader can't, and a manager must be unset first. */
    private synchronized Object leaveProjectTeam(Backend.Request r) {
        long userId = r.user(backend).id;
        Team[] owner = new Team[1];
        ProjectTeam p = projectTeam(num(r, "nodeId"), owner);
        if (!p.members.contains(userId)) throw new Backend.ApiError(400, "您不在该项目班组中");
        List<Map<String, Object>> fails = new ArrayList<>();
        Member m = owner[0].members.get(userId);
        if (m != null && LEADER.equals(m.roleCode)) fails.add(fail("班组长不能退出项目班组", "请先转让班组长"));
        if (p.managers.contains(userId)) fails.add(fail("您是该项目的管理员", "请联系班组长取消管理员后再退出"));
        if (fails.isEmpty()) p.members.remove(userId);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("bizCode", fails.isEmpty() ? 0 : 1);
        res.put("bizMsg", fails.isEmpty() ? "退出成功" : "退出失败");
        res.put("result", fails.isEmpty());
        res.put("fails", fails);
        return res;
    }

    private static Map<String, Object> fail(String title, String msg) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("type", 1);
        f.put("title", title);
        f.put("msg", msg);
        return f;
    }

    private String taskState(long userId, long taskId) {
        return taskStates.getOrDefault(userId, Map.of()).getOrDefault(taskId, UNFINISHED);
    }

    private synchronized Object taskList(long userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        int unclaimed = 0, done = 0;
        for (Task t : tasks) {
            String state = taskState(userId, t.taskId);
            if (UNCLAIMED.equals(state)) unclaimed++;
            if (DONE.equals(state)) done++;
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("taskId", t.taskId);
            o.put("name", t.name);
            o.put("description", t.description);
            o.put("credit", t.credit);
            o.put("sceneCode", t.sceneCode);
            o.put("type", t.type);
            o.put("taskStatus", t.taskStatus);
            o.put("userStatus", state);
            o.put("btnTitle", DONE.equals(state) ? "已完成" : UNCLAIMED.equals(state) ? "领取" : "SIGN".equals(t.sceneCode) ? "签到" : "去完成");
            o.put("taskBtnLinkVos", t.link.isEmpty() ? List.of() : List.of(Map.of("type", "Android", "link", t.link)));
            list.add(o);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("subTitle", "完成任务领安心豆");
        bean.put("toDayUnclaimed", unclaimed);
        bean.put("toDayCount", done);
        bean.put("serverTime", System.currentTimeMillis());
        bean.put("credit", credits.getOrDefault(userId, 0));
        bean.put("taskDetailVoList", list);
        return bean;
    }

    private Task task(Backend.Request r) {
        long id = num(r, "taskId");
        return tasks.stream().filter(t -> t.taskId == id).findFirst().orElseThrow(() -> new Backend.ApiError(404, "任务不存在"));
    }

    /** sign: a sign-in task not yet done gives its credit at once; otherwise the credit of a finished task is collected. */
    private synchronized Object taskAction(Backend.Request r, boolean sign) {
        long userId = r.user(backend).id;
        Task t = task(r);
        String state = taskState(userId, t.taskId);
        if (sign && (!"SIGN".equals(t.sceneCode) || !UNFINISHED.equals(state))) throw new Backend.ApiError(400, "今日已签到");
        if (!sign && !UNCLAIMED.equals(state)) throw new Backend.ApiError(400, "该任务暂无可领取的安心豆");
        taskStates.computeIfAbsent(userId, k -> new ConcurrentHashMap<>()).put(t.taskId, DONE);
        credits.merge(userId, t.credit, Integer::sum);
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("isSign", sign);
        a.put("toast", (sign ? "签到成功" : "领取成功") + "，+" + t.credit + "安心豆");
        return a;
    }

    /** A page-view task counts as finished (its credit waits to be collected). */
    private synchronized Object finishTask(Backend.Request r) {
        long userId = r.user(backend).id;
        Task t = task(r);
        if (UNFINISHED.equals(taskState(userId, t.taskId)))
            taskStates.computeIfAbsent(userId, k -> new ConcurrentHashMap<>()).put(t.taskId, UNCLAIMED);
        return null;
    }

    private Map<String, Object> todo(Map<String, Object> t) {
        Map<String, Object> o = new LinkedHashMap<>(t);
        o.remove("workerTaskId");
        o.remove("tag");
        o.put("bizExtParamObj", Map.of("CUSTOM_TEMPLATE_TAG", t.get("tag")));
        o.put("routerExtParamObj", Map.of("workerTaskId", t.get("workerTaskId")));
        return o;
    }

    private synchronized Object pendingPage(Backend.Request r) {
        long userId = r.user(backend).id;
        Object req = r.get("todoRequest");
        Map<?, ?> todoRequest = req instanceof Map ? (Map<?, ?>) req : Map.of();
        int page = todoRequest.get("page") instanceof Number ? ((Number) todoRequest.get("page")).intValue() : 1;
        int size = todoRequest.get("pageSize") instanceof Number ? ((Number) todoRequest.get("pageSize")).intValue() : 20;
        List<Map<String, Object>> all = todos.getOrDefault(userId, List.of());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))) list.add(todo(t));
        Map<String, Object> wrapper = new LinkedHashMap<>();
        wrapper.put("pageNum", page);
        wrapper.put("pageSize", size);
        wrapper.put("totalElements", all.size());
        wrapper.put("list", list);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("todos", wrapper);
        out.put("todoUncompletedCount", all.size());
        return out;
    }

    /** type 1 accepts, 2 withdraws the task order of params' workerTaskId; either way the item leaves the list. */
    private synchronized Object oneClick(Backend.Request r) {
        long userId = r.user(backend).id;
        int type = (int) num(r, "type");
        if (type != 1 && type != 2) throw new Backend.ApiError(400, "type不正确");
        Map<?, ?> params = r.str("params") == null ? Map.of() : Backend.GSON.fromJson(r.str("params"), Map.class);
        Object orderId = params.get("workerTaskId");
        List<Map<String, Object>> mine = todos.getOrDefault(userId, new ArrayList<>());
        boolean found = orderId != null && mine.removeIf(t -> orderId.equals(t.get("workerTaskId")));
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("resFlag", found);
        res.put("resMsg", found ? (type == 1 ? "已接受" : "已撤回") : "任务单不存在或已处理");
        return res;
    }

    private synchronized Object visibleApps() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : microApps) if (!Boolean.FALSE.equals(a.get("isShow"))) out.add(a);
        return out;
    }

    /** The home card: the user's projects (the project teams they are on) and the notices. */
    private synchronized Object homeCard(long userId) {
        List<String> projects = new ArrayList<>();
        for (Team t : teams.values())
            for (ProjectTeam p : t.projectTeams)
                if (p.members.contains(userId)) projects.add(p.workspaceName);
        Map<String, Object> weather = new LinkedHashMap<>();
        weather.put("projectInfo", projects);
        weather.put("weatherPic", "");
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("weather", weather);
        home.put("notices", new ArrayList<>(notices));
        home.put("market", new ArrayList<>());
        home.put("bannerList", new ArrayList<>());
        return home;
    }

    private Object projectWrappers(Backend.Request r) {
        Team t = managed(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (ProjectTeam p : t.projectTeams) {
            List<Map<String, Object>> leaders = new ArrayList<>();
            for (long id : p.managers) {
                Member m = t.members.get(id);
                if (m == null) continue;
                Map<String, Object> l = new LinkedHashMap<>();
                l.put("workerId", m.userId);
                l.put("realName", m.realName);
                l.put("avatarUrl", m.avatarUrl);
                l.put("workAge", m.workAge);
                l.put("professions", m.professions);
                leaders.add(l);
            }
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("projectId", p.nodeId);
            w.put("projectName", p.workspaceName);
            w.put("leaders", leaders);
            out.add(w);
        }
        return out;
    }

    /** Makes (add 1) or unmakes the members managers of the project; only the leader may. */
    private synchronized Object saveProjectManagers(Backend.Request r) {
        Team t = team(num(r, "teamId"));
        Member me = t.members.get(r.user(backend).id);
        if (me == null || !LEADER.equals(me.roleCode)) throw new Backend.ApiError(403, "只有班组长可以设置管理员");
        long projectId = num(r, "projectId");
        ProjectTeam p = t.projectTeams.stream().filter(x -> x.nodeId == projectId).findFirst()
                .orElseThrow(() -> new Backend.ApiError(404, "项目不存在"));
        boolean add = "1".equals(r.str("add"));
        for (long id : longs(r.get("workerId"))) {
            if (!p.members.contains(id)) continue;
            p.managers.remove(id);
            if (add) p.managers.add(id);
        }
        return null;
    }

    private Map<String, Object> permission(long id, String name, boolean granted) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id);
        p.put("name", name);
        p.put("havaAuth", granted);
        return p;
    }

    /** A manager's permissions in the team or, with projectId, in one project; workId names the manager. */
    private synchronized Object permissions(Backend.Request r, boolean project) {
        Team t = managed(r);
        long workId = num(r, "workId");
        if (!t.members.containsKey(workId)) throw new Backend.ApiError(404, "该工人不在班组中");
        java.util.Set<Long> mine = granted.getOrDefault(t.id + "/" + (project ? num(r, "projectId") : 0) + "/" + workId, java.util.Set.of());
        List<Map<String, Object>> groups = new ArrayList<>();
        long id = 0;
        int type = 0;
        for (Map.Entry<String, List<String>> e : PERMISSIONS.entrySet()) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (String name : e.getValue()) {
                id++;
                items.add(permission(id, name, mine.contains(id)));
            }
            Map<String, Object> g = new LinkedHashMap<>();
            type++;
            if (project) g.put("typeCode", "TYPE" + type);
            else g.put("typeId", type);
            g.put("resourceTypeName", e.getKey());
            g.put("resources", items);
            groups.add(g);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("resources", groups);
        return out;
    }

    /** Grants (opType 1) or takes back one permission (resourceId) of the manager workerId; type 2 = on projectId. */
    private synchronized Object savePermission(Backend.Request r) {
        Team t = managed(r);
        long workerId = num(r, "workerId");
        long resourceId = num(r, "resourceId");
        long total = PERMISSIONS.values().stream().mapToLong(List::size).sum();
        if (resourceId < 1 || resourceId > total) throw new Backend.ApiError(400, "权限不存在");
        long projectId = "2".equals(r.str("type")) ? num(r, "projectId") : 0;
        java.util.Set<Long> mine = granted.computeIfAbsent(t.id + "/" + projectId + "/" + workerId, k -> ConcurrentHashMap.newKeySet());
        if ("1".equals(r.str("opType"))) mine.add(resourceId);
        else mine.remove(resourceId);
        return mine.size();
    }

    @SuppressWarnings("unchecked")
    private synchronized Object groupDetail(Backend.Request r) {
        long id = num(r, "groupId");
        Map<String, Object> g = groups.stream().filter(x -> id == (long) x.get("id")).findFirst()
                .orElseThrow(() -> new Backend.ApiError(404, "小组不存在"));
        Team[] owner = new Team[1];
        ProjectTeam p = projectTeam((long) g.get("project"), owner);
        List<Long> memberIds = (List<Long>) g.get("members");
        List<Map<String, Object>> workers = new ArrayList<>();
        for (long userId : memberIds) {
            Member m = owner[0].members.get(userId);
            if (m == null) continue;
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("workerIdentityId", m.userId);
            w.put("workerName", m.realName);
            w.put("faceUrl", m.avatarUrl);
            w.put("professionNameList", new ArrayList<>());
            w.put("professionCategory", "");
            w.put("workerApprovalStatus", 1);
            w.put("workerFreeStatus", m.workerStatus == 1 ? 1 : 0);
            w.put("isGroupLeader", userId == memberIds.get(0));
            workers.add(w);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", String.valueOf(id));
        d.put("manageType", 1);
        d.put("name", g.get("name"));
        d.put("workspaceId", p.nodeId);
        d.put("workspaceName", p.workspaceName);
        d.put("workerList", workers);
        return d;
    }
}
