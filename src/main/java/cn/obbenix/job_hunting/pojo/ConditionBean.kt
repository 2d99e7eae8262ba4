/*
 * Describes one filter condition and its optional choice items, and tells a multi-type list which
 * view type to use and which items are selected.
 */
package cn.obbenix.job_hunting.pojo

import cn.obbenix.base.adapter.MultiItemEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConditionBean(
    val conditionType: String?,
    val key: String?,
    val maxInputValue: Long?,
    val minInputValue: Long?,
    val title: String?,
    val items: List<Items>? = null
) : MultiItemEntity {

  /**
   * Returns an empty list when items is null.
   */
  fun childIsSelect(): List<Items> {
    return items?.filter { it.isSelect } ?: emptyList()
  }

  fun getFillerType(): String {
    return if ("CHECK_MULTIPLE" == conditionType) {
      "(多选)"
    } else {
      ""
    }

  }

  // Single and multiple choice conditions share one item type
  override val itemType: Int
      get() {
    // Any other condition type, including null, falls through to 0.
    return if ("CHECK_SINGLE" == conditionType) {
      1
    } else if ("CHECK_MULTIPLE" == conditionType) {
      1
    } else {
      0
    }
  }

  /**
   * isSelect is ignored in JSON, so it starts false after parsing and holds only local selection
   * state.
   */
  @JsonClass(generateAdapter = true)
  data class Items(
      val code: String? = null,
      val key: String? = null,
      val order: Int? = null,
      val parentCode: String? = null,
      val title: String? = null,
      @Json(ignore = true)
      var isSelect: Boolean = false,

      var value: String? = "",
  )
}
