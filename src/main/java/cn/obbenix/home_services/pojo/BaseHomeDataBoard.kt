/*
 * Moshi-serialized wrapper holding the home data board list under the key data.
 */
package cn.obbenix.home_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseHomeDataBoard(
        val data: List<HomeDataBoardBean>
)
