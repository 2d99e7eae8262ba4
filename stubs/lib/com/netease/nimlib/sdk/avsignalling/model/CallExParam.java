/*
 * Stand-in for the NetEase IM (NIM) SDK's signalling (avsignalling), whose cloud can't be had here:
 * a call: create a channel, join it and invite an account.
 * Only the members the app calls; see com.netease.nimlib.sdk.Signalling for what the stand-in does.
 */
package com.netease.nimlib.sdk.avsignalling.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

public class CallExParam {
    public final ChannelType channelType;
    public final String accountId;
    public final String requestId;
    public String channelName;
    public long selfUid;
    public boolean offlineEnabled;
    public String customInfo;
    public SignallingPushConfig pushConfig;

    private CallExParam(ChannelType channelType, String accountId, String requestId) {
        this.channelType = channelType;
        this.accountId = accountId;
        this.requestId = requestId;
    }

    public static class CallExParamBuilder {
        private final CallExParam param;

        public CallExParamBuilder(ChannelType channelType, String accountId, String requestId) {
            param = new CallExParam(channelType, accountId, requestId);
        }

        public CallExParamBuilder withChannelName(String channelName) {
            param.channelName = channelName;
            return this;
        }

        public CallExParamBuilder withSelfUid(long selfUid) {
            param.selfUid = selfUid;
            return this;
        }

        public CallExParamBuilder withOfflineEnable(boolean offlineEnabled) {
            param.offlineEnabled = offlineEnabled;
            return this;
        }

        public CallExParamBuilder withCustomInfo(String customInfo) {
            param.customInfo = customInfo;
            return this;
        }

        public CallExParamBuilder withPushConfig(SignallingPushConfig pushConfig) {
            param.pushConfig = pushConfig;
            return this;
        }

        public CallExParam build() {
            return param;
        }
    }
}
