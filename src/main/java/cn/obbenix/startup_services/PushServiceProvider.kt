package cn.obbenix.startup_services

import androidx.annotation.Keep

/**
 * 推送相关
 */
@Keep
interface PushServiceProvider {

    /**
     * 获取别名
     */
    suspend fun getAlias(): String?

    /**
     * 更新别名
     *
     * @param type 别名类型，默认为 person
     */
    suspend fun updateAlias(alias: String?, type: String = "person")

    /**
     * 删除别名
     *
     * @param type 别名类型，默认为 person
     */
    suspend fun deleteAlias(alias: String?, type: String = "person")
}
