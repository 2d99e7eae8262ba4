/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: the app's user profiles as
 * the SDK's message notifications show them (avatar, names, title), which an app may implement. The
 * stand-in posts no notifications. Only the members the app implements.
 */
package com.netease.nimlib.sdk.uinfo;

import android.graphics.Bitmap;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface UserInfoProvider {
    UserInfo getUserInfo(String account);

    Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId);

    String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType);

    String getDisplayTitleForMessageNotifier(IMMessage message);
}
