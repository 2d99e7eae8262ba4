/*
 * Stand-in for the NetEase IM (NIM) SDK's signalling (avsignalling), whose cloud can't be had here:
 * the invitee's answer to an invite.
 * Only the members the app calls; see com.netease.nimlib.sdk.Signalling for what the stand-in does.
 */
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.InviteAckStatus;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class InviteAckEvent extends ChannelCommonEvent {
    private final String requestId;
    private final InviteAckStatus ackStatus;

    public InviteAckEvent(SignallingEventType type, ChannelBaseInfo channel, String from, String customInfo, String requestId, InviteAckStatus ackStatus) {
        super(type, channel, from, customInfo);
        this.requestId = requestId;
        this.ackStatus = ackStatus;
    }

    public String getRequestId() {
        return requestId;
    }

    public InviteAckStatus getAckStatus() {
        return ackStatus;
    }
}
