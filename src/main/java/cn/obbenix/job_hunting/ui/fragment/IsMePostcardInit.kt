package cn.obbenix.job_hunting.ui.fragment

import com.therouter.router.d_2

/** 设置路由参数 isME 为 true */
internal object IsMePostcardInit : (d_2) -> Unit {
    /**
     * A stateless object. The key is spelled "isME", with case exactly as written.
     */
    override fun invoke(p: d_2) {
        p.u("isME", true)
    }
}
