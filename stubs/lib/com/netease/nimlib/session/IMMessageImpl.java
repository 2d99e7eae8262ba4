/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: the SDK's message class.
 * Only the members the app calls; see NIMClient and ImCloud for what the stand-in does.
 */
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class IMMessageImpl implements IMMessage {
}
