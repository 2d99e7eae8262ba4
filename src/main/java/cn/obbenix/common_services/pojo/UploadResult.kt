/*
 * Carries one optional Long, uploadFrequency, which defaults to null.
 */
package cn.obbenix.common_services.pojo

data class UploadResult(
    val uploadFrequency: Long? = null
)
