/*
 * Moshi-serialisable holder for certification results: a status plus three nullable lists of
 * SelectLabourData, with every property defaulting to null.
 */
package cn.obbenix.labour.pojo

import app.labour.model.CertificationStatus
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CertificationInfo(
        val certificationStatus: CertificationStatus? = null,
        val rejectCertifyList : List<SelectLabourData>? = null,
        val certifiedList: List<SelectLabourData>? = null,
        val inCertifyList: List<SelectLabourData>? = null
)
