/*
 * Describes one worker record decoded by Moshi, with display name and phone fields that default to
 * the raw values and can be replaced, plus a selection flag. searchFilterName copies the name and
 * colors each non-overlapping occurrence of the search text green. getProfessionNames turns the
 * professions JSON text into names joined by slashes.
 */
package cn.obbenix.team.v2.pojo

import json.JsonHolder
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Types

@JsonClass(generateAdapter = true)
data class  ManagerWorker(
    val skillType: Int?,
    val workerId: Long?,
    val realName: String?,
    val avatarUrl: String?,
    val roleCode: String?,
    val workAge:  Int?,
    val professions:  String?,
    val workspaceName:  String?,
    val workerStatus:  Int,
    val presentStatus: Int,
    val phone: String?,
    var showName:CharSequence?  = realName,
    var showPhone:CharSequence? = phone,
    var isChecked: Boolean = false
){
    /**搜索过滤 */
    fun searchFilterName(searchContent: String): CharSequence {
        if(realName?.contains(searchContent) == true){
            // Each index is the match's position once every earlier match is shortened to one
            // character.
            val result = Regex.fromLiteral(searchContent).findAll(realName).mapIndexed { index, m ->
                m.range.first - (searchContent.length - 1) * index
            }.toList()
            val spanText = SpannableStringBuilder().append(realName)
            result.forEachIndexed { index, i ->
                val span = ForegroundColorSpan(Color.parseColor("#22BB62"))
                // Adding back (length - 1) * index restores each real match start. For "ab" in
                // "abxab", the stored indices 0 and 2 give spans 0..2 and 3..5.
                spanText.setSpan(span, i+((searchContent.length -1)*index) , i+((searchContent.length -1)*index)+(searchContent.length), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            return spanText
        }
        // With no match or a null name, the plain name or an empty string is returned without
        // spans.
        return realName ?: ""
    }

    fun getProfessionNames() : String{
        val professions = professions
        var result = ""
        if (!professions.isNullOrEmpty()) {
            // professions holds a JSON array of objects, each with a "name" entry
            val adapter: JsonAdapter<List<Map<String, Any>>> = JsonHolder.moshi
                .adapter(Types.newParameterizedType(List::class.java, Map::class.java))
            // Lenient parsing accepts loosely formed JSON, and a missing "name" entry becomes the
            // text "null" in the result.
            val professionsStr = adapter.lenient().fromJson(professions)
            val contents = professionsStr?.map {
                it["name"].toString()
            }
            contents?.forEachIndexed { index, s ->
                result += if(index == 0) s else "/${s}"
            }
        }
        return result
    }
}
