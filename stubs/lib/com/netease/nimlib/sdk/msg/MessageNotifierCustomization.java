/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: how the SDK's message
 * notifications read (their group, text, revoke tip and ticker), which an app may implement; null
 * keeps the SDK's default. The stand-in posts no notifications. Only the members the app implements.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MessageNotifierCustomization {
    String makeCategory(IMMessage message);

    String makeNotifyContent(String nick, IMMessage message);

    String makeRevokeMsgTip(String revokeAccount, IMMessage item);

    String makeTicker(String nick, IMMessage message);
}
