/*
 * Adds the fragment's selected profession and work-type detail to a router navigation as JSON
 * string extras, serialized with lenient Moshi adapters.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.job_hunting.pojo.RecruitJobProfession
import cn.obbenix.job_hunting.pojo.WorkTypeDetailBean
import com.therouter.router.Navigator
import json.JsonHolder

class RouterExtrasSetter(private val fragment: PublishRecruitFragment) : (Navigator) -> Unit {
    override fun invoke(postcard: Navigator) {
        val jobProfession = fragment.jobProfession

        // A null profession leaves jobSkillsJson unset rather than writing an empty value.
        if (jobProfession != null) {
            postcard.withString("jobSkillsJson", JsonHolder.moshi.adapter(RecruitJobProfession::class.java).lenient().toJson(jobProfession))
        }

        val workType = fragment.workTypeDetail
        if (workType != null) {
            postcard.withString("workTypeDetailJson", JsonHolder.moshi.adapter(WorkTypeDetailBean::class.java).lenient().toJson(workType))
        }
    }
}
