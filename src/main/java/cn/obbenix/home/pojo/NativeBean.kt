package cn.obbenix.home.pojo

/**
 * The feature that a native route opens, as the server knows it: the project feature id that the
 * workspaces are checked against.
 */
data class NativeBean(
    val projFeatureId: Long? = null
)
