/*
 * Stand-in for the NetEase IM (NIM) SDK's signalling (avsignalling), whose cloud can't be had here:
 * an event of a channel: its type, sender, channel and custom info.
 * Only the members the app calls; see com.netease.nimlib.sdk.Signalling for what the stand-in does.
 */
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class ChannelCommonEvent {
    private final SignallingEventType eventType;
    private final ChannelBaseInfo channelBaseInfo;
    private final String fromAccountId;
    private final String customInfo;

    public ChannelCommonEvent(SignallingEventType eventType, ChannelBaseInfo channelBaseInfo, String fromAccountId, String customInfo) {
        this.eventType = eventType;
        this.channelBaseInfo = channelBaseInfo;
        this.fromAccountId = fromAccountId;
        this.customInfo = customInfo;
    }

    public SignallingEventType getEventType() {
        return eventType;
    }

    public ChannelBaseInfo getChannelBaseInfo() {
        return channelBaseInfo;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public String getCustomInfo() {
        return customInfo;
    }
}
