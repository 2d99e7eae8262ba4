package cn.obbenix.community.pojo

/**
 * isSelect is mutable and starts as false; state and title default to null.
 */
data class AffectiveBean(
    val affectiveState: Int? = null,
    val affectiveTitle: String? = null,
    var isSelect: Boolean? = false
)
