/*
 * A string key paired with a mutable value of any type, including null.
 */
package cn.obbenix.home.pojo

data class H5NativeProjectData(
    val key: String,
    var value: Any?
)
