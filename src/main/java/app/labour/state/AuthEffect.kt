/*
 * Defines the one-off events a certification and account screen receives: loading show or hide,
 * toast text, the account list, quick certification results, and hiding loading together with
 * certification config. Because the class is sealed, a when over it can cover every case without
 * else.
 */
package app.labour.state

import app.labour.model.CertificationConfigInfo
import cn.obbenix.labour.pojo.SelectLabourData

/**
 *    desc   : 我的 认证 账号列表等数据
 */
sealed class AuthEffect {
    /**
     * success defaults to true; HiddenLoadingAndData below also hides loading but carries config
     * data.
     */
    data class HiddenLoading(val success: Boolean = true) : AuthEffect()
    data class ShowLoading(val success: Boolean = true) : AuthEffect()

    /**
     * 提示
     */
    data class Toast(val msg: String) : AuthEffect()

    /**
     * 账号列表
     */
    data class AuthListEffect(val list: List<SelectLabourData>? = null) : AuthEffect()

    /**
     * 快速认证
     */
    data class QuickAuthLabourEffect(val success: Boolean = true) : AuthEffect()

    /**
     * 账号配置信息
     */
    data class HiddenLoadingAndData(val success: Boolean = true,val data: CertificationConfigInfo? = null) : AuthEffect()
}
