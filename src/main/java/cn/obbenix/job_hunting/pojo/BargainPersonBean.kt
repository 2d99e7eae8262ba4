/*
 * Holds a person's profile for Moshi. Every property is nullable and defaults to null, so any JSON
 * key may be absent. transformData mutates the instance in place, copying each non-null alternate
 * field onto its var counterpart.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class BargainPersonBean(
    val age:           Int? = null,
    var axzoScore:     BigDecimal? = null,
    val axzoPoints:    BigDecimal? = null,
    var avatar:        String? = null,
    val faceUrl:       String? = null,
    val huntCardId:    Long? = null,
    var isAuthed:      Boolean? = null,
    val verifyStatus:  Boolean? = null,
    val nickname:      String? = null,
    var name:          String? = null,
    val nationality:   String? = null,
    val nativePlace:   String? = null,
    val orgType:       String? = null,
    val orgWorkerCount: Int? = null,
    val personId:      Long? = null,
    val sex:           String? = null,
    val workAge:       Int? = null,
    val isTeamLeader:  Boolean? = null,
    val teamCategory:  String? = null,
    val verifyTeamStatus: Boolean? = null,
) {

    /**
     * 用不为空的 axzoPoints、faceUrl、verifyStatus、nickname 覆盖对应字段
     */
    fun transformData(): BargainPersonBean {
        // A null source leaves the target untouched. For example, if axzoPoints is null, the
        // existing axzoScore stays.
        axzoPoints?.let { axzoScore = it }
        faceUrl?.let { avatar = it }
        verifyStatus?.let { isAuthed = it }
        nickname?.let { name = it }
        // Returns the same mutated instance, not a copy.
        return this
    }
}
