/*
 * Stateless singleton navigator setup, shareable across every navigation needing this value.
 */
package cn.obbenix.job_hunting.ui.fragment

import com.therouter.router.Navigator

/**
 * 设置路由参数 pageType 为 0
 */
internal object PageTypePostcardInit : (Navigator) -> Unit {
    override fun invoke(postcard: Navigator) {
        postcard.withInt("pageType", 0)
    }
}
