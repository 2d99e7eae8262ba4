/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: a team notification naming the members it concerns.
 * Only the members the app calls; see NIMClient and ImCloud for what the stand-in does.
 */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import java.util.ArrayList;
import java.util.List;

public class MemberChangeAttachment extends NotificationAttachment {
    private final ArrayList<String> targets;

    public MemberChangeAttachment(NotificationType type, List<String> targets) {
        super(type);
        this.targets = new ArrayList<>(targets);
    }

    public ArrayList<String> getTargets() {
        return targets;
    }
}
