/*
 * Builds the save-hunt-card request body from whichever parts are present and sends it through the
 * view model's repository, returning the raw HttpResponse unchanged.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.Certifications
import cn.obbenix.job_hunting.pojo.ProjectExperiences
import cn.obbenix.job_hunting.pojo.SaveHuntCardCode
import cn.obbenix.job_hunting.pojo.SearchInformation

class SaveHuntCardCall(
    private val certifications: Certifications?,
    private val huntInfo: SearchInformation?,
    private val personInfo: Map<String, Any>?,
    private val projectExperience: ProjectExperiences?,
    private val saveType: String?,
    private val viewModel: WorkerCardViewModel
) {
    suspend operator fun invoke(): HttpResponse<SaveHuntCardCode> {
        // Only the parts that are present are sent; an empty personInfo is left out.
        val params = linkedMapOf<String,Any>(
        ).apply {
            // The key is the singular "certification" even though the field is named
            // certifications.
            certifications?.let { put("certification", it) }
            huntInfo?.let { put("huntInfo", it) }
            // A null map and an empty map are both left out; a map with entries is sent as is.
            personInfo?.let{ if (it.isNotEmpty()) put("personInfo", it)}
            projectExperience?.let { put("projectExperience", it) }
            saveType?.let { put("saveType", it) }
        }
        // Any exception from the repository call is not caught here and reaches the caller.
        return viewModel.obtainRepository().saveHuntCard(params)
    }
}
