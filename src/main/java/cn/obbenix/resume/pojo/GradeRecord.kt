/*
 * Holds one graded work record read from JSON, with a nested five-part score and derived display
 * strings. Score turns each part into a quoted text label and averages all five, while the record
 * joins its project and unit names and formats its timestamp.
 */
package cn.obbenix.resume.pojo

import app.ext.formatTimestamp
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GradeRecord(
    var constTplName: String?,
    var projUnitName: String?,
    var id: Int?,
    var projName: String?,
    var score: Score?,
    var taskArea: String?,
    var createAt: Long?
) {
    data class Score(
        var civilization: Float?,
        var efficiency: Float?,
        var cooperation: Float?,
        var quality: Float?,
        var safety: Float?
    ) {
        /**
         * Buckets by lower bound, so 4.5 takes the label for 4. A null score, a value below 1 or
         * NaN gives an empty string, and every label carries its own double quotes.
         */
        private fun getScoreText(score: Float?): String {
            if (null == score) return ""
            return when {
                score >= 5f -> "\"很好\""
                score >= 4f -> "\"好\""
                score >= 3f -> "\"一般\""
                score >= 2f -> "\"差\""

                score >= 1f -> "\"很差\""
                else -> ""
            }
        }


        /**
         * Missing parts count as 0 but the divisor stays 5, so scores 5, 5, 5, null, null average
         * 3.0 rather than 5.
         */
        fun getAverage(): Float {
            return ((civilization ?: 0f) + (efficiency ?: 0f) + (cooperation
                ?: 0f) + (quality ?: 0f) + (safety ?: 0f)) / 5
        }

        fun getSafetyText(): String {
            return getScoreText(safety)
        }

        fun getQualityText(): String {
            return getScoreText(quality)
        }

        fun getCooperationText(): String {
            return getScoreText(cooperation)
        }

        fun getEfficiencyText(): String {
            return getScoreText(efficiency)
        }

        fun getCivilizationText(): String {
            return getScoreText(civilization)
        }
    }

    /**
     * Joins the names with no separator, and a null part becomes empty, so two nulls give an empty
     * string.
     */
    val showProjectName: String
        get() = (projName ?: "") + (projUnitName ?: "")

    /**
     * Empty when createAt is null; otherwise the millisecond timestamp is passed to
     * formatTimestamp with a dotted year.month.day pattern.
     */
    val showTime: String
        get() = createAt?.formatTimestamp("yyyy.MM.dd") ?: ""
}
