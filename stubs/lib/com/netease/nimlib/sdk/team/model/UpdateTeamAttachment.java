/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: a team notification that team fields changed.
 * Only the members the app calls; see NIMClient and ImCloud for what the stand-in does.
 */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import java.util.LinkedHashMap;
import java.util.Map;

public class UpdateTeamAttachment extends NotificationAttachment {
    private final Map<TeamFieldEnum, Object> updatedFields;

    public UpdateTeamAttachment(Map<TeamFieldEnum, Object> updatedFields) {
        super(NotificationType.UpdateTeam);
        this.updatedFields = new LinkedHashMap<>(updatedFields);
    }

    public Map<TeamFieldEnum, Object> getUpdatedFields() {
        return updatedFields;
    }
}
