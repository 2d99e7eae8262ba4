/*
 * Stateless singleton, so one shared instance serves every navigation that needs this flag.
 */
package cn.obbenix.job_hunting.ui.fragment

import com.therouter.router.Navigator

/** 设置路由参数 isME 为 true */
internal object IsMePostcardInit : (Navigator) -> Unit {
    override fun invoke(postcard: Navigator) {
        postcard.withBoolean("isME", true)
    }
}
