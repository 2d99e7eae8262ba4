/*
 * Adds the target page address under the "url" key to the navigator passed in when the dialog's
 * link is tapped.
 */
package cn.obbenix.applets.dialog

import com.therouter.router.Navigator

/**
 * 投诉入口的跳转链接
 */
object FaceAuthExplainDialogUrlOpener : (Navigator) -> Unit {
    override fun invoke(it: Navigator) {
        it.withString("url", "https://www.12377.cn")
    }
}
