package cn.obbenix.job_hunting.repositories

import cn.obbenix.job_hunting.pojo.JonDetailsResponseBean
import cn.obbenix.job_hunting.pojo.OptionBean
import cn.obbenix.job_hunting.pojo.RecruitBean
import cn.obbenix.job_hunting.pojo.RecruitJobProfession
import app.ui.util2.createServiceByClass

/**
 * The job hunting screens' server calls: each member sends one request to [JobHuntingApi] and hands
 * back the server's envelope (or, for [getJobDetails], the detail itself).
 */
class JobHuntingRepository(
    private val api: JobHuntingApi = createServiceByClass(JobHuntingApi::class.java)
) {
    // search jobs and workers
    suspend fun findJobs(params: Map<String, Any?>) = api.findJobs(params)

    suspend fun requestJobs(params: Map<String, Any?>) = api.requestJobs(params)

    suspend fun searchWorkers(params: Map<String, Any?>) = api.searchWorkers(params)

    suspend fun requestWorkers(params: Map<String, Any?>) = api.requestWorkers(params)

    suspend fun getBanners(position: Int) = api.getBanners(position)

    suspend fun fetchProfessions(forRecruit: Boolean) = api.fetchProfessions(forRecruit)

    /** Saves the profession tabs (payload: forRecruit, professionIds). */
    suspend fun fetchJobs(payload: Map<String, Any?>) = api.saveProfessionTabs(payload)

    suspend fun jobConditions() = api.getConditions("JOB")

    suspend fun teamConditions() = api.getConditions("TEAM")

    suspend fun conditions() = api.getConditions("WORKER")

    // job details
    suspend fun getJobDetails(pageType: Int?, jobId: Long?, workerPersonId: Long?, jobVersion: Long?): JonDetailsResponseBean? =
        api.getJobDetails(pageType, jobId, workerPersonId, jobVersion)?.data

    suspend fun fetchJobDetail(jobId: Long) = api.getJobDetails(null, jobId, null, null)

    /** The details page's request: the job as [pageType] shows it (0 the normal page). */
    suspend fun jobDetailsRequest(jobId: Long, pageType: Int? = null, workerPersonId: Long? = null, jobVersion: Long? = null) =
        api.getJobDetails(pageType, jobId, workerPersonId?.takeIf { it != 0L }, jobVersion?.takeIf { it != 0L })

    /** The viewer's bargains on the job's quotes (one per quote requirement). */
    suspend fun jobInviteListRequest(jobId: Long) = api.getTaskDetailsBargainsList(jobId, null)

    /** A page of the job's publisher's other open jobs. */
    suspend fun recruiterListRequest(page: Int, pageSize: Int, jobId: Long) = api.fetchRecruiterJobs(page, pageSize, jobId)

    /** Stops recruiting on the publisher's job. */
    suspend fun closeJob(jobId: Long) = api.closeJob(mapOf("jobId" to jobId))

    suspend fun getTaskDetails(jobId: Long?) = api.getTaskDetails(jobId, null)

    suspend fun getTaskDetailsByRecord(jobId: Long?, recordId: Long?) = api.getTaskDetails(jobId, recordId)

    suspend fun getTaskDetailsBargainsList(jobId: Long?, jobSubContractorAcctId: Long?) =
        api.getTaskDetailsBargainsList(jobId, jobSubContractorAcctId)

    /** The phone number to call [contactedId] about a job or hunt card; [checkBusinessId] asks the server to check the caller's business first. */
    suspend fun contact(contactedId: Long?, huntCardId: Long?, jobId: Long?, checkBusinessId: Boolean?) = api.contact(
        mapOf("contactedId" to contactedId, "huntCardId" to huntCardId, "jobId" to jobId, "checkBusinessId" to checkBusinessId)
    )

    // publish and edit recruit
    suspend fun checkSensitiveWords(words: Map<String, String>) = api.checkSensitiveWords(words)

    suspend fun upsertJob(bean: RecruitBean) = api.upsertJob(bean)

    suspend fun upsertJob(professions: List<RecruitJobProfession>, options: Map<String, List<OptionBean>>) =
        api.upsertJob(mapOf("professions" to professions, "options" to options))

    suspend fun getJobs(jobIds: List<Long>) = api.getJobs(jobIds)

    suspend fun getOptions(codes: List<String>) = api.getOptions(codes)

    suspend fun fetchOptions(codes: List<String> = emptyList()) = api.getOptions(codes)

    suspend fun getProjects() = api.getProjects()

    suspend fun getRecruitProject() = api.getRecruitProject()

    suspend fun checkProjectNames(params: Map<String, Any?>) = api.checkProjectNames(params)

    suspend fun getRecruitDetail(recruitId: Long?) = api.getRecruitDetail(recruitId)

    suspend fun fetchRecruitDetail(recruitId: Long) = api.getRecruitDetail(recruitId)

    suspend fun saveRecruitInfo(bean: Any) = api.saveRecruitInfo(bean)

    suspend fun fetchUnits(profession: RecruitJobProfession?) = api.fetchUnits(profession)

    suspend fun fetchRequiredCertificateType() = api.fetchRequiredCertificateType()

    suspend fun fetchProfession(profession: RecruitJobProfession?) = api.fetchProfession(profession?.professionId)

    suspend fun fetchProfession(professionId: Long) = api.fetchProfession(professionId)

    suspend fun fetchRecommendWorkTypes(size: Int) = api.fetchRecommendWorkTypes(size)

    suspend fun checkPricingWhole(professionId: Long?) = api.checkPricingWhole(professionId)

    suspend fun checkJobTemplate(profession: RecruitJobProfession?) = api.checkJobTemplate(profession)

    /** A platform recruit for the work types. */
    suspend fun platformPublish(professions: List<RecruitJobProfession>) = api.platformPublish(mapOf("professions" to professions))

    /** The job template of a work type: a published job of it, as a recruit. */
    suspend fun fetchJobTemplate(profession: RecruitJobProfession?) = api.getJobTemplate(profession)

    suspend fun fetchHistoryFlag() = api.fetchHistoryFlag()

    suspend fun fetchHistoryJob(jobId: Long) = api.getRecruitDetailByJob(jobId)

    suspend fun saveProfession(profession: RecruitJobProfession?) = api.saveProfession(profession)

    suspend fun getRecommendedPlatforms(professionNames: List<String>) = api.getRecommendedPlatforms(professionNames)

    // my recruit
    suspend fun getMyRecruitments(params: Map<String, Any?>) = api.getMyRecruitments(params)

    suspend fun updateJobWorkerNumber(jobId: Long?, jobAlreadyWorkerCount: Int?) =
        api.updateJobWorkerNumber(mapOf("jobId" to jobId, "jobAlreadyWorkerCount" to jobAlreadyWorkerCount))

    suspend fun updateJobPerson(jobId: Long?, personId: Long?) = api.updateJobPerson(mapOf("jobId" to jobId, "personId" to personId))

    suspend fun getPsnByPhone(phone: String) = api.getPsnByPhone(phone)

    suspend fun invite(params: Map<String, Any?>) = api.invite(params)

    suspend fun invite2JobsRequest(jobIds: List<Long>, invitedPersonId: Long) =
        api.invite2JobsRequest(mapOf("jobIds" to jobIds, "invitedPersonId" to invitedPersonId))

    suspend fun sendInvite(params: Map<String, Any?>) = api.invite2JobsRequest(params)

    suspend fun fetchDictionaries(keys: String?) = api.fetchDictionaries(keys)

    suspend fun fetchProjectTypes() = api.fetchProjectTypes()

    // worker card
    suspend fun getWorkerCardDetail(profilePropertyCode: Long?) = api.getWorkerCardDetail(profilePropertyCode)

    /** The signed-in worker's own card. */
    suspend fun workerCardDetail() = api.getWorkerCardDetail(null)

    suspend fun saveHuntCard(params: Map<String, Any?>) = api.saveHuntCard(params)

    suspend fun expectJobs(params: Map<String, Any?>) = api.expectJobs(params)

    suspend fun updateHuntStatus(params: Map<String, Any?>) = api.updateHuntStatus(params)

    // teams
    suspend fun getTeamList(params: Map<String, Any?>) = api.getTeamList(params)

    suspend fun getRecruitTeams(all: Boolean) = api.getRecruitTeams(all)

    suspend fun getFollowedTeams(page: Int) = api.getFollowedTeams(page)

    suspend fun getTeamWorkers(page: Int, teamId: Long?) = api.getTeamWorkers(page, teamId)

    suspend fun followTeam(params: Map<String, Any?>) = api.followTeam(params)

    suspend fun fetchTeamDetail(teamId: Long?) = api.fetchTeamDetail(teamId)

    suspend fun fetchTeamProjects(page: Int, teamId: Long?) = api.fetchTeamProjects(page, teamId)

    suspend fun fetchJobRecruiter(page: Int, jobId: Long?, recruiterPersonId: Long?) =
        api.fetchJobRecruiter(page, jobId, recruiterPersonId)

    suspend fun fetchRecruitPerson(personId: String?) = api.fetchRecruitPerson(personId)

    suspend fun getTeamAuthorization(teamId: Long?) = api.getTeamAuthorization(teamId)

    suspend fun updateTeamAuthorization(params: Map<String, Any?>) = api.updateTeamAuthorization(params)

    // bargaining
    suspend fun requestBargain(params: Map<String, Any?>) = api.requestBargain(params)

    suspend fun getBargainList(bargainId: Long, page: Int) = api.getBargainList(bargainId, page)

    suspend fun submitBargain(body: Map<String, Any?>) = api.submitBargain(body)

    suspend fun submitBargainCounter(body: Map<String, Any?>) = api.submitBargainCounter(body)

    suspend fun submitBargainReply(body: Map<String, Any?>) = api.submitBargainReply(body)

    suspend fun submitBargainConfirm(body: Map<String, Any?>) = api.submitBargainConfirm(body)

    suspend fun submitRejection(body: Map<String, Any?>) = api.submitRejection(body)

    suspend fun getTeamRecruiter(page: Int, teamId: Long?, personId: Long?) = api.getTeamRecruiter(page, teamId, personId)

    /** Removes the project experience [id] from the caller's hunt card. */
    suspend fun deleteExperience(id: String) = api.deleteExperience(mapOf("id" to id))
}
