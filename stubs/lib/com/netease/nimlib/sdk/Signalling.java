/*
 * Stand-in for the NetEase IM (NIM) SDK's signalling (avsignalling), whose cloud can't be had here:
 * channels between accounts, kept in this process's memory beside ImCloud and ImMessages. A call
 * creates a channel, joins the caller and invites the callee; the callee accepts (joins and answers),
 * rejects, or the caller cancels; a member closes the channel. Each of these sends an event to the
 * other account: at once to the online observers when that account is the one logged in, otherwise
 * kept and handed to the offline observers at its next login (as messages are delivered).
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.InviteAckStatus;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCloseEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.model.CallExParam;
import com.netease.nimlib.sdk.avsignalling.model.CallExResult;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptParam;
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptResult;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class Signalling implements SignallingService, SignallingServiceObserver {
    /** The cloud's answers: no such channel (the SDK's 10404), not invited to it (10201). */
    public static final int CODE_NO_CHANNEL = 10404;
    public static final int CODE_NOT_INVITED = 10201;

    static final Signalling SERVICE = new Signalling();

    private static final AtomicLong lastId = new AtomicLong();
    private static final Map<String, Channel> channels = new ConcurrentHashMap<>();
    /** account -> events sent while it was not logged in. */
    private static final Map<String, List<ChannelCommonEvent>> inbox = new ConcurrentHashMap<>();
    private static final List<Observer<ChannelCommonEvent>> onlineObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<ArrayList<ChannelCommonEvent>>> offlineObservers = new CopyOnWriteArrayList<>();

    private Signalling() {
    }

    /** Server API: drop every channel and kept event. */
    public static void clear() {
        channels.clear();
        inbox.clear();
    }

    /** The RTC uids of the members of the open channels of that name (the media engine's room). */
    public static List<Long> memberUids(String channelName) {
        List<Long> out = new ArrayList<>();
        for (Channel c : channels.values()) {
            if (channelName != null && channelName.equals(c.info.getChannelName())) out.addAll(c.uids.values());
        }
        return out;
    }

    /** An account logged in: it gets the events sent to it meanwhile. */
    static void onLogin(String account) {
        List<ChannelCommonEvent> got = inbox.remove(account);
        if (got == null || got.isEmpty()) return;
        for (Observer<ArrayList<ChannelCommonEvent>> o : offlineObservers) o.onEvent(new ArrayList<>(got));
    }

    private static void send(String to, ChannelCommonEvent event) {
        if (to == null || to.isEmpty()) return;
        if (to.equals(NIMClient.getCurrentAccount()) && NIMClient.getStatus() == StatusCode.LOGINED) {
            for (Observer<ChannelCommonEvent> o : onlineObservers) o.onEvent(event);
        } else {
            inbox.computeIfAbsent(to, k -> new CopyOnWriteArrayList<>()).add(event);
        }
    }

    private static <T> InvocationFuture<T> answer(T result) {
        return callback -> callback.onSuccess(result);
    }

    private static <T> InvocationFuture<T> fail(int code) {
        return callback -> callback.onFailed(code);
    }

    @Override
    public InvocationFuture<CallExResult> callEx(CallExParam param) {
        String me = NIMClient.getCurrentAccount();
        if (NIMClient.getStatus() != StatusCode.LOGINED || me == null) return fail(NIMClient.CODE_BAD_TOKEN);
        Channel channel = new Channel("ch" + lastId.incrementAndGet(), param.channelName, me);
        channel.invited.put(param.requestId, param.accountId);
        channel.uids.put(me, param.selfUid);
        channels.put(channel.info.getChannelId(), channel);
        send(param.accountId, new InvitedEvent(SignallingEventType.INVITE, channel.info, me, param.customInfo, param.requestId));
        return answer(new CallExResult(channel.info));
    }

    @Override
    public InvocationFuture<JoinAndAcceptResult> joinAndAccept(JoinAndAcceptParam param) {
        String me = NIMClient.getCurrentAccount();
        Channel channel = channels.get(param.channelId);
        if (channel == null) return fail(CODE_NO_CHANNEL);
        if (!me.equals(channel.invited.remove(param.requestId))) return fail(CODE_NOT_INVITED);
        channel.members.add(me);
        channel.uids.put(me, param.selfUid);
        send(param.account, new InviteAckEvent(SignallingEventType.ACCEPT, channel.info, me, param.customInfo,
                param.requestId, InviteAckStatus.ACCEPT));
        return answer(new JoinAndAcceptResult(channel.info));
    }

    @Override
    public InvocationFuture<Void> rejectInvite(InviteParamBuilder param) {
        Channel channel = channels.get(param.channelId);
        if (channel == null) return fail(CODE_NO_CHANNEL);
        channel.invited.remove(param.requestId);
        send(param.account, new InviteAckEvent(SignallingEventType.REJECT, channel.info, NIMClient.getCurrentAccount(),
                param.customInfo, param.requestId, InviteAckStatus.REJECT));
        return answer(null);
    }

    @Override
    public InvocationFuture<Void> cancelInvite(InviteParamBuilder param) {
        Channel channel = channels.get(param.channelId);
        if (channel == null) return fail(CODE_NO_CHANNEL);
        channel.invited.remove(param.requestId);
        send(param.account, new CanceledInviteEvent(SignallingEventType.CANCEL_INVITE, channel.info,
                NIMClient.getCurrentAccount(), param.customInfo, param.requestId));
        return answer(null);
    }

    @Override
    public InvocationFuture<Void> close(String channelId, boolean offlineEnabled, String customInfo) {
        Channel channel = channelId == null ? null : channels.remove(channelId);
        if (channel == null) return fail(CODE_NO_CHANNEL);
        String me = NIMClient.getCurrentAccount();
        for (String member : channel.members) {
            if (!member.equals(me)) send(member, new ChannelCloseEvent(SignallingEventType.CLOSE, channel.info, me, customInfo));
        }
        return answer(null);
    }

    @Override
    public void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register) {
        if (register) onlineObservers.add(observer); else onlineObservers.remove(observer);
    }

    @Override
    public void observeOfflineNotification(Observer<ArrayList<ChannelCommonEvent>> observer, boolean register) {
        if (register) offlineObservers.add(observer); else offlineObservers.remove(observer);
    }

    private static final class Channel {
        final ChannelFullInfo info;
        final Set<String> members = Collections.synchronizedSet(new LinkedHashSet<>());
        /** member -> the RTC uid it joined with. */
        final Map<String, Long> uids = new ConcurrentHashMap<>();
        /** request id -> invited account, until it answers or the invite is cancelled. */
        final Map<String, String> invited = new ConcurrentHashMap<>();

        Channel(String id, String name, String creator) {
            info = new ChannelFullInfo(id, name);
            members.add(creator);
        }
    }
}
