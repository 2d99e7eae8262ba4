/*
 * Recruit holds one job posting as a Moshi-parsed data class and derives display text from it. The
 * address getter shortens the district name. highlightSearchResult colors keyword matches in the
 * job label title, not in title or showTitle.
 */
package cn.obbenix.job_hunting.pojo

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates this class's JSON adapter at compile time instead of using reflection.
 */
@JsonClass(generateAdapter = true)
data class Recruit(
        val browseCount: Int?,
        val description: String?,
        val distanceOff: Any?,
        val isAxzoProject: Boolean?,
        val jobId: Long?,
        val professionId: Long?,
        val professionName: String?,
        val publishDate: Long?,
        val quoteType: String?,
        val quoteUnitDesc: String?,
        val quoteValue: BigDecimal?,
        val recruitAddress: RecruitAddressX?,
        val recruitId: Long?,
        val recruitPerson: RecruitPersonX?,
        val recruitWelfare: List<WelfareBean>?,
        val skills: List<SkillBean>?,
        val status: String?,
        var title: String?,
        val totalWorkers: Int?,
        val updateDate: Long?,
        val workDurationType: String?,
        val workDurationTypeTitle: String?,
        var showTitle: CharSequence?,
        val browse: BigDecimal? = null,
        val collect: BigDecimal? = null,
        val bargain: BigDecimal? = null,
        val already: BigDecimal? = null,
        val lack: BigDecimal? = null,
        val ageRequireMin: Int? = null,
        val ageRequireMax: Int? = null,
        val sexTitle: String? = null,
        val jobDescription:String? = null,
        val jobExtend:JobExtend? = null
) {
    // District name, shortened to three characters plus "..." when longer
    val address: String?
        get() {
            // For example, a five-character district "abcde" becomes "abc...".
            recruitAddress?.district?.let {
                if (it.length > 3) {
                    return it.substring(0, 3) + "..."
                }
            }
            // Reached when the district is null or at most three characters long, so it is
            // returned unchanged.
            return recruitAddress?.district
        }

    // Colors every case-insensitive occurrence of the keyword in the job label title
    fun highlightSearchResult(keyword: String): SpannableString {
        val src =  jobExtend?.jobLabel?.title
        // A missing label title gives an empty string with no spans.
        val ss = SpannableString(src ?: "")
        // The true argument makes the search ignore case. The elvis gives -1 when there is no
        // title.
        var start = src?.indexOf(keyword,0,true)?:-1
        // The empty-keyword check matters because an empty keyword would keep matching at the same
        // index and never advance.
        while (start != -1 && keyword.isNotEmpty()) {
            ss.setSpan(ForegroundColorSpan(Color.parseColor("#08A86D")), start, start + keyword.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes after each match, so overlapping matches are skipped; "aa" in
            // "aaa" colors only the first two characters.
            start = src?.indexOf(keyword, start + keyword.length,true)?:-1
        }
        return ss
    }
}
