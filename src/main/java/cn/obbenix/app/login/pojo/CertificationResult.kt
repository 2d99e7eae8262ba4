/*
 * Pairs a non-null phone string with a non-null request ID.
 */
package cn.obbenix.app.login.pojo

data class CertificationResult(
    val phone: String,
    val requestId: String,
)
