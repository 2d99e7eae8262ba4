/*
 * Moshi-serializable board module node that can nest child modules, with helpers deriving a help
 * flag, a selected flag and an Android jump URL.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BoardData constructor(
    val moduleType: String? = null,
    var moduleCode: String? = null,
    val moduleFullName: String? = null,
    val moduleName: String? = null,
    var sort: Int? = null,
    val desc: String? = null,
    var select: Int? = null,
    val valueAttribute: ValueAttributeData? = null,
    val jump: Int? = null,  //跳转标识

    val jumpInfo: List<JumpInfo>? = null,

    var child: List<BoardData>? = null,

    var isProbationMenu: Boolean = false,

    var putTheAshes: Boolean? = null

) : Serializable {

    /**
     * True when at least one child has a non-empty desc; a null or empty child list gives false.
     */
    val isHelp: Boolean
        get() {
            if (child != null && !child.isNullOrEmpty()) {
                for (d in child!!) {
                    if (d.desc != null && d.desc.length > 0) return true
                }
            }
            return false
        }

    val isSelect: Boolean
        get() {
            // Only select == 1 counts; null or any other value is unselected.
            return select != null && select == 1
        }

    fun jumpUrl(): String {
        var url = ""
        if (jump != null && jump == 1) {
            try {
                jumpInfo?.let {
                    // Lowercasing lets "Android" match too; a null terminal is dropped.
                    val info = jumpInfo!!.filter {
                        val type = it.terminal?.lowercase()
                        return@filter type == "android" //只保留android的信息
                    }
                    // An empty filter result throws here, and the catch falls back to the empty
                    // url.
                    return info[0]?.url ?: ""
                }
            } catch (e: Exception) {
            }
        }
        return url
    }

}
