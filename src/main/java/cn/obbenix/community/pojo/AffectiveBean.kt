package cn.obbenix.community.pojo

/**
 * isSelect is mutable and starts as false; code and title default to null.
 */
data class AffectiveBean(
    val code: Int? = null,
    val title: String? = null,
    var isSelect: Boolean? = false
)
