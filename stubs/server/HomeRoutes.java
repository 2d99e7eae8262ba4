/*
 * Backend stand-in, home part: the message centre of the home screen (messages and to-dos, their
 * filter modules, marking read); the data-centre board templates (the default template of each
 * category and each user's own copy, with the cards chosen); the side menu's enterprises (the
 * organisation trees a user belongs to, searched by name) and the permission check before applying
 * to one; the manager home's common tools and pending list (the unread to-dos), its data boards (the
 * chosen cards' figures) and the enterprise's counts, computed from the organisation trees and the
 * teams (team part) working on their projects; the home pendant; the "updated to
 * version X" notice that the main screen shows once per person; the banners (ads) of each banner code. Everything is kept in memory (seed it with add/addModule/addEnterprise/defaults/addReleaseNote); every
 * answer is computed from the request and that data.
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
        // data-centre templates: "pro" is the project view, other categories the enterprise views
        b.route("POST", "/oneData/webApi/app/board/viewTemplate/v2/tenantTemplate", r -> template(r.user(b).id, PRO));
        b.route("GET", "/oneData/webApi/app/board/viewTemplate/v2/tenantDefaultTemplate", r -> defaultTemplate(PRO));
        b.route("POST", "/oneData/webApi/app/board/viewTemplate/v1/updateTenantTemplate", r -> saveTemplate(r.user(b).id, r));
        b.route("POST", "/oneData/webApi/app/board/viewTemplate/v3/ent/tenantTemplate", r -> entTemplates(r.user(b).id));
        b.route("GET", "/oneData/webApi/app/board/viewTemplate/v3/ent/tenantDefaultTemplate", r -> entDefaults());
        b.route("POST", "/oneData/webApi/app/board/viewTemplate/v3/ent/updateTenantTemplate", r -> saveTemplate(r.user(b).id, r));
        // the side menu's enterprises
        b.route("POST", "/yoke/webApi/user/org/cooperation/list", r -> enterprises(r.user(b).id, r.str("keyword")));
        b.route("POST", "/yoke/webApi/cms/company/employee/permission/apply/check", r -> permissionCheck(r.user(b).id, r));
        // the manager home: its common tools and its pending (to-do) list
        b.route("POST", "/yoke/webApi/cmp/commonFunction/list", r -> tools(r.user(b).id));
        b.route("POST", "/yoke/msg-center/pending/message/page", this::pendingPage);
        // the main screen's notice after an update: the release note of the version the app runs
        b.route("POST", "/yoke/webApi/cm/applicationVersion/getVersionUpdateRemindContent", this::releaseNote);
        b.route("POST", "/yoke/webApi/cmp/applicationVersion/getVersionUpdateRemindContent", this::releaseNote);
        b.route("POST", "/yoke/webApi/cm/banner/material/listByBannerCode", r -> banners(r.required("bannerCode")));
        b.route("POST", "/yoke/webApi/cmp/banner/material/listByBannerCode", r -> banners(r.required("bannerCode")));
        // the manager home's figures: the enterprise's boards and counts, the project's board; the home pendant
        b.route("POST", "/oneData/webApi/app/board/v3/ent/actualData", this::entBoards);
        b.route("POST", "/oneData/webApi/app/person/v2/entStatistic", this::entStatistic);
        b.route("POST", "/oneData/webApi/app/board/v2/actualData", r -> board(r.user(b).id, PRO, workspace(r)));
        b.route("GET", "/oneData/app/annualReport/get/Pendant", r -> pendants.get(r.required("terminal") + ":" + r.required("appVersion")));
        String seed = System.getProperty("home.seed");
        if (seed != null && !seed.isEmpty()) seed(seed);
    }

    /**
     * For a run of the start command (-Dhome.seed=PHONE): PHONE has a message and two to-dos (a request to join the team,
     * which opens the team's requests, and real-name verification, which opens its page), belongs to an enterprise
     * group with one project department (the group is its chosen organisation) where two teams work (seedTeams), the
     * data centre's project and enterprise views offer two modules of cards each, and the home ad (banner code cm_home)
     * leads to the message centre.
     */
    private void seed(String phone) {
        long me = backend.accounts.register(phone, "APP").id;
        long now = System.currentTimeMillis();
        modules.put(31, "考勤通知");
        add(me, MESSAGE, 31, "考勤通知", "您今天已打卡", now - 3_600_000L);
        modules.put(32, "班组管理");
        // each to-do carries the page that handles it, as the server sends it (router type 2: a router path)
        addRouter(add(me, TODO, 32, "入队申请", "张师傅 申请加入班组", now - 60_000L), "/team/WorkApplyActivity");
        addRouter(add(me, TODO, 32, "实名认证", "完成实名认证后才能加入班组", now), "/login/AuthActivity");
        Map<String, Object> group = addEnterprise(me, null, "城建集团", true, true);
        addEnterprise(me, group, "城建一公司", true, false);
        // the enterprise is the organisation PHONE has chosen, as the server hands it on at login
        Map<String, Object> chosen = new LinkedHashMap<>();
        for (String key : new String[] {"ouId", "workspaceId", "workspaceType", "organizationalNodeId"}) chosen.put(key, group.get(key));
        chosen.put("ouName", group.get("name"));
        chosen.put("name", group.get("name"));
        chosen.put("workspaceName", group.get("name"));
        chosen.put("personId", me);
        backend.part(LoginRoutes.class).selectedRoles.put(me, chosen);
        // the cards that the backend computes from the enterprise, its companies and the teams working there
        addModule(PRO, "labour", "劳务", new LinkedHashMap<>(Map.of("在场人数", true, "参与人数", true)));
        addModule(PRO, "team", "班组", new LinkedHashMap<>(Map.of("班组数", true)));
        addModule("ENT_construct", "project", "项目", new LinkedHashMap<>(Map.of("项目数", true)));
        addModule("ENT_construct", "labour", "劳务", new LinkedHashMap<>(Map.of("在场人数", true, "参与人数", true, "班组数", true)));
        addBanner("cm_home", "安全月活动", 5, "IMAGE", "", "/home/MessageActivity");
    }

    /** The home pendant (routingStr, switchFlag, pendantURL, whiteFlag) by "terminal:appVersion"; none unless one is added. */
    public final Map<String, Map<String, Object>> pendants = new ConcurrentHashMap<>();

    /**
     * The workspace that the request's headers name (else the enterprise of its ouId), or without them (the worker
     * client sends none) the one the user has chosen, among the user's trees.
     */
    private Map<String, Object> workspace(Backend.Request r) {
        long userId = r.user(backend).id;
        Map<String, Object> chosen = backend.part(LoginRoutes.class).selectedRoles.getOrDefault(userId, Map.of());
        Object workspaceId = r.header("workspaceId") != null ? (Object) Long.valueOf(r.header("workspaceId")) : chosen.get("workspaceId");
        Object ouId = r.header("ouId") != null ? (Object) Long.valueOf(r.header("ouId")) : chosen.get("ouId");
        Map<String, Object> n = workspaceId == null && ouId == null ? null : node(userId, workspaceId, ouId);
        // the code the app takes for "no data view here": it hides the boards and counts without a toast
        if (n == null) throw new Backend.ApiError(90001006, "暂无该组织的数据");
        return n;
    }

    /** The projects (workspaceType 2) of a node's tree, the node itself included. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> projects(Map<String, Object> node) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (Integer.valueOf(2).equals(node.get("workspaceType"))) out.add(node);
        for (Map<String, Object> child : (List<Map<String, Object>>) node.get("nodeChildren")) out.addAll(projects(child));
        return out;
    }

    /** The teams on these projects (the project teams that name one of them) and their people: joined, and present there. */
    private final class Crew {
        int teams;
        final java.util.Set<Long> joined = new java.util.HashSet<>(), present = new java.util.HashSet<>();

        Crew(List<Map<String, Object>> projects) {
            java.util.Set<Object> names = new java.util.HashSet<>();
            projects.forEach(p -> names.add(p.get("name")));
            TeamRoutes teamPart = backend.part(TeamRoutes.class);
            for (TeamRoutes.Team t : teamPart == null ? List.<TeamRoutes.Team>of() : teamPart.teams.values()) {
                for (TeamRoutes.ProjectTeam p : t.projectTeams) {
                    if (!names.contains(p.workspaceName)) continue;
                    teams++;
                    for (Long id : p.members) {
                        joined.add(id);
                        TeamRoutes.Member m = t.members.get(id);
                        if (m != null && m.presentStatus == 1 && p.workspaceName.equals(m.workspaceName)) present.add(id);
                    }
                }
            }
        }

        /** A card's figure and unit by the card's name; null for a figure the backend keeps no data for. */
        Object[] figure(String card, int projectCount) {
            switch (card) {
                case "项目数": return new Object[] {projectCount, "个"};
                case "班组数": return new Object[] {teams, "个"};
                case "参与人数": return new Object[] {joined.size(), "人"};
                case "在场人数": return new Object[] {present.size(), "人"};
                default: return null;
            }
        }
    }

    /** The user's board of a category over a workspace: each module with its chosen cards, each card with its figure. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> board(long userId, String category, Map<String, Object> workspace) {
        List<Map<String, Object>> projects = projects(workspace);
        Crew crew = new Crew(projects);
        List<Map<String, Object>> modules = new ArrayList<>();
        for (Map<String, Object> module : (List<Map<String, Object>>) template(userId, category).get("content")) {
            List<Map<String, Object>> cards = new ArrayList<>();
            for (Map<String, Object> card : (List<Map<String, Object>>) module.getOrDefault("child", List.of())) {
                if (!(card.get("select") instanceof Number) || ((Number) card.get("select")).intValue() != 1) continue;
                Map<String, Object> shown = new LinkedHashMap<>(card);
                Object[] figure = crew.figure(String.valueOf(card.get("moduleName")), projects.size());
                if (figure != null) shown.put("valueAttribute", Map.of("value", String.valueOf(figure[0]), "unit", figure[1], "type", 1));
                cards.add(shown);
            }
            Map<String, Object> shown = new LinkedHashMap<>(module);
            shown.put("child", cards);
            modules.add(shown);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("sysUpdateTime", System.currentTimeMillis());
        out.put("boardData", modules);
        return out;
    }

    /** The enterprise's boards, one per enterprise category of the data centre, over the workspace the request names. */
    private List<Map<String, Object>> entBoards(Backend.Request r) {
        long userId = r.user(backend).id;
        Map<String, Object> workspace = workspace(r);
        List<Map<String, Object>> out = new ArrayList<>();
        defaults.keySet().stream().filter(c -> !c.equals(PRO)).sorted().forEach(c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("category", c);
            m.put("actualBoard", board(userId, c, workspace));
            out.add(m);
        });
        return out;
    }

    /** The enterprise's counts (EntStatisticData): its workspaces and projects, the people joined on them and present. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> entStatistic(Backend.Request r) {
        Backend.Accounts.User user = r.user(backend);
        Map<String, Object> workspace = workspace(r);
        Map<String, Object> enterprise = node(user.id, null, workspace.get("ouId"));
        List<Map<String, Object>> projects = projects(enterprise);
        Crew crew = new Crew(projects);
        int workspaces = 0;
        java.util.ArrayDeque<Map<String, Object>> todo = new java.util.ArrayDeque<>((List<Map<String, Object>>) enterprise.get("nodeChildren"));
        for (; !todo.isEmpty(); workspaces++) todo.addAll((List<Map<String, Object>>) todo.poll().get("nodeChildren"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("ouName", enterprise.get("name"));
        out.put("userName", user.info.get("realName"));
        out.put("workspaceCnt", workspaces);
        out.put("projectCnt", projects.size());
        out.put("presenceWorkerCnt", crew.present.size());
        out.put("joinWorkerCnt", crew.joined.size());
        return out;
    }

    /**
     * The home seed's teams, added when the team part registers (after this one): 钢筋班组 (钱班长 with two workers) and
     * 木工班组 (冯班长 with one worker) work on the seeded company; three of the five are present there today.
     */
    void seedTeams(TeamRoutes teams) {
        String project = "城建一公司";
        String[][] crews = {{"钢筋班组", "13900000021", "钱班长", "13900000022", "吴师傅", "13900000023", "郑师傅"},
            {"木工班组", "13900000024", "冯班长", "13900000025", "陈师傅"}};
        for (String[] crew : crews) {
            TeamRoutes.Team t = teams.addTeam(crew[0], backend.accounts.register(crew[1], "APP").id, crew[2], crew[1]);
            for (int i = 3; i < crew.length; i += 2) teams.addMember(t.id, backend.accounts.register(crew[i], "APP").id, crew[i + 1], crew[i]);
            teams.addProjectTeam(t.id, project);
            t.members.values().forEach(m -> m.workspaceName = project);
        }
        // present: 钢筋班组's three, not 木工班组's two
        teams.teams.values().stream().filter(t -> t.name.equals("钢筋班组")).forEach(t -> t.members.values().forEach(m -> m.presentStatus = 1));
    }

    /** The banners (ads) of each banner code, as the app reads them (BannerData). */
    public final Map<String, List<Map<String, Object>>> banners = new ConcurrentHashMap<>();

    /** Adds an ad under a banner code: its material (IMAGE, AUDIO or VIDEO), the image shown and the Android jump link. */
    public Map<String, Object> addBanner(String code, String name, int priority, String materialType, String imageUrl, String androidJumpUrl) {
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("id", ids.incrementAndGet());
        banner.put("name", name);
        banner.put("bannerCode", code);
        banner.put("priority", priority);
        banner.put("materialType", materialType);
        banner.put("image", Map.of("url", imageUrl, "width", "600", "height", "400"));
        banner.put("jumpUrl", List.of(Map.of("label", "android", "value", androidJumpUrl)));
        banners.computeIfAbsent(code, k -> new CopyOnWriteArrayList<>()).add(banner);
        return banner;
    }

    /** The code's banners, highest priority first (the app shows the first). */
    private List<Map<String, Object>> banners(String code) {
        List<Map<String, Object>> out = new ArrayList<>(banners.getOrDefault(code, List.of()));
        out.sort(Comparator.comparing((Map<String, Object> m) -> (Integer) m.get("priority")).reversed());
        return out;
    }

    /** Release notes by "PLATFORM:version" (platform CM or CMP): description and the Android jump link. */
    public final Map<String, Map<String, Object>> releaseNotes = new ConcurrentHashMap<>();
    /** "personId:PLATFORM:version" of each notice already given: a person is told once per version. */
    private final Map<String, Boolean> reminded = new ConcurrentHashMap<>();

    public void addReleaseNote(String platform, String version, String description, String androidJumpUrl) {
        Map<String, Object> note = new LinkedHashMap<>();
        note.put("id", ids.incrementAndGet());
        note.put("platform", platform);
        note.put("opSystem", "ANDROID");
        note.put("version", version);
        note.put("description", description);
        note.put("jumpUrl", List.of(Map.of("label", "android", "value", androidJumpUrl)));
        releaseNotes.put(platform + ":" + version, note);
    }

    /** The note of the asked platform and version, the first time this person asks; afterwards, or with no note, none. */
    private Object releaseNote(Backend.Request r) {
        String key = r.required("platform") + ":" + r.required("version");
        Map<String, Object> note = releaseNotes.get(key);
        if (note == null || reminded.putIfAbsent(r.required("personId") + ":" + key, true) != null) return null;
        return note;
    }

    /** Category of the project view's template; the others are enterprise views. */
    public static final String PRO = "pro";
    /** At most this many cards of a template may be chosen, and at least one. */
    public static final int MAX_CARDS = 6;

    /** The default template of each category: its modules, each with its cards (moduleType, moduleName, select). */
    public final Map<String, List<Map<String, Object>>> defaults = new ConcurrentHashMap<>();
    /** Each user's own templates, by user id and category. */
    private final Map<String, List<Map<String, Object>>> userTemplates = new ConcurrentHashMap<>();

    /** Adds a module of cards (name to selected) to a category's default template and returns it. */
    public Map<String, Object> addModule(String category, String moduleType, String moduleName, Map<String, Boolean> cards) {
        Map<String, Object> module = new LinkedHashMap<>();
        module.put("moduleType", moduleType);
        module.put("moduleName", moduleName);
        module.put("moduleFullName", moduleName);
        List<Map<String, Object>> children = new ArrayList<>();
        cards.forEach((name, selected) -> {
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("moduleType", moduleType + ":" + name);
            card.put("moduleName", name);
            card.put("moduleFullName", name);
            card.put("select", selected ? 1 : 0);
            children.add(card);
        });
        module.put("child", children);
        defaults.computeIfAbsent(category, k -> new CopyOnWriteArrayList<>()).add(module);
        return module;
    }

    private static String instanceCode(long userId, String category) {
        return userId + "-" + category;
    }

    private Map<String, Object> templateData(String code, String category, List<Map<String, Object>> content) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("templateCode", category);
        t.put("instanceCode", code);
        t.put("instanceName", category);
        t.put("content", content);
        return t;
    }

    /** A user's template of a category: a copy of the default until the user saves one. */
    private Map<String, Object> template(long userId, String category) {
        List<Map<String, Object>> content = userTemplates.computeIfAbsent(instanceCode(userId, category),
                k -> Backend.GSON.fromJson(Backend.GSON.toJson(defaults.getOrDefault(category, List.of())),
                        new com.google.gson.reflect.TypeToken<List<Map<String, Object>>>() {}.getType()));
        return templateData(instanceCode(userId, category), category, content);
    }

    private Map<String, Object> defaultTemplate(String category) {
        List<Map<String, Object>> content = defaults.get(category);
        if (content == null) throw new Backend.ApiError(404, "暂无默认模板");
        return templateData(category, category, content);
    }

    private List<Map<String, Object>> entTemplates(long userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        defaults.keySet().stream().filter(c -> !c.equals(PRO)).sorted().forEach(c -> out.add(actual(c, template(userId, c))));
        return out;
    }

    private List<Map<String, Object>> entDefaults() {
        List<Map<String, Object>> out = new ArrayList<>();
        defaults.keySet().stream().filter(c -> !c.equals(PRO)).sorted().forEach(c -> out.add(actual(c, defaultTemplate(c))));
        return out;
    }

    private static Map<String, Object> actual(String category, Map<String, Object> template) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("category", category);
        m.put("template", template);
        return m;
    }

    /** {instanceCode, viewMoulds}: stores the user's modules and their chosen cards (1 to MAX_CARDS of them). */
    @SuppressWarnings("unchecked")
    private Object saveTemplate(long userId, Backend.Request r) {
        String code = r.required("instanceCode");
        if (!code.startsWith(userId + "-")) throw new Backend.ApiError(403, "无权修改该模板");
        Object moulds = r.get("viewMoulds");
        if (!(moulds instanceof List)) throw new Backend.ApiError(400, "viewMoulds不能为空");
        List<Map<String, Object>> modules = (List<Map<String, Object>>) moulds;
        long chosen = modules.stream().flatMap(m -> ((List<Map<String, Object>>) m.getOrDefault("child", List.of())).stream())
                .filter(c -> c.get("select") instanceof Number && ((Number) c.get("select")).intValue() == 1).count();
        if (chosen < 1) throw new Backend.ApiError(400, "至少保留 1 个卡片！");
        if (chosen > MAX_CARDS) throw new Backend.ApiError(400, "最多选择6个卡片！");
        userTemplates.put(code, new CopyOnWriteArrayList<>(modules));
        return true;
    }

    /** The organisation trees each user belongs to: the roots (enterprises) with their nodeChildren. */
    public final Map<Long, List<Map<String, Object>>> enterprises = new ConcurrentHashMap<>();
    private final AtomicLong nodeIds = new AtomicLong(5000);

    /** Adds a node under parent (null: a new enterprise of the user) and returns it; authorized: the user has a role in it. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> addEnterprise(long userId, Map<String, Object> parent, String name, boolean authorized, boolean selected) {
        Map<String, Object> node = new LinkedHashMap<>();
        long id = nodeIds.incrementAndGet();
        node.put("id", id);
        node.put("name", name);
        node.put("organizationalNodeId", id);
        node.put("ouId", parent == null ? id : parent.get("ouId"));
        node.put("workspaceId", id);
        node.put("workspaceType", parent == null ? 1 : 2);
        node.put("selected", selected);
        node.put("authorization", Map.of("authorized", authorized));
        node.put("nodeChildren", new CopyOnWriteArrayList<Map<String, Object>>());
        if (parent == null) enterprises.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(node);
        else ((List<Map<String, Object>>) parent.get("nodeChildren")).add(node);
        return node;
    }

    /** The node of the user's trees with this workspace id, or without one the enterprise (root) with this ouId; else null. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> node(long userId, Object workspaceId, Object ouId) {
        java.util.ArrayDeque<Map<String, Object>> todo = new java.util.ArrayDeque<>(enterprises.getOrDefault(userId, List.of()));
        while (!todo.isEmpty()) {
            Map<String, Object> n = todo.poll();
            if (workspaceId != null ? workspaceId.equals(n.get("workspaceId")) : ouId != null && ouId.equals(n.get("ouId")) && n.get("id").equals(n.get("ouId"))) return n;
            todo.addAll((List<Map<String, Object>>) n.get("nodeChildren"));
        }
        return null;
    }

    /** All of the user's trees, or with a keyword each node whose name holds it (as a row of its own, no children). */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> enterprises(long userId, String keyword) {
        List<Map<String, Object>> roots = enterprises.getOrDefault(userId, List.of());
        if (keyword == null) return roots;
        List<Map<String, Object>> hits = new ArrayList<>();
        java.util.ArrayDeque<Map<String, Object>> todo = new java.util.ArrayDeque<>(roots);
        while (!todo.isEmpty()) {
            Map<String, Object> n = todo.poll();
            if (String.valueOf(n.get("name")).contains(keyword)) {
                Map<String, Object> hit = new LinkedHashMap<>(n);
                hit.put("nodeChildren", List.of());
                hits.add(hit);
            }
            todo.addAll((List<Map<String, Object>>) n.get("nodeChildren"));
        }
        return hits;
    }

    /**
     * {ouId, workspaceId, cooperateGroupId}: whether the user may apply for a role there. A node the
     * user already has a role in cannot be applied to; an unknown one is refused.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> permissionCheck(long userId, Backend.Request r) {
        String workspaceId = r.str("workspaceId"), ouId = r.str("ouId");
        Map<String, Object> found = null;
        java.util.ArrayDeque<Map<String, Object>> todo = new java.util.ArrayDeque<>(enterprises.getOrDefault(userId, List.of()));
        while (!todo.isEmpty() && found == null) {
            Map<String, Object> n = todo.poll();
            boolean sameWorkspace = workspaceId != null && workspaceId.equals(String.valueOf(n.get("workspaceId")));
            boolean sameOu = workspaceId == null && ouId != null && ouId.equals(String.valueOf(n.get("ouId")));
            if (sameWorkspace || sameOu) found = n;
            todo.addAll((List<Map<String, Object>>) n.get("nodeChildren"));
        }
        if (found == null) throw new Backend.ApiError(404, "未找到该组织");
        boolean authorized = Boolean.TRUE.equals(((Map<String, Object>) found.get("authorization")).get("authorized"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("isPass", !authorized);
        out.put("title", authorized ? "已有权限" : "暂无权限");
        out.put("desc", authorized ? "你已是「" + found.get("name") + "」的成员" : "你暂无「" + found.get("name") + "」的权限，可申请加入");
        return out;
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

    /** Gives a message the page that a tap on it opens (routerType 2: a router path, or a class the app maps). */
    public Map<String, Object> addRouter(Map<String, Object> message, String router) {
        message.put("router", router);
        message.put("routerType", 2);
        return message;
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

    /** Each user's common tools on the manager home (name, routerType, routerUrl ...), by user id. */
    public final Map<Long, List<Map<String, Object>>> commonFunctions = new ConcurrentHashMap<>();

    private Map<String, Object> tools(long userId) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("commonFunctions", new ArrayList<>(commonFunctions.getOrDefault(userId, List.of())));
        out.put("moreLinkUrl", null);
        return out;
    }

    /** The manager home's pending list: the user's unread to-dos, newest first, as {pageNum, pageSize, totalElements, list}. */
    private Map<String, Object> pendingPage(Backend.Request r) {
        long userId = r.user(backend).id;
        int page = Math.max(1, toInt(r.str("page") == null ? "1" : r.str("page")));
        int size = toInt(r.str("pageSize") == null ? "20" : r.str("pageSize"));
        if (size <= 0) throw new Backend.ApiError(400, "pageSize must be positive");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> m : of(userId)) {
            if ((Integer) m.get("msgType") == TODO && (Integer) m.get("state") == UNREAD) hits.add(m);
        }
        hits.sort(Comparator.comparing((Map<String, Object> m) -> (Long) m.get("msgDate")).reversed());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : hits.subList(Math.min(hits.size(), (page - 1) * size), Math.min(hits.size(), page * size))) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("identityCode", String.valueOf(m.get("msgId")));
            item.put("title", m.get("msgTitle"));
            item.put("content", m.get("content"));
            item.put("createTimestamp", m.get("msgDate"));
            list.add(item);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("pageNum", page);
        out.put("pageSize", size);
        out.put("totalElements", hits.size());
        out.put("list", list);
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
