/*
 * Pairs a job quote with a job requirement and also carries VO copies of both, which transformData
 * moves into the editable fields. It checks emptiness and validity in two ways, depending on
 * whether whole pricing applies.
 */
package cn.obbenix.job_hunting.pojo

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobRequireAndQuote(
        var jobQuote: JobQuote? = null,
        val jobQuoteVO: JobQuote? = null,
        var jobRequire: JobRequireBean? = null,
        val requireVO: JobRequireBean? = null,
        var isModify: Boolean = false,
        //表示是不是工种预览
        var isPreview: Boolean = false
): Serializable {
    //是否为空
    fun isEmpty(isWholePricing: Boolean): Boolean = if (isWholePricing) {
        // A null part counts as empty; without whole pricing, both parts must be empty.
        jobRequire?.isEmpty() ?: true
    } else {
        (jobQuote?.isEmpty() ?: true && jobRequire?.isEmpty() ?: true)
    }

    //是否有效
    fun isValid(isWholePricing: Boolean, skillLabelBean: SkillLabelBean?): Boolean = if (isWholePricing) {
        // A null part counts as invalid here, the opposite of isEmpty.
        jobRequire?.isValid(true, skillLabelBean) ?: false
    } else {
        (jobQuote?.isValid() == true && jobRequire?.isValid(false, skillLabelBean) == true)
    }

    /**
     * Mutates this instance and fills only null fields, so values that are already set are kept.
     */
    fun transformData(): JobRequireAndQuote {
        if (jobRequire == null) jobRequire = requireVO
        if (jobQuote == null) jobQuote = jobQuoteVO
        return this
    }

}
