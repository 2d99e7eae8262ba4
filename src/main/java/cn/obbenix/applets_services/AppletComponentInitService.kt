package cn.obbenix.applets_services

import android.content.Context
import androidx.annotation.Keep

/**
 *
 * 管理 端组件注入初始化
 */
@Keep
interface AppletComponentInitService {

    /**
     * 初始化embed 端的组件
     */
    fun initAppletComponent(context: Context)
}
