/*
 * Holds one Moshi-serializable team member for letter-indexed lists. letter() returns firstLetter,
 * every field has a default for missing JSON keys, and isChecked is the only mutable field.
 */
package cn.obbenix.nim.ui.dialog

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamMembers(
    val account: String = "",
    val name: String = "",
    val firstLetter: String  = "",
    val isOwner: Boolean = false,
    val isAll: Boolean = false,
    val count: Int = 0,
    var isChecked: Boolean = false,
): LetterItem {

    override fun letter(): String {
        return firstLetter
    }
}
