/*
 * Moshi-serializable text entry with two flags that default to false when absent.
 */
package cn.obbenix.map.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class NavigateBean(
    val text: String,
    //是否有高德地图
    val isAMap: Boolean = false,
    //是否有百度地图
    val isBaidu: Boolean = false
) : Serializable
