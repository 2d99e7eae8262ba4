/*
 * Links a detailId to a url; both are required non-null strings, with no JsonClass annotation.
 */
package cn.obbenix.common_services.pojo

data class LegalPoint(
    val detailId: String,
    val url: String
)
