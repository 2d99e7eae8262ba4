/*
 * Models a selectable project and builds its name as styled text with every case-insensitive match
 * of a search keyword colored green.
 */
package cn.obbenix.home.pojo

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProjectData(
    val id: Long? = null,// 项目id
    val name: String? = null, //项目名称
    var isSelect: Boolean = false
) {

    fun highlightSearchResult(keyword: String): SpannableString {

        val spannableName = SpannableString(name.orEmpty())

        // Required, since an empty keyword would match at the same index forever.
        if (keyword.isEmpty()) return spannableName

        var index = name?.indexOf(keyword, ignoreCase = true) ?: -1

        while (index != -1) {

            spannableName.setSpan(
                ForegroundColorSpan(Color.parseColor("#08A86D")),
                index,
                index + keyword.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Resumes after the match, so "abab" with "ab" colors 0-2 and 2-4.
            index = name?.indexOf(keyword, index + keyword.length, ignoreCase = true) ?: -1

        }

        return spannableName
    }


}
