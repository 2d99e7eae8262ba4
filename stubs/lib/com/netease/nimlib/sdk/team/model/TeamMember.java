/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: one member of a team.
 * Only the members the app calls; see NIMClient and ImCloud for what the stand-in does.
 */
package com.netease.nimlib.sdk.team.model;

public interface TeamMember {
    String getTid();

    String getAccount();

    /** The member's nickname in this team, "" when none is set. */
    String getTeamNick();
}
