package chat.mention

import android.view.View
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

/**
 * 用户点击的回调 (a mention span's tap, onClick, hands on the user's info)
 */
interface UserClickListener : View.OnClickListener {
    /**
     * Receives both the clicked view and the user info of the clicked user.
     */
    fun onUserInfoClick(v: View, userInfo: NimUserInfo)
}
