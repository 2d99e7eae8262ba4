/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: the IM cloud's data, kept in
 * this process's memory. The app's backend (stubs/server) writes it the way the real backend calls the
 * cloud's server API (register an account's profile, create a chat group with its members); the
 * app reads it through the SDK services below, as the account that is logged in (NIMClient).
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.session.IMMessageImpl;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ImCloud {
    /** The cloud's answer for an unknown team (the SDK's 803). */
    public static final int CODE_NO_TEAM = 803;

    private static final Map<String, User> users = new ConcurrentHashMap<>();
    private static final Map<String, TeamData> teams = new ConcurrentHashMap<>();
    /** account -> contact accounts or team ids whose messages don't notify it. */
    private static final Map<String, Set<String>> muted = new ConcurrentHashMap<>();
    private static final List<Observer<List<Team>>> teamObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<List<NimUserInfo>>> userObservers = new CopyOnWriteArrayList<>();
    static final Services SERVICES = new Services();

    /** Key of the system properties' entry through which the backend stand-in creates chat groups. */
    public static final String CREATE_TEAM_API = "im.cloud.createTeam";

    static {
        // For a run of the start command (-Dchat.seed=PHONE): PHONE's IM account (cm_PHONE, handed out by stubs/server/ChatRoutes) shares the
        // chat group 9001 with its owner and one more member, who have each sent a message to it.
        String seed = System.getProperty("chat.seed");
        if (seed != null && !seed.isEmpty()) {
            registerUser("cm_" + seed, "李师傅", "", null);
            registerUser("cm_13900000011", "王班长", "", null);
            registerUser("cm_13900000012", "赵师傅", "", null);
            createTeam("9001", "鲁班班组群", "cm_13900000011", null, List.of("cm_" + seed, "cm_13900000012"));
            ImMessages.send("cm_13900000011", new IMMessageImpl("9001", SessionTypeEnum.Team, "明天早上七点到工地集合"));
            ImMessages.send("cm_13900000012", new IMMessageImpl("9001", SessionTypeEnum.Team, "收到"));
        }
        // The app's backend stand-in runs outside the app's class loader (stubs/server): it reaches the
        // server API "create a chat group" through this JDK-typed entry, with (tid, name, owner, icon, extServer, members).
        System.getProperties().put(CREATE_TEAM_API, (java.util.function.Consumer<List<Object>>) a ->
                createTeam((String) a.get(0), (String) a.get(1), (String) a.get(2), (String) a.get(3), (String) a.get(4), castMembers(a.get(5))));
    }

    @SuppressWarnings("unchecked")
    private static List<String> castMembers(Object members) {
        return (List<String>) members;
    }

    private ImCloud() {
    }

    /** Server API: create or update an account's profile. */
    public static void registerUser(String account, String name, String avatar, String extension) {
        User user = new User(account, name, avatar, extension);
        users.put(account, user);
        for (Observer<List<NimUserInfo>> o : userObservers) o.onEvent(Collections.singletonList(user));
    }

    /**
     * Server API: create a chat group; the owner is its first member. The cloud tells the members in the group: a
     * notification that the owner invited the others, which lists the group among each one's conversations.
     */
    public static void createTeam(String tid, String name, String owner, String extServer, List<String> members) {
        createTeam(tid, name, owner, null, extServer, members);
    }

    /** Server API: create a chat group with its icon (a picture's URL), as above. */
    public static void createTeam(String tid, String name, String owner, String icon, String extServer, List<String> members) {
        TeamData team = new TeamData(tid, name, owner, icon, extServer);
        team.members.put(owner, "");
        for (String m : members) team.members.putIfAbsent(m, "");
        teams.put(tid, team);
        notifyTeam(team);
        ImMessages.send(owner, new IMMessageImpl(tid, new MemberChangeAttachment(NotificationType.InviteMember, members)));
    }

    /** Server API: drop every account, team and setting. */
    public static void clear() {
        users.clear();
        teams.clear();
        muted.clear();
        ImMessages.clear();
        Signalling.clear();
    }

    /** An account's name, else the account. */
    public static String nameOf(String account) {
        User user = account == null ? null : users.get(account);
        return user == null ? account : user.name;
    }

    /** A group's member accounts, null for an unknown group. */
    static List<String> memberAccounts(String tid) {
        TeamData team = tid == null ? null : teams.get(tid);
        if (team == null) return null;
        synchronized (team.members) {
            return new ArrayList<>(team.members.keySet());
        }
    }

    private static void notifyTeam(TeamData team) {
        List<Team> list = Collections.singletonList(team.view());
        for (Observer<List<Team>> o : teamObservers) o.onEvent(list);
    }

    private static Set<String> mutedOf(String account) {
        return muted.computeIfAbsent(account == null ? "" : account, k -> Collections.newSetFromMap(new ConcurrentHashMap<>()));
    }

    private static <T> InvocationFuture<T> answer(T result) {
        return callback -> callback.onSuccess(result);
    }

    private static <T> InvocationFuture<T> fail(int code) {
        return callback -> callback.onFailed(code);
    }

    static final class Services implements TeamService, TeamServiceObserver, UserService,
            UserServiceObserve, FriendService {
        @Override
        public Team queryTeamBlock(String teamId) {
            TeamData team = teams.get(teamId);
            return team == null ? null : team.view();
        }

        @Override
        public InvocationFuture<Team> queryTeam(String teamId) {
            TeamData team = teams.get(teamId);
            return team == null ? fail(CODE_NO_TEAM) : answer(team.view());
        }

        @Override
        public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
            TeamData team = teams.get(teamId);
            if (team == null) return fail(CODE_NO_TEAM);
            List<TeamMember> list = new ArrayList<>();
            synchronized (team.members) {
                for (Map.Entry<String, String> e : team.members.entrySet()) {
                    list.add(new Member(teamId, e.getKey(), e.getValue()));
                }
            }
            return answer(list);
        }

        @Override
        public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
            TeamData team = teams.get(teamId);
            if (team == null) return fail(CODE_NO_TEAM);
            Set<String> set = mutedOf(NIMClient.getCurrentAccount());
            if (notifyType == TeamMessageNotifyTypeEnum.Mute) set.add(teamId); else set.remove(teamId);
            notifyTeam(team);
            return answer(null);
        }

        /** Reading a group's message clears the reader's unread count of that group. */
        @Override
        public InvocationFuture<Void> sendTeamMessageReceipt(IMMessage msg) {
            return ImMessages.SERVICE.clearUnreadCount(msg.getSessionId(), msg.getSessionType());
        }

        @Override
        public void observeTeamUpdate(Observer<List<Team>> observer, boolean register) {
            if (register) teamObservers.add(observer); else teamObservers.remove(observer);
        }

        @Override
        public NimUserInfo getUserInfo(String account) {
            return account == null ? null : users.get(account);
        }

        @Override
        public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
            List<NimUserInfo> list = new ArrayList<>();
            for (String a : accounts) {
                User u = users.get(a);
                if (u != null) list.add(u);
            }
            return answer(list);
        }

        @Override
        public void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register) {
            if (register) userObservers.add(observer); else userObservers.remove(observer);
        }

        @Override
        public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
            Set<String> set = mutedOf(NIMClient.getCurrentAccount());
            if (notify) set.remove(account); else set.add(account);
            return answer(null);
        }

        @Override
        public boolean isNeedMessageNotify(String account) {
            return !mutedOf(NIMClient.getCurrentAccount()).contains(account);
        }
    }

    private static final class TeamData {
        final String id;
        final String name;
        final String creator;
        final String icon;
        final String extServer;
        final Map<String, String> members = Collections.synchronizedMap(new LinkedHashMap<>());

        TeamData(String id, String name, String creator, String icon, String extServer) {
            this.id = id;
            this.name = name;
            this.creator = creator;
            this.icon = icon;
            this.extServer = extServer;
        }

        /** The team as the logged-in account sees it. */
        Team view() {
            String me = NIMClient.getCurrentAccount();
            boolean mine = me != null && members.containsKey(me);
            boolean mute = me != null && mutedOf(me).contains(id);
            return new Team() {
                public String getId() { return id; }
                public String getName() { return name; }
                public String getCreator() { return creator; }
                public String getIcon() { return icon; }
                public String getExtension() { return null; }
                public int getMemberCount() { return members.size(); }
                public boolean isMyTeam() { return mine; }
                public String getExtServer() { return extServer; }
                public TeamMessageNotifyTypeEnum getMessageNotifyType() {
                    return mute ? TeamMessageNotifyTypeEnum.Mute : TeamMessageNotifyTypeEnum.All;
                }
            };
        }
    }

    private static final class Member implements TeamMember {
        private final String tid;
        private final String account;
        private final String nick;

        Member(String tid, String account, String nick) {
            this.tid = tid;
            this.account = account;
            this.nick = nick;
        }

        public String getTid() { return tid; }
        public String getAccount() { return account; }
        public String getTeamNick() { return nick; }
    }

    private static final class User implements NimUserInfo {
        private final String account;
        private final String name;
        private final String avatar;
        private final String extension;

        User(String account, String name, String avatar, String extension) {
            this.account = account;
            this.name = name;
            this.avatar = avatar;
            this.extension = extension;
        }

        public String getAccount() { return account; }
        public String getName() { return name; }
        public String getAvatar() { return avatar; }
        public String getExtension() { return extension; }
    }
}
