package cn.obbenix.job_hunting.ui

import cn.obbenix.job_hunting.pojo.RecruitJobProfession
import cn.obbenix.job_hunting.pojo.WorkTypeDetailBean
import com.therouter.router.d_2
import json.JsonHolder

class RouterExtrasSetter(private val fragment: PublishRecruitFragment) : (d_2) -> Unit {
    override fun invoke(postcard: d_2) {
        val jobProfession = PublishRecruitFragment.getJobProfession(fragment)

        // Each field is added only when non-null, so an absent key means unset.
        if (jobProfession != null) {
            // Uses a lenient Moshi adapter, and the key string must match what the receiver reads.
            postcard.A("jobSkillsJson", JsonHolder.moshi.adapter(RecruitJobProfession::class.java).lenient().toJson(jobProfession))
        }

        val workType = PublishRecruitFragment.getWorkTypeDetailOf(fragment)
        if (workType != null) {
            postcard.A("workTypeDetailJson", JsonHolder.moshi.adapter(WorkTypeDetailBean::class.java).lenient().toJson(workType))
        }
    }
}
