package cn.obbenix.job_hunting.ui.fragment

import com.therouter.router.d_2

/**
 * 设置路由参数 pageType 为 0
 */
internal object PageTypePostcardInit : (d_2) -> Unit {
    /**
     * A stateless object, so one shared instance serves every navigation.
     */
    override fun invoke(p: d_2) {
        p.w("pageType", 0)
    }
}
