package cn.obbenix.applets.dialog

import com.therouter.router.d_2

/**
 * 投诉入口的跳转链接
 */
object FaceAuthExplainDialogUrlOpener : (d_2) -> Unit {
    /**
     * Hands the complaint link under the "url" key to the object navigate supplies.
     */
    override fun invoke(it: d_2) {
        it.A("url", "https://www.12377.cn")
    }
}
