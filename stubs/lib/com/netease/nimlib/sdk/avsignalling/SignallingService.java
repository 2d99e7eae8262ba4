/*
 * Stand-in for the NetEase IM (NIM) SDK's signalling (avsignalling), whose cloud can't be had here:
 * the requests between accounts: call, accept, reject, cancel, close.
 * Only the members the app calls; see com.netease.nimlib.sdk.Signalling for what the stand-in does.
 */
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.model.CallExParam;
import com.netease.nimlib.sdk.avsignalling.model.CallExResult;
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptParam;
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptResult;

public interface SignallingService {
    InvocationFuture<CallExResult> callEx(CallExParam param);

    InvocationFuture<JoinAndAcceptResult> joinAndAccept(JoinAndAcceptParam param);

    InvocationFuture<Void> rejectInvite(InviteParamBuilder param);

    InvocationFuture<Void> cancelInvite(InviteParamBuilder param);

    InvocationFuture<Void> close(String channelId, boolean offlineEnabled, String customInfo);
}
