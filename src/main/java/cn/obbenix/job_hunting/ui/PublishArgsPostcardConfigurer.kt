/*
 * Fills a router navigator with a published recruitment's arguments. These are the ids, the
 * first-release flag, the invite text, the source flag and the profession name as a JSON list.
 */
package cn.obbenix.job_hunting.ui

import com.therouter.router.Navigator
import json.JsonHolder

class PublishArgsPostcardConfigurer(
    private val recruitId: Long?,
    private val isFirstRelease: Boolean,
    private val jobInvite: String,
    private val jobId: Long?,
    private val fragment: PublishRecruitFragment
) : (Navigator) -> Unit {

    override fun invoke(postcard: Navigator) {
        postcard.withLong("recruitId", recruitId!!)
        postcard.withBoolean("isFirstRelease", isFirstRelease)
        postcard.withString("jobInvite", jobInvite)
        // A missing jobId is sent as 0.
        postcard.withLong("jobId", jobId ?: 0L)
        // The list always holds exactly one entry, which is an empty string when no profession is
        // set.
        val professionNames = arrayListOf(
            fragment.jobProfession?.professionName.orEmpty()
        )
        val listMoshi = JsonHolder.moshi.adapter(
            ArrayList::class.java
        ).lenient()
        postcard.withString("professionNames", listMoshi.toJson(professionNames))
        postcard.withBoolean("formFindJob", fragment.formFindJob)
    }
}
