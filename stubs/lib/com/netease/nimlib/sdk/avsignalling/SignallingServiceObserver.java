/*
 * Stand-in for the NetEase IM (NIM) SDK's signalling (avsignalling), whose cloud can't be had here:
 * the events another account's requests send to the logged-in one.
 * Only the members the app calls; see com.netease.nimlib.sdk.Signalling for what the stand-in does.
 */
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import java.util.ArrayList;

public interface SignallingServiceObserver {
    /** Events sent while the account is logged in. */
    void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register);

    /** Events sent while it was not, handed over at its login. */
    void observeOfflineNotification(Observer<ArrayList<ChannelCommonEvent>> observer, boolean register);
}
