/*
 * Stand-in for the NetEase IM (NIM) SDK's signalling (avsignalling), whose cloud can't be had here:
 * an accept: join the inviter's channel and answer its invite.
 * Only the members the app calls; see com.netease.nimlib.sdk.Signalling for what the stand-in does.
 */
package com.netease.nimlib.sdk.avsignalling.model;

public class JoinAndAcceptParam {
    public final String channelId;
    public final String account;
    public final String requestId;
    public long selfUid;
    public boolean offlineEnabled;
    public String customInfo;

    private JoinAndAcceptParam(String channelId, String account, String requestId) {
        this.channelId = channelId;
        this.account = account;
        this.requestId = requestId;
    }

    public static class JoinAndAcceptParamBuilder {
        private final JoinAndAcceptParam param;

        public JoinAndAcceptParamBuilder(String channelId, String account, String requestId) {
            param = new JoinAndAcceptParam(channelId, account, requestId);
        }

        public JoinAndAcceptParamBuilder withSelfUid(long selfUid) {
            param.selfUid = selfUid;
            return this;
        }

        public JoinAndAcceptParamBuilder withOfflineEnable(boolean offlineEnabled) {
            param.offlineEnabled = offlineEnabled;
            return this;
        }

        public JoinAndAcceptParamBuilder withCustomInfo(String customInfo) {
            param.customInfo = customInfo;
            return this;
        }

        public JoinAndAcceptParam build() {
            return param;
        }
    }
}
