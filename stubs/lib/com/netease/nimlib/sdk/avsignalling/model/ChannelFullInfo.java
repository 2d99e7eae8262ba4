/*
 * Stand-in for the NetEase IM (NIM) SDK's signalling (avsignalling), whose cloud can't be had here:
 * a channel as a call or accept returns it.
 * Only the members the app calls; see com.netease.nimlib.sdk.Signalling for what the stand-in does.
 */
package com.netease.nimlib.sdk.avsignalling.model;

public class ChannelFullInfo extends ChannelBaseInfo {
    public ChannelFullInfo(String channelId, String channelName) {
        super(channelId, channelName);
    }
}
