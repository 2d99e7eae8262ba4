/*
 * Holds a person's real-name certification data, decoded by Moshi's generated adapter, plus two
 * display helpers: one colours every case-insensitive match of a keyword within the name, the
 * other appends 族 to the nationality when it lacks it.
 */
package cn.obbenix.job_hunting.pojo

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class RealNameCertificationInfo(
        val age: Int,
        val axzoScore: BigDecimal?,
        val faceUrl: String?,
        val isAuthed: Boolean,
        val name: String?,
        val nationality: String?,
        val nativePlace: String?,
        val personId: Long,
        val sex: String?,
        var showName: CharSequence?
) {

    fun highlightSearchResult(keyword: String): SpannableString {
        var start = name?.indexOf(keyword, ignoreCase = true) ?: -1
        val s = SpannableString(name ?: "")
        // An empty keyword would match at the same position forever
        while (start != -1 && keyword.isNotEmpty()) {
            s.setSpan(
                ForegroundColorSpan(Color.parseColor("#08A86D")),
                start, start + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Resuming after the previous match keeps matches from overlapping; for example "aa"
            // in "aaaa" colours 0–2 and then 2–4.
            start =
                name?.indexOf(keyword, start + keyword.length, ignoreCase = true) ?: -1
        }
        return s
    }

    fun showNationality() = nationality.let {
        // A null or empty nationality yields an empty string rather than a lone 族.
        if (it.isNullOrEmpty()) return@let ""
        if (!it.contains("族")) "${it}族" else it
    }

}
