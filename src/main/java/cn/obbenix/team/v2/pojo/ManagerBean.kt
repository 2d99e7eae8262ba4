/*
 * Holds a selectable list entry whose name can be returned with each occurrence of a search term
 * coloured green. If the term is not found, name comes back unchanged. checked and showName are
 * mutable, while name stays fixed.
 */
package cn.obbenix.team.v2.pojo

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManagerBean(
    val name: CharSequence,  //原始名称
    var showName: CharSequence = name,
    val dataType: Int? = 0,
    var checked: Boolean? = false
) {

    fun searchFilterName(searchContent: String): CharSequence {
        var temp: CharSequence = ""
        if (name.contains(searchContent)) {
            // The search text is matched literally, not as a pattern
            temp = name.replace(Regex.escape(searchContent).toRegex(), "@")
            val replaceNumb = mutableListOf<Int>()
            // Each stored position is the match start minus (length-1) for every earlier match,
            // which is its index in temp, where each match shrank to one '@'. For example, name
            // abab with search ab gives starts 0 and 2, which are stored as 0 and 1.
            Regex.escape(searchContent).toRegex().findAll(name).forEachIndexed { index, m ->
                replaceNumb.add(m.range.first - (searchContent.length - 1) * index)
            }
            val builder = SpannableStringBuilder().append(name)
            Log.e("TAG", "searchFilterName: ${replaceNumb}  temp = $temp  name = $name")
            // Adding (length-1)*index back recovers the original start, so for abab the spans
            // cover 0..2 and 2..4 of name.
            replaceNumb.forEachIndexed { index, i ->
                builder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#22BB62")),
                    i + (searchContent.length - 1) * index,
                    searchContent.length + (i + (searchContent.length - 1) * index),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            return builder
        } else return name
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

}
