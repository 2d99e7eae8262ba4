/*
 * Immutable record that Moshi maps to and from JSON through a generated adapter.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

/**
 * Keys missing from the JSON keep these defaults: null, or true for isShow.
 */
@JsonClass(generateAdapter = true)
data class MicoApp(
        val name: String? = null,
        val icon: String? = null,
        val routerType: Int? = null,
        val routerParams: String? = null,
        val routerUrl: String? = null,
        val appId: String? = null,
        val domain: String? = null,
        val type: String? = null,
        val downloadUrl: String? = null,
        val isShow: Boolean = true
)
