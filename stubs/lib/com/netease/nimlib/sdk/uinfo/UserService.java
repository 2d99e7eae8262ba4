/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: user profile queries.
 * Only the members the app calls; see NIMClient and ImCloud for what the stand-in does.
 */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import java.util.List;

public interface UserService {
    /** The locally known profile, null when the account was never fetched. */
    NimUserInfo getUserInfo(String account);

    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);
}
