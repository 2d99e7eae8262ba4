/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: the message part of the IM
 * cloud, kept in this process's memory beside ImCloud. A message that the logged-in account sends is
 * stamped (sender, time, server id), kept in the sender's history and copied into each receiver's
 * (the other account, or every other member of the group); a receiver gets its new messages through
 * the receive observers when it logs in, with the conversation's unread count raised unless the
 * message says otherwise. The conversation list (recent contacts) is worked out from an account's
 * history: one entry per conversation with its last message, newest first, pinned ones ahead; a conversation whose
 * history the account cleared stays listed with no last message until its next one. Each
 * group message but the cloud's notifications is also copied to the app server (MESSAGE_COPY_API), which keeps the
 * group's record.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.session.IMMessageImpl;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class ImMessages {
    /** The stand-in's answers: not logged in; a message to nobody; a message that isn't the account's own. */
    public static final int CODE_OFFLINE = 1000;
    public static final int CODE_BAD_SESSION = 414;
    public static final int CODE_NOT_MINE = 403;

    /**
     * Key of the system properties' entry through which the app server (the backend stand-in, outside the app's class
     * loader) takes the cloud's copy of each group message, as the real cloud copies messages to the app's server.
     */
    public static final String MESSAGE_COPY_API = "im.cloud.messageCopy";

    static final Service SERVICE = new Service();
    private static final AtomicLong serverIds = new AtomicLong(1);
    /** The cloud's clock: ms, one tick at least between two messages, so that their order is kept. */
    private static final AtomicLong clock = new AtomicLong();
    /** account -> its messages, in the order the cloud took them. */
    private static final Map<String, List<IMMessage>> histories = new ConcurrentHashMap<>();
    /** account -> received messages not yet handed to its receive observers. */
    private static final Map<String, List<IMMessage>> inbox = new ConcurrentHashMap<>();
    /** account -> conversation key -> unread count. */
    private static final Map<String, Map<String, Integer>> unread = new ConcurrentHashMap<>();
    /** account -> pinned conversation keys; conversations it deleted from its list (until a new message). */
    private static final Map<String, Set<String>> pinned = new ConcurrentHashMap<>();
    private static final Map<String, Set<String>> hidden = new ConcurrentHashMap<>();
    /** account -> conversation key -> a conversation whose history it cleared: listed with no message, at its last time. */
    private static final Map<String, Map<String, Contact>> cleared = new ConcurrentHashMap<>();
    private static volatile MsgAttachmentParser attachmentParser;
    private static final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<IMMessage>> statusObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<RevokeMsgNotification>> revokeObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<List<MessageReceipt>>> receiptObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<List<TeamMessageReceipt>>> teamReceiptObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<AttachmentProgress>> progressObservers = new CopyOnWriteArrayList<>();

    private ImMessages() {
    }

    /** Drops every message and conversation setting (ImCloud.clear). */
    static void clear() {
        histories.clear();
        inbox.clear();
        unread.clear();
        pinned.clear();
        hidden.clear();
        cleared.clear();
    }

    /** An account logged in: it receives what was sent to it meanwhile. */
    static void onLogin(String account) {
        List<IMMessage> got = inbox.remove(account);
        if (got == null || got.isEmpty()) return;
        for (Observer<List<IMMessage>> o : receiveObservers) o.onEvent(Collections.unmodifiableList(got));
    }

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    private static String key(IMMessage m) {
        return key(m.getSessionId(), m.getSessionType());
    }

    private static <V> V of(Map<String, V> map, String account, java.util.function.Supplier<V> make) {
        return map.computeIfAbsent(account == null ? "" : account, k -> make.get());
    }

    private static List<IMMessage> history(String account) {
        return of(histories, account, CopyOnWriteArrayList::new);
    }

    private static Map<String, Integer> unreadOf(String account) {
        return of(unread, account, ConcurrentHashMap::new);
    }

    private static Set<String> setOf(Map<String, Set<String>> map, String account) {
        return of(map, account, () -> Collections.newSetFromMap(new ConcurrentHashMap<>()));
    }

    /** The receivers of a message from `from`, each with the conversation id it sees; null: no such conversation. */
    private static Map<String, String> receivers(String from, IMMessage msg) {
        Map<String, String> to = new LinkedHashMap<>();
        if (msg.getSessionType() == SessionTypeEnum.P2P) {
            if (msg.getSessionId() == null || msg.getSessionId().isEmpty()) return null;
            if (!msg.getSessionId().equals(from)) to.put(msg.getSessionId(), from);
            return to;
        }
        List<String> members = ImCloud.memberAccounts(msg.getSessionId());
        if (members == null) return null;
        for (String m : members) if (!m.equals(from)) to.put(m, msg.getSessionId());
        return to;
    }

    private static void deliver(String account, IMMessage copy) {
        history(account).add(copy);
        setOf(hidden, account).remove(key(copy));
        if (copy.getConfig() == null || copy.getConfig().enableUnreadCount) {
            unreadOf(account).merge(key(copy), 1, Integer::sum);
        }
        of(inbox, account, CopyOnWriteArrayList::new).add(copy);
    }

    /**
     * The cloud takes a message from `from`: stamps it, keeps it in the sender's history, delivers it and, for a
     * group, hands the app server its copy (MESSAGE_COPY_API). Also the server API "send a message as an account".
     * false: no such conversation.
     */
    static boolean send(String from, IMMessage msg) {
        Map<String, String> to = receivers(from, msg);
        if (to == null) {
            msg.setStatus(MsgStatusEnum.fail);
            return false;
        }
        IMMessageImpl impl = (IMMessageImpl) msg;
        impl.stamp(from, now(), serverIds.getAndIncrement());
        msg.setStatus(MsgStatusEnum.success);
        if (!history(from).contains(msg)) history(from).add(msg);
        setOf(hidden, from).remove(key(msg));
        for (Map.Entry<String, String> e : to.entrySet()) deliver(e.getKey(), impl.copyFor(e.getValue()));
        if (msg.getSessionType() == SessionTypeEnum.Team && msg.getAttachment() == null) copyToServer(msg);
        return true;
    }

    /** The group message as the app server's copy: tid, fromAccount, fromName, type (TEXT) and msg (the text). */
    @SuppressWarnings("unchecked")
    private static void copyToServer(IMMessage msg) {
        Object api = System.getProperties().get(MESSAGE_COPY_API);
        if (!(api instanceof java.util.function.Consumer)) return;
        Map<String, Object> copy = new LinkedHashMap<>();
        copy.put("tid", msg.getSessionId());
        copy.put("fromAccount", msg.getFromAccount());
        copy.put("fromName", ImCloud.nameOf(msg.getFromAccount()));
        copy.put("type", "TEXT");
        copy.put("msg", msg.getContent());
        ((java.util.function.Consumer<Map<String, Object>>) api).accept(copy);
    }

    private static <T> InvocationFuture<T> answer(T result) {
        return callback -> callback.onSuccess(result);
    }

    private static <T> InvocationFuture<T> fail(int code) {
        return callback -> callback.onFailed(code);
    }

    private static long now() {
        return clock.updateAndGet(t -> Math.max(t + 1, System.currentTimeMillis()));
    }

    private static String me() {
        return NIMClient.getStatus() == StatusCode.LOGINED ? NIMClient.getCurrentAccount() : null;
    }

    /** A conversation of the list: its last message, or none (its history was cleared): an empty text. */
    private static final class Contact implements RecentContact {
        private final String contactId;
        private final SessionTypeEnum sessionType;
        private final long time;
        private final IMMessage last;
        private final int unreadCount;

        Contact(IMMessage last, int unreadCount) {
            this(last.getSessionId(), last.getSessionType(), last.getTime(), last, unreadCount);
        }

        Contact(String contactId, SessionTypeEnum sessionType, long time, IMMessage last, int unreadCount) {
            this.contactId = contactId;
            this.sessionType = sessionType;
            this.time = time;
            this.last = last;
            this.unreadCount = unreadCount;
        }

        public String getContactId() { return contactId; }
        public SessionTypeEnum getSessionType() { return sessionType; }
        public long getTime() { return time; }
        public String getContent() { return last == null ? "" : last.getContent(); }
        public String getFromAccount() { return last == null ? null : last.getFromAccount(); }
        public int getUnreadCount() { return unreadCount; }
        public MsgTypeEnum getMsgType() { return last == null ? MsgTypeEnum.text : last.getMsgType(); }
        public MsgAttachment getAttachment() { return last == null ? null : last.getAttachment(); }
        public String getRecentMessageId() { return last == null ? "" : last.getUuid(); }
    }

    static final class Service implements MsgService, MsgServiceObserve {
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
            String from = me();
            if (from == null) return fail(CODE_OFFLINE);
            if (!send(from, msg)) return fail(CODE_BAD_SESSION);
            for (Observer<IMMessage> o : statusObservers) o.onEvent(msg);
            return answer(null);
        }

        @Override
        public InvocationFuture<Void> saveMessageToLocal(IMMessage msg, boolean notify) {
            String account = NIMClient.getCurrentAccount();
            ((IMMessageImpl) msg).stamp(account, now(), 0);
            history(account).add(msg);
            if (notify) for (Observer<IMMessage> o : statusObservers) o.onEvent(msg);
            return answer(null);
        }

        @Override
        public void updateIMMessage(IMMessage msg) {
            List<IMMessage> list = history(NIMClient.getCurrentAccount());
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getUuid().equals(msg.getUuid())) list.set(i, msg);
            }
        }

        @Override
        public InvocationFuture<Void> revokeMessage(IMMessage msg, String customApnsText, Map<String, Object> pushPayload,
                                                    boolean shouldNotifyBeCount) {
            String from = me();
            if (from == null) return fail(CODE_OFFLINE);
            if (!from.equals(msg.getFromAccount())) return fail(CODE_NOT_MINE);
            for (List<IMMessage> list : histories.values()) list.removeIf(m -> m.getUuid().equals(msg.getUuid()));
            for (List<IMMessage> list : inbox.values()) list.removeIf(m -> m.getUuid().equals(msg.getUuid()));
            for (Observer<RevokeMsgNotification> o : revokeObservers) o.onEvent(() -> msg);
            return answer(null);
        }

        @Override
        public InvocationFuture<Void> sendMessageReceipt(String account, IMMessage msg) {
            return clearUnreadCount(account, SessionTypeEnum.P2P);
        }

        @Override
        public IMMessage queryLastMessage(String account, SessionTypeEnum sessionType) {
            IMMessage last = null;
            for (IMMessage m : history(NIMClient.getCurrentAccount())) {
                if (key(m).equals(key(account, sessionType))) last = m;
            }
            return last;
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                    int limit, boolean asc) {
            return answer(queryMessageListExBlock(anchor, direction, limit, asc));
        }

        /** Up to `limit` messages of the anchor's conversation, older (or newer) than the anchor. */
        @Override
        public List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction, int limit,
                                                       boolean asc) {
            List<IMMessage> result = new ArrayList<>();
            if (anchor == null) return result;
            List<IMMessage> session = new ArrayList<>();
            int at = -1;
            for (IMMessage m : history(NIMClient.getCurrentAccount())) {
                if (!key(m).equals(key(anchor))) continue;
                if (m.getUuid().equals(anchor.getUuid())) at = session.size();
                session.add(m);
            }
            if (at < 0) at = direction == QueryDirectionEnum.QUERY_OLD ? session.size() : -1;
            if (direction == QueryDirectionEnum.QUERY_OLD) {
                for (int i = at - 1; i >= 0 && result.size() < limit; i--) result.add(session.get(i));
            } else {
                for (int i = at + 1; i < session.size() && result.size() < limit; i++) result.add(session.get(i));
            }
            result.sort(Comparator.comparingLong(IMMessage::getTime));
            if (!asc) Collections.reverse(result);
            return result;
        }

        @Override
        public List<IMMessage> queryMessageListByServerIdBlock(List<String> serverIds) {
            List<IMMessage> result = new ArrayList<>();
            for (IMMessage m : history(NIMClient.getCurrentAccount())) {
                if (serverIds.contains(String.valueOf(m.getServerId()))) result.add(m);
            }
            return result;
        }

        @Override
        public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
            List<IMMessage> result = new ArrayList<>();
            for (IMMessage m : history(NIMClient.getCurrentAccount())) {
                if (uuids.contains(m.getUuid())) result.add(m);
            }
            return result;
        }

        @Override
        public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
            String me = NIMClient.getCurrentAccount();
            IMMessage last = queryLastMessage(account, sessionType);
            if (last != null) {
                of(cleared, me, ConcurrentHashMap::new).put(key(account, sessionType), new Contact(account, sessionType, last.getTime(), null, 0));
            }
            history(me).removeIf(m -> key(m).equals(key(account, sessionType)));
            unreadOf(me).remove(key(account, sessionType));
        }

        @Override
        public RecentContact queryRecentContact(String account, SessionTypeEnum sessionType) {
            for (RecentContact c : recentContacts()) {
                if (key(c.getContactId(), c.getSessionType()).equals(key(account, sessionType))) return c;
            }
            return null;
        }

        /** The account's conversations: pinned first, then by last message, newest first. */
        private List<RecentContact> recentContacts() {
            String me = NIMClient.getCurrentAccount();
            Map<String, RecentContact> last = new LinkedHashMap<>(of(cleared, me, ConcurrentHashMap::new));
            for (IMMessage m : history(me)) last.put(key(m), new Contact(m, unreadOf(me).getOrDefault(key(m), 0)));
            Set<String> pins = setOf(pinned, me);
            Set<String> gone = setOf(hidden, me);
            List<RecentContact> list = new ArrayList<>();
            for (Map.Entry<String, RecentContact> e : last.entrySet()) {
                if (!gone.contains(e.getKey())) list.add(e.getValue());
            }
            list.sort(Comparator.comparing((RecentContact c) -> !pins.contains(key(c.getContactId(), c.getSessionType())))
                    .thenComparing(RecentContact::getTime, Comparator.reverseOrder()));
            return list;
        }

        /** A page of the conversation list after (QUERY_OLD) or before (QUERY_NEW) the anchor entry. */
        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts(RecentContact anchor,
                                                                         QueryDirectionEnum direction, int limit) {
            List<RecentContact> all = recentContacts();
            int at = -1;
            if (anchor != null) {
                for (int i = 0; i < all.size(); i++) {
                    RecentContact c = all.get(i);
                    if (key(c.getContactId(), c.getSessionType()).equals(key(anchor.getContactId(), anchor.getSessionType()))) at = i;
                }
            }
            List<RecentContact> page = new ArrayList<>();
            if (direction == QueryDirectionEnum.QUERY_OLD) {
                for (int i = at + 1; i < all.size() && page.size() < limit; i++) page.add(all.get(i));
            } else {
                for (int i = (anchor == null ? all.size() : at) - 1; i >= 0 && page.size() < limit; i--) page.add(0, all.get(i));
            }
            return answer(page);
        }

        @Override
        public InvocationFuture<Void> deleteRecentContact(String account, SessionTypeEnum sessionType,
                                                          DeleteTypeEnum deleteType, boolean sendAck) {
            String me = NIMClient.getCurrentAccount();
            setOf(hidden, me).add(key(account, sessionType));
            unreadOf(me).remove(key(account, sessionType));
            return answer(null);
        }

        @Override
        public InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum sessionType,
                                                                        String ext) {
            setOf(pinned, NIMClient.getCurrentAccount()).add(key(sessionId, sessionType));
            return answer(new StickTopSessionInfo() {
                public String getSessionId() { return sessionId; }
                public SessionTypeEnum getSessionType() { return sessionType; }
            });
        }

        @Override
        public InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
            setOf(pinned, NIMClient.getCurrentAccount()).remove(key(sessionId, sessionType));
            return answer(null);
        }

        @Override
        public boolean isStickTopSession(String sessionId, SessionTypeEnum sessionType) {
            return setOf(pinned, NIMClient.getCurrentAccount()).contains(key(sessionId, sessionType));
        }

        @Override
        public InvocationFuture<Void> clearUnreadCount(String account, SessionTypeEnum sessionType) {
            unreadOf(NIMClient.getCurrentAccount()).remove(key(account, sessionType));
            return answer(null);
        }

        @Override
        public int getTotalUnreadCount(boolean queryMute) {
            int sum = 0;
            for (int n : unreadOf(NIMClient.getCurrentAccount()).values()) sum += n;
            return sum;
        }

        @Override
        public void setChattingAccount(String account, SessionTypeEnum sessionType) {
            if (account != null && !account.equals(MSG_CHATTING_ACCOUNT_NONE)) {
                unreadOf(NIMClient.getCurrentAccount()).remove(key(account, sessionType));
            }
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            attachmentParser = parser;
        }

        private static <T> void observe(List<Observer<T>> list, Observer<T> observer, boolean register) {
            if (register) list.add(observer); else list.remove(observer);
        }

        public void observeReceiveMessage(Observer<List<IMMessage>> o, boolean r) { observe(receiveObservers, o, r); }
        public void observeMsgStatus(Observer<IMMessage> o, boolean r) { observe(statusObservers, o, r); }
        public void observeRevokeMessage(Observer<RevokeMsgNotification> o, boolean r) { observe(revokeObservers, o, r); }
        public void observeMessageReceipt(Observer<List<MessageReceipt>> o, boolean r) { observe(receiptObservers, o, r); }
        public void observeTeamMessageReceipt(Observer<List<TeamMessageReceipt>> o, boolean r) { observe(teamReceiptObservers, o, r); }
        public void observeCustomNotification(Observer<CustomNotification> o, boolean r) { observe(notificationObservers, o, r); }
        public void observeAttachmentProgress(Observer<AttachmentProgress> o, boolean r) { observe(progressObservers, o, r); }
    }
}
