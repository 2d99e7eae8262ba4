/*
 * Carries a worker's profile for Moshi JSON binding, with every field nullable, and derives a
 * display form of the ID number.
 */
package cn.obbenix.resume.pojo

import app.ext.maskMiddleDigits
import cn.obbenix.user_services.pojo.ProfessionsV2
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteWorkerInfoBean(
    val workerId: Long?,
    val realName: String?,
    val avatarUrl: String?,
    val sex: Int?,
    val age: Int?,
    val workAge: Int?,
    val phone: String?,
    val idNumber: String?,
    val nativePlace: String?,
    val nationality: String?,
    val personDescription: String?,
    val verifyStatus: Int?,
    val professions: List<ProfessionsV2>? = null
) {
    /**
     * An empty idNumber gives null. Any other value, null included, goes through
     * maskMiddleDigits(3, 3).
     */
    val showIdNumber: String?
        get() = if (idNumber != null && idNumber.isEmpty()) null else idNumber.maskMiddleDigits(3, 3)
}
