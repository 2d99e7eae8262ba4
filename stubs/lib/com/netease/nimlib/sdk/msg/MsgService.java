/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: messages and conversations of
 * the logged-in account. Only the members the app calls; see ImMessages for what the stand-in does.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import java.util.List;
import java.util.Map;

public interface MsgService {
    /** setChattingAccount's account when no conversation is on screen. */
    String MSG_CHATTING_ACCOUNT_NONE = "";

    InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend);

    InvocationFuture<Void> saveMessageToLocal(IMMessage msg, boolean notify);

    void updateIMMessage(IMMessage msg);

    InvocationFuture<Void> revokeMessage(IMMessage msg, String customApnsText, Map<String, Object> pushPayload,
                                         boolean shouldNotifyBeCount);

    InvocationFuture<Void> sendMessageReceipt(String account, IMMessage msg);

    IMMessage queryLastMessage(String account, SessionTypeEnum sessionType);

    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit,
                                                         boolean asc);

    List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    List<IMMessage> queryMessageListByServerIdBlock(List<String> serverIds);

    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    void clearChattingHistory(String account, SessionTypeEnum sessionType);

    RecentContact queryRecentContact(String account, SessionTypeEnum sessionType);

    InvocationFuture<List<RecentContact>> queryRecentContacts(RecentContact anchor, QueryDirectionEnum direction,
                                                              int limit);

    InvocationFuture<Void> deleteRecentContact(String account, SessionTypeEnum sessionType, DeleteTypeEnum deleteType,
                                               boolean sendAck);

    InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext);

    InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext);

    boolean isStickTopSession(String sessionId, SessionTypeEnum sessionType);

    InvocationFuture<Void> clearUnreadCount(String account, SessionTypeEnum sessionType);

    int getTotalUnreadCount(boolean queryMute);

    /** The conversation on screen: its incoming messages count as read. */
    void setChattingAccount(String account, SessionTypeEnum sessionType);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);
}
