package cn.obbenix.job_hunting.repositories

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.BannerWrapper
import cn.obbenix.job_hunting.pojo.BargainDetailBean
import cn.obbenix.job_hunting.pojo.BargainListWrapper
import cn.obbenix.job_hunting.pojo.ConditionBean
import cn.obbenix.job_hunting.pojo.DictionaryBeans
import cn.obbenix.job_hunting.pojo.FindJobWrapper
import cn.obbenix.job_hunting.pojo.JobInviteBean
import cn.obbenix.job_hunting.pojo.JobRecruiter
import cn.obbenix.job_hunting.pojo.JonDetailsResponseBean
import cn.obbenix.job_hunting.pojo.ListBeanWrapper
import cn.obbenix.job_hunting.pojo.MyRecruitBean
import cn.obbenix.job_hunting.pojo.OptionBean
import cn.obbenix.job_hunting.pojo.PlatformRecommendBean
import cn.obbenix.job_hunting.pojo.PlatformUpsertBean
import cn.obbenix.job_hunting.pojo.ProjectInfoBean
import cn.obbenix.job_hunting.pojo.ProjectTypeBean
import cn.obbenix.job_hunting.pojo.PublishRecruitResultBean
import cn.obbenix.job_hunting.pojo.Recruit
import cn.obbenix.job_hunting.pojo.RecommendWorkType
import cn.obbenix.job_hunting.pojo.RecruitDetailBean
import cn.obbenix.job_hunting.pojo.RecruitJobProfession
import cn.obbenix.job_hunting.pojo.RecruitPerson
import cn.obbenix.job_hunting.pojo.RecruitPersonBean
import cn.obbenix.job_hunting.pojo.RecruitProjectBean
import cn.obbenix.job_hunting.pojo.SaveHuntCardCode
import cn.obbenix.job_hunting.pojo.TeamAuthorizationBean
import cn.obbenix.job_hunting.pojo.TeamDetailBean
import cn.obbenix.job_hunting.pojo.TeamProject
import cn.obbenix.job_hunting.pojo.TeamListBean
import cn.obbenix.job_hunting.pojo.UnitBean
import cn.obbenix.job_hunting.pojo.WorkerCard
import cn.obbenix.job_hunting.pojo.WorkerCardDetail
import cn.obbenix.job_hunting.pojo.WorkerJobBargains
import cn.obbenix.job_hunting.pojo.WorkTypeDetailBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The recruit server's endpoints that the job hunting screens call (JobHuntingRepository). */
interface JobHuntingApi {
    // search jobs and workers
    @POST("recruit/webApi/job/search")
    suspend fun findJobs(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<FindJobWrapper<Recruit>>

    @POST("recruit/webApi/job/page")
    suspend fun requestJobs(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<FindJobWrapper<Recruit>>

    @POST("recruit/webApi/hunt/search")
    suspend fun searchWorkers(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<FindJobWrapper<WorkerCard>>

    @POST("recruit/webApi/hunt/page")
    suspend fun requestWorkers(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<FindJobWrapper<WorkerCard>>

    /** The professions the user picked as list tabs, for recruiting (find workers) or for hunting (find jobs). */
    @GET("recruit/webApi/profession/tabs")
    suspend fun fetchProfessions(@Query("forRecruit") forRecruit: Boolean): HttpResponse<List<Map<String, @JvmSuppressWildcards Any>>>

    @POST("recruit/webApi/profession/tabs/save")
    suspend fun saveProfessionTabs(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<Boolean>

    @GET("recruit/webApi/banner/list")
    suspend fun getBanners(@Query("position") position: Int): HttpResponse<BannerWrapper>

    /** The search pages' filter conditions: [scene] JOB (job search), TEAM (team search) or WORKER (worker search). */
    @GET("recruit/webApi/condition/list")
    suspend fun getConditions(@Query("scene") scene: String): HttpResponse<List<ConditionBean>>

    // job details
    @GET("recruit/webApi/job/detail")
    suspend fun getJobDetails(
        @Query("pageType") pageType: Int?, @Query("jobId") jobId: Long?,
        @Query("workerPersonId") workerPersonId: Long?, @Query("jobVersion") jobVersion: Long?
    ): HttpResponse<JonDetailsResponseBean>

    @GET("recruit/webApi/job/task/detail")
    suspend fun getTaskDetails(@Query("jobId") jobId: Long?, @Query("recordId") recordId: Long?): HttpResponse<JonDetailsResponseBean>

    @GET("recruit/webApi/job/task/bargains")
    suspend fun getTaskDetailsBargainsList(
        @Query("jobId") jobId: Long?, @Query("jobSubContractorAcctId") jobSubContractorAcctId: Long?
    ): HttpResponse<List<WorkerJobBargains>>

    @POST("recruit/webApi/job/contact")
    suspend fun contact(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<String>

    // publish and edit recruit
    @POST("recruit/webApi/sensitive/check")
    suspend fun checkSensitiveWords(@Body words: Map<String, String>): HttpResponse<Map<String, Boolean>>

    @POST("recruit/webApi/job/upsert")
    suspend fun upsertJob(@Body body: Any): HttpResponse<PublishRecruitResultBean>

    @POST("recruit/webApi/job/list")
    suspend fun getJobs(@Body jobIds: List<Long>): HttpResponse<List<MyRecruitBean>>

    @POST("recruit/webApi/option/list")
    suspend fun getOptions(@Body codes: List<String>): HttpResponse<Map<String, List<OptionBean>>>

    @GET("recruit/webApi/project/list")
    suspend fun getProjects(): HttpResponse<List<ProjectInfoBean>>

    @GET("recruit/webApi/project/last")
    suspend fun getRecruitProject(): HttpResponse<RecruitProjectBean>

    @POST("recruit/webApi/project/checkNames")
    suspend fun checkProjectNames(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<Map<String, Boolean>>

    @GET("recruit/webApi/recruit/detail")
    suspend fun getRecruitDetail(@Query("recruitId") recruitId: Long?): HttpResponse<RecruitDetailBean>

    @POST("recruit/webApi/recruit/save")
    suspend fun saveRecruitInfo(@Body body: Any): HttpResponse<PublishRecruitResultBean>

    @POST("recruit/webApi/job/units")
    suspend fun fetchUnits(@Body profession: RecruitJobProfession?): HttpResponse<List<UnitBean>>

    @GET("recruit/webApi/job/certificate/required")
    suspend fun fetchRequiredCertificateType(): HttpResponse<List<OptionBean>>

    @GET("recruit/webApi/profession/detail")
    suspend fun fetchProfession(@Query("professionId") professionId: Long?): HttpResponse<WorkTypeDetailBean>

    /** The work types most recruited for, at most [size]. */
    @GET("recruit/webApi/profession/recommend")
    suspend fun fetchRecommendWorkTypes(@Query("size") size: Int): HttpResponse<List<RecommendWorkType>>

    /** Whether a whole quote of this work type must name its job requirements. */
    @GET("recruit/webApi/profession/quote/required")
    suspend fun checkPricingWhole(@Query("professionId") professionId: Long?): HttpResponse<Boolean>

    /** Whether a job template exists for this work type. */
    @POST("recruit/webApi/job/template/check")
    suspend fun checkJobTemplate(@Body profession: RecruitJobProfession?): HttpResponse<Boolean>

    /** Whether the user has published a recruit before. */
    @POST("recruit/webApi/platform/publish")
    suspend fun platformPublish(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<PublishRecruitResultBean>

    @POST("recruit/webApi/job/template")
    suspend fun getJobTemplate(@Body profession: RecruitJobProfession?): HttpResponse<RecruitDetailBean>

    @GET("recruit/webApi/job/history/flag")
    suspend fun fetchHistoryFlag(): HttpResponse<Boolean>

    /** The recruit that holds the job [jobId]. */
    @GET("recruit/webApi/recruit/detail")
    suspend fun getRecruitDetailByJob(@Query("jobId") jobId: Long): HttpResponse<RecruitDetailBean>

    @POST("recruit/webApi/profession/save")
    suspend fun saveProfession(@Body profession: RecruitJobProfession?): HttpResponse<RecruitJobProfession>

    @POST("recruit/webApi/platform/recommend")
    suspend fun getRecommendedPlatforms(@Body professionNames: List<String>): HttpResponse<List<PlatformRecommendBean>>

    // my recruit
    @POST("recruit/webApi/job/my/page")
    suspend fun getMyRecruitments(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<ListBeanWrapper<MyRecruitBean>>

    @POST("recruit/webApi/job/close")
    suspend fun closeJob(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<Boolean>

    @POST("recruit/webApi/job/workerNumber/update")
    suspend fun updateJobWorkerNumber(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<PlatformUpsertBean>

    @POST("recruit/webApi/job/person/update")
    suspend fun updateJobPerson(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<Boolean>

    @GET("recruit/webApi/person/byPhone")
    suspend fun getPsnByPhone(@Query("phone") phone: String): HttpResponse<RecruitPersonBean>

    @POST("recruit/webApi/job/invite")
    suspend fun invite(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<JobInviteBean>

    @POST("recruit/webApi/job/invite/batch")
    suspend fun invite2JobsRequest(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<Boolean>

    @GET("recruit/webApi/dict/list")
    suspend fun fetchDictionaries(@Query("keys") keys: String?): HttpResponse<List<DictionaryBeans>>

    @GET("recruit/webApi/project/types")
    suspend fun fetchProjectTypes(): HttpResponse<List<ProjectTypeBean>>

    // worker card (hunt card)
    @GET("recruit/webApi/hunt/card/detail")
    suspend fun getWorkerCardDetail(@Query("huntCardId") huntCardId: Long?): HttpResponse<WorkerCardDetail>

    @POST("recruit/webApi/hunt/card/save")
    suspend fun saveHuntCard(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<SaveHuntCardCode>

    @POST("recruit/webApi/hunt/card/expectJobs")
    suspend fun expectJobs(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<Boolean>

    @POST("recruit/webApi/hunt/card/status")
    suspend fun updateHuntStatus(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<Boolean>

    // teams
    @POST("recruit/webApi/team/page")
    suspend fun getTeamList(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<TeamListBean>

    @GET("recruit/webApi/team/recruit")
    suspend fun getRecruitTeams(@Query("all") all: Boolean): HttpResponse<List<RecruitPerson>>

    @GET("recruit/webApi/team/followed")
    suspend fun getFollowedTeams(@Query("page") page: Int): HttpResponse<ListBeanWrapper<RecruitPerson>>

    @GET("recruit/webApi/team/workers")
    suspend fun getTeamWorkers(@Query("page") page: Int, @Query("teamId") teamId: Long?): HttpResponse<ListBeanWrapper<WorkerCard>>

    @POST("recruit/webApi/team/follow")
    suspend fun followTeam(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<Boolean>

    @GET("recruit/webApi/team/detail")
    suspend fun fetchTeamDetail(@Query("teamId") teamId: Long?): HttpResponse<TeamDetailBean>

    @GET("recruit/webApi/team/projects")
    suspend fun fetchTeamProjects(@Query("page") page: Int, @Query("teamId") teamId: Long?): HttpResponse<ListBeanWrapper<TeamProject>>

    @GET("recruit/webApi/team/recruiter/jobs")
    suspend fun fetchJobRecruiter(
        @Query("page") page: Int, @Query("jobId") jobId: Long?, @Query("recruiterPersonId") recruiterPersonId: Long?
    ): HttpResponse<JobRecruiter>

    @GET("recruit/webApi/team/recruiter/jobs")
    suspend fun fetchRecruiterJobs(
        @Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("jobId") jobId: Long?
    ): HttpResponse<JobRecruiter>

    @GET("recruit/webApi/team/recruiter/person")
    suspend fun fetchRecruitPerson(@Query("personId") personId: String?): HttpResponse<RecruitPerson>

    @GET("recruit/webApi/team/authorization")
    suspend fun getTeamAuthorization(@Query("teamId") teamId: Long?): HttpResponse<TeamAuthorizationBean>

    @POST("recruit/webApi/team/authorization/update")
    suspend fun updateTeamAuthorization(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<Boolean>

    // bargaining
    @POST("recruit/webApi/bargain/detail")
    suspend fun requestBargain(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<BargainDetailBean>

    @GET("recruit/webApi/bargain/records")
    suspend fun getBargainList(@Query("bargainId") bargainId: Long, @Query("page") page: Int): HttpResponse<BargainListWrapper>

    @POST("recruit/webApi/bargain/submit")
    suspend fun submitBargain(@Body body: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<Boolean>

    @POST("recruit/webApi/bargain/counter")
    suspend fun submitBargainCounter(@Body body: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<Long>

    @POST("recruit/webApi/bargain/reply")
    suspend fun submitBargainReply(@Body body: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<Boolean>

    @POST("recruit/webApi/bargain/confirm")
    suspend fun submitBargainConfirm(@Body body: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<Boolean>

    @POST("recruit/webApi/bargain/reject")
    suspend fun submitRejection(@Body body: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<Boolean>

    @GET("recruit/webApi/team/jobs")
    suspend fun getTeamRecruiter(
        @Query("page") page: Int, @Query("teamId") teamId: Long?, @Query("personId") personId: Long?
    ): HttpResponse<JobRecruiter>

    @POST("recruit/webApi/hunt/card/experience/delete")
    suspend fun deleteExperience(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<Boolean>
}
