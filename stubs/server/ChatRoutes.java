/*
 * Backend stand-in, chat part: the IM account that the app server hands out with the user info
 * (imAccountList), which the app's IM login uses. The IM cloud itself is the SDK stand-in
 * (com.netease.nimlib.sdk.ImCloud), inside the app's sandbox. For a run of the start command
 * (-Dchat.seed=PHONE): PHONE's account gets the IM account cm_PHONE, which the IM cloud stand-in puts
 * in a chat group (9001) with 王班长 (13900000011) and 赵师傅 (13900000012), who get theirs too; the
 * group's record gets a message card.
 * The app server's side of the chat: complaints about a chat, and each group's message record
 * (the copy of the group's messages that the IM cloud hands the server as they are sent, and the
 * cards the server sends), read page by page, newest first.
 * Making a project's group chat: the projects each user may make one for, the crowds a group can be
 * made for, and the group itself, made in the IM cloud stand-in with its creator as owner and, for 全体人员,
 * the project's people as members (a crowd that already has one answers 501 with that group). The seed gives
 * PHONE the project 7001 and, as the group's members' chosen organisation, one that carries the chat group
 * 9001: the sign-in's role check logs the IM in.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChatRoutes implements Backend.Part {
    /** Complaints as sent: complaintContent, type (PRIVATE/GROUP), taccId, fromId, and the user's id. */
    public final List<Map<String, Object>> complaints = Collections.synchronizedList(new ArrayList<>());
    /** Each group's message record, oldest first. */
    private final Map<Long, List<Map<String, Object>>> records = new LinkedHashMap<>();

    @Override
    public void register(Backend b) {
        String seed = System.getProperty("chat.seed");
        if (seed != null && !seed.isEmpty()) {
            recordCard(9001, "cm_13900000011", "王班长", "今日考勤确认", "请核对今日出勤", "出勤人数", "12人");
        }
        // the IM cloud's copy of each group message to this server (com.netease.nimlib.sdk.ImMessages.MESSAGE_COPY_API)
        System.getProperties().put("im.cloud.messageCopy", (java.util.function.Consumer<Map<String, Object>>) m ->
                record(Long.parseLong((String) m.get("tid")), (String) m.get("fromAccount"), (String) m.get("fromName"),
                        (String) m.get("type"), (String) m.get("msg")));
        b.route("POST", "/yoke/webApi/im/complaint/create", r -> complain(r.user(b), r));
        b.route("POST", "/yoke/webApi/im-center/api/im/group/pageQueryMessages", r -> {
            r.user(b);
            return page(Long.parseLong(r.required("tid")), Integer.parseInt(r.required("page")),
                    Integer.parseInt(r.required("pageSize")));
        });
        b.route("GET", "/yoke/organizational/node/currentOuId/workspaceList", r -> workspaces.getOrDefault(r.user(b).id, List.of()));
        b.route("POST", "/yoke/webApi/im/chatGroup/listCrowType", r -> crowdTypes(r.user(b), Long.parseLong(r.required("workspaceId"))));
        b.route("POST", "/yoke/webApi/im/chatGroup/create", r -> createGroup(r.user(b), r));
        if (seed != null && !seed.isEmpty()) {
            addWorkspace(b.accounts.register(seed, "APP").id, 7001, "鲁班花园二期", "鲁班建设");
            for (String phone : new String[] {seed, "13900000011", "13900000012"}) joinGroup(b, phone, 9001);
        }
    }

    private Object complain(Backend.Accounts.User u, Backend.Request r) {
        Map<String, Object> c = new LinkedHashMap<>();
        for (String k : new String[] {"complaintContent", "type", "taccId", "fromId"}) c.put(k, r.required(k));
        c.put("userId", u.id);
        complaints.add(c);
        return true;
    }

    /** Adds a message to a group's record: text (msg) or a voice/file/... message (msg: its url). */
    public synchronized Map<String, Object> record(long tid, String fromAccount, String fromName, String type, String msg) {
        List<Map<String, Object>> list = records.computeIfAbsent(tid, k -> new ArrayList<>());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put(type.equals("TEXT") ? "msg" : "url", msg);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("tid", tid);
        m.put("messageId", tid + "-" + (list.size() + 1));
        m.put("fromAccount", fromAccount);
        m.put("fromPersonName", fromName);
        m.put("messageType", type);
        m.put("sendTime", System.currentTimeMillis() + list.size());
        m.put("body", body);
        list.add(m);
        return m;
    }

    /** Page (from 1) of a group's record, newest first. */
    private synchronized Map<String, Object> page(long tid, int page, int pageSize) {
        List<Map<String, Object>> all = new ArrayList<>(records.getOrDefault(tid, List.of()));
        Collections.reverse(all);
        int from = Math.min(all.size(), Math.max(0, (page - 1) * pageSize));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", all.subList(from, Math.min(all.size(), from + pageSize)));
        out.put("page", page);
        out.put("pageSize", pageSize);
        out.put("totalCount", all.size());
        return out;
    }

    /**
     * A member of a chat group, as this server knows one: the IM account (cm_PHONE) and, as the chosen organisation,
     * one on project 7001 that carries the group, so that each sign-in's role check logs the IM account in; one of
     * the project's people.
     */
    public void joinGroup(Backend b, String phone, long groupId) {
        Backend.Accounts.User u = b.accounts.register(phone, "APP");
        giveImAccount(u);
        List<String> onProject = people.computeIfAbsent(7001L, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
        if (!onProject.contains("cm_" + phone)) onProject.add("cm_" + phone);
        LoginRoutes login = b.part(LoginRoutes.class);
        if (login != null) login.selectedRoles.put(u.id, new LinkedHashMap<>(Map.of("personId", u.id, "ouId", 7000L,
                "workspaceId", 7001L, "workspaceName", "鲁班花园二期", "groupId", groupId, "authorized", false)));
    }

    /** Gives the user the worker client's IM account ("cm"), named after the phone number. */
    public static void giveImAccount(Backend.Accounts.User u) {
        Map<String, Object> im = new LinkedHashMap<>();
        im.put("imAccount", "cm_" + u.phone);
        im.put("token", "tk-" + u.phone);
        im.put("appType", "cm");
        List<Object> list = new ArrayList<>();
        list.add(im);
        u.info.put("imAccountList", list);
    }

    /** The projects each user may make a group chat for (user id to {workspaceId, workspaceType, workspaceName, organizationalUnitName}). */
    public final Map<Long, List<Map<String, Object>>> workspaces = new java.util.concurrent.ConcurrentHashMap<>();
    /**
     * The IM accounts of each project's people (workspace id to accounts), as joinGroup puts them on project 7001: a
     * group chat made for the crowd 全体人员 has them all as members (this server keeps no one's role on a project, so
     * the other crowds' groups start with their creator alone).
     */
    public final Map<Long, List<String>> people = new java.util.concurrent.ConcurrentHashMap<>();
    /** The group chats made for a project's crowd: "workspaceId/crowType" to the group. */
    public final Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
    private final java.util.concurrent.atomic.AtomicLong groupIds = new java.util.concurrent.atomic.AtomicLong(9100);
    /** The crowds a project's group chat can be made for. */
    private static final String[][] CROWDS = {{"ALL", "全体人员", "项目上的所有人"}, {"MANAGER", "管理人员", "项目的管理人员"},
        {"WORKER", "工人", "项目上的工人"}};

    public Map<String, Object> addWorkspace(long userId, long workspaceId, String name, String company) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("workspaceId", workspaceId);
        w.put("workspaceType", 2);
        w.put("workspaceName", name);
        w.put("organizationalUnitName", company);
        workspaces.computeIfAbsent(userId, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(w);
        return w;
    }

    private Map<String, Object> workspace(Backend.Accounts.User u, long workspaceId) {
        for (Map<String, Object> w : workspaces.getOrDefault(u.id, List.of())) {
            if (((Number) w.get("workspaceId")).longValue() == workspaceId) return w;
        }
        throw new Backend.ApiError(403, "无该项目的权限");
    }

    /** The crowds a group chat of the user's project can be made for. */
    private List<Map<String, String>> crowdTypes(Backend.Accounts.User u, long workspaceId) {
        workspace(u, workspaceId);
        List<Map<String, String>> out = new ArrayList<>();
        for (String[] c : CROWDS) out.add(Map.of("crowType", c[0], "title", c[1], "content", c[2]));
        return out;
    }

    /**
     * Makes the project crowd's group chat in the IM cloud, the creator its owner: {code 200, tid}. When the crowd already
     * has one: {code 501, tid, groupName, avatarUrl} of that group.
     */
    private synchronized Map<String, Object> createGroup(Backend.Accounts.User u, Backend.Request r) {
        String name = r.required("groupName"), crowd = r.required("crowType");
        long workspaceId = Long.parseLong(r.required("workspaceId"));
        workspace(u, workspaceId);
        boolean known = false;
        for (String[] c : CROWDS) known |= c[0].equals(crowd);
        if (!known) throw new Backend.ApiError(400, "人群不存在");
        Map<String, Object> out = new LinkedHashMap<>();
        Map<String, Object> old = groups.get(workspaceId + "/" + crowd);
        if (old != null) {
            out.putAll(old);
            out.put("code", 501);
            out.put("desc", "该人群已有群聊");
            return out;
        }
        String owner = "cm_" + u.phone;
        String tid = String.valueOf(groupIds.incrementAndGet());
        List<String> members = new ArrayList<>(crowd.equals("ALL") ? people.getOrDefault(workspaceId, List.of()) : List.of());
        members.remove(owner);
        String avatar = r.str("avatarUrl") == null ? "" : r.str("avatarUrl");
        imCreateTeam(tid, name, owner, avatar, "{\"groupType\":\"" + r.required("groupType") + "\"}", members);
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("tid", tid);
        g.put("groupName", name);
        g.put("avatarUrl", avatar);
        g.put("faccid", owner);
        groups.put(workspaceId + "/" + crowd, g);
        out.putAll(g);
        out.put("code", 200);
        return out;
    }

    /**
     * The IM cloud's server API "create a chat group", as the IM stand-in inside the app's class loader offers it
     * (com.netease.nimlib.sdk.ImCloud.CREATE_TEAM_API); none while the app's IM has not started.
     */
    @SuppressWarnings("unchecked")
    private static void imCreateTeam(String tid, String name, String owner, String icon, String extServer, List<String> members) {
        Object api = System.getProperties().get("im.cloud.createTeam");
        if (api instanceof java.util.function.Consumer) {
            ((java.util.function.Consumer<List<Object>>) api).accept(java.util.Arrays.asList(tid, name, owner, icon, extServer, members));
        }
    }

    /** Adds a message card to a group's record: a custom "template" message whose body carries the card
     *  (title, content, one key/value row), as the IM's custom attachment does. */
    public synchronized Map<String, Object> recordCard(long tid, String fromAccount, String fromName, String title,
                                                       String content, String key, String value) {
        Map<String, Object> m = record(tid, fromAccount, fromName, "CUSTOM", null);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("cardTitle", title);
        card.put("cardContent", content);
        card.put("cardExtension", List.of(Map.of("title", key, "detail", value)));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("msgType", "template");
        body.put("msgBody", Backend.GSON.toJson(card));
        m.put("body", body);
        return m;
    }
}
