/*
 * Groups six optional lists of LabourEnum options, each null when the JSON omits it.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LabourEnumList(
    val settlementMethods: List<LabourEnum>? = null,
    val workingEnvironments: List<LabourEnum>? = null,
    val accommodationMealsTypes: List<LabourEnum>? = null,
    val mealsTypes: List<LabourEnum>? = null,
    val accommodationTypes: List<LabourEnum>? = null,
    val genderRequiress: List<LabourEnum>? = null
)
