/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: a team (group chat) as this account sees it.
 * Only the members the app calls; see NIMClient and ImCloud for what the stand-in does.
 */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

public interface Team {
    String getId();

    String getName();

    String getCreator();

    /** The team's picture (none: nothing here sets one). */
    String getIcon();

    /** The client's JSON about the team (none: nothing here sets one). */
    String getExtension();

    int getMemberCount();

    /** Whether this account is a member of the team. */
    boolean isMyTeam();

    /** The app server's JSON about the team. */
    String getExtServer();

    TeamMessageNotifyTypeEnum getMessageNotifyType();
}
