/*
 * Serializable holder of workspace ids and names, module type, and a mutable checked flag.
 */
package cn.obbenix.home.pojo

import java.io.Serializable

class BoardModuleBean(
    val workSpaceId: Long?,
    val teamId: Long?,
    val workSpaceName: String?,
    val moduleType: String?,
    val moduleName: String?,
    var checked: Boolean? = false
) : Serializable
