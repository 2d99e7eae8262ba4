package chat.mention

import android.view.View
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

/**
 * 用户点击的回调
 */
interface UserClickListener {
    /**
     * Receives both the clicked view and the user info of the clicked user.
     */
    fun onUserInfoClick(v: View, userInfo: NimUserInfo)
}
