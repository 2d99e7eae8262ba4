/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: the SDK's message class, a new
 * message to a conversation (sessionId, sessionType) with its text, or the cloud's notification message to a
 * group. Only the members the app calls; see NIMClient and ImMessages for what the stand-in does.
 */
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.ImCloud;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.util.Map;
import java.util.UUID;

public class IMMessageImpl implements IMMessage {
    private String uuid = UUID.randomUUID().toString();
    private String sessionId;
    private SessionTypeEnum sessionType;
    private String fromAccount;
    private final String content;
    private long time;
    private long serverId;
    private boolean msgAck;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private Map<String, Object> localExtension;
    private CustomMessageConfig config = new CustomMessageConfig();
    private Map<String, Object> remoteExtension;
    private String pushContent;
    private Map<String, Object> pushPayload;
    private NotificationAttachment notification;

    public IMMessageImpl(String sessionId, SessionTypeEnum sessionType, String content) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.content = content;
    }

    /** The cloud's notification message to a group's members (what happened to the group); it counts as no unread. */
    public IMMessageImpl(String tid, NotificationAttachment notification) {
        this(tid, SessionTypeEnum.Team, "");
        this.notification = notification;
        config.enableUnreadCount = false;
    }

    /** The copy that the cloud hands to a receiver: same message, seen from the receiver's conversation. */
    public IMMessageImpl copyFor(String receiverSessionId) {
        IMMessageImpl copy = new IMMessageImpl(receiverSessionId, sessionType, content);
        copy.uuid = uuid;
        copy.fromAccount = fromAccount;
        copy.time = time;
        copy.serverId = serverId;
        copy.msgAck = msgAck;
        copy.status = MsgStatusEnum.unread;
        copy.config = config;
        copy.remoteExtension = remoteExtension;
        copy.pushContent = pushContent;
        copy.pushPayload = pushPayload;
        copy.notification = notification;
        return copy;
    }

    /** A copy of the message with copies of its extensions, to be changed without changing this one. */
    public IMMessageImpl deepClone() {
        IMMessageImpl copy = copyFor(sessionId);
        copy.status = status;
        copy.localExtension = localExtension == null ? null : new java.util.HashMap<>(localExtension);
        copy.remoteExtension = remoteExtension == null ? null : new java.util.HashMap<>(remoteExtension);
        copy.pushPayload = pushPayload == null ? null : new java.util.HashMap<>(pushPayload);
        return copy;
    }

    /** The cloud's stamp when it takes the message. */
    public void stamp(String from, long time, long serverId) {
        if (fromAccount == null) fromAccount = from;
        this.time = time;
        this.serverId = serverId;
    }

    public String getUuid() { return uuid; }
    public String getSessionId() { return sessionId; }
    public SessionTypeEnum getSessionType() { return sessionType; }
    public String getFromAccount() { return fromAccount; }
    public MsgTypeEnum getMsgType() { return notification == null ? MsgTypeEnum.text : MsgTypeEnum.notification; }
    public MsgAttachment getAttachment() { return notification; }
    public MsgDirectionEnum getDirect() {
        String me = NIMClient.getCurrentAccount();
        return fromAccount == null || fromAccount.equals(me) ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
    }
    public String getContent() { return content; }
    public long getTime() { return time; }
    public long getServerId() { return serverId; }
    public MsgStatusEnum getStatus() { return status; }
    public void setStatus(MsgStatusEnum status) { this.status = status; }
    public Map<String, Object> getLocalExtension() { return localExtension; }
    public void setLocalExtension(Map<String, Object> extension) { this.localExtension = extension; }
    public CustomMessageConfig getConfig() { return config; }
    public void setConfig(CustomMessageConfig config) { this.config = config; }
    public void setMsgAck() { msgAck = true; }
    public String getFromNick() { return ImCloud.nameOf(fromAccount); }
    public Map<String, Object> getRemoteExtension() { return remoteExtension; }
    public void setRemoteExtension(Map<String, Object> extension) { this.remoteExtension = extension; }
    public String getPushContent() { return pushContent; }
    public void setPushContent(String pushContent) { this.pushContent = pushContent; }
    public Map<String, Object> getPushPayload() { return pushPayload; }
    public void setPushPayload(Map<String, Object> pushPayload) { this.pushPayload = pushPayload; }
}
