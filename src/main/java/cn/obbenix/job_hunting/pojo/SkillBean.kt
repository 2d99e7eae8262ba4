/*
 * Holds one skill's code, name, quote unit text and BigDecimal quote value, all nullable with null
 * defaults.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class SkillBean (
  val code: String? = null,

  val name: String? = null,
  val quoteUnitDesc: String? = null,
  val quoteValue: BigDecimal? = null
)
