/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: the account's online status
 * and its login data sync. Only the members the app calls; see NIMClient for what the stand-in does.
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import java.util.List;

public interface AuthServiceObserver {
    void observeOnlineStatus(Observer<StatusCode> observer, boolean register);

    void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register);

    /** The account's other logged-in devices; the session lives in this process only, so the list is empty. */
    void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register);
}
