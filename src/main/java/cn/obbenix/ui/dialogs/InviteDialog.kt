/*
 * Supplies centre gravity to BaseDialog and inherits all other behaviour from it.
 */
package cn.obbenix.ui.dialogs

import android.app.Activity
import android.view.Gravity
import cn.obbenix.app.webview.dialogs.base.BaseDialog

// 远程协助邀请弹窗，居中显示
internal class InviteDialog(activity: Activity) : BaseDialog(activity) {
    override val gravity: Int
        get() = Gravity.CENTER
}
