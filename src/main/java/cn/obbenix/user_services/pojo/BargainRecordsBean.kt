package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

/**
 * @Description : 看砍价记录 返回的内容
 */
@JsonClass(generateAdapter = true)
data class BargainRecordsBean(
    //bossInfo
    val bossAxzoScore: Double? = null,
    val bossFaceUrl: String? = null,
    val jobTitle: String? = null,
    val bossName: String? = null,
    val bossPersonId: Int? = null,
    //jobInfo
    val chargeUnit: String? = null,
    val chargeValue: Double? = null,
    val description: String? = null,
    val title: String? = null,
    val isAuthed: Boolean? = null,
    val isAxzoProject: Boolean? = null,
    val jobId: Long? = null,
    val professionId: Int? = null,
    val professionName: String? = null,
    val publishDate: Long? = null,
    val quoteType: String? = null,
    val recruitAddress: RecruitAddress? = null,
    val recruitWelfare: List<RecruitWelfare>? = null,
    val skillItems: ArrayList<SkillItem>? = null,
    val status: String? = null,
    val totalWorkers: Int? = null,
    val workDurationType: String? = null,

    //workerInfo
    val age: Int? = null,
    val axzoScore: Double? = null,
    val expectAddresses: List<ExpectAddresse>? = null,
    val expectJobs: ArrayList<ExpectJob>? = null,
    val faceUrl: String? = null,
    val huntStatus: String? = null,
    val introduction: String? = null,
    val jobAddress: JobAddress? = null,
    val jobDescription: String? = null,
    val jobProfessionName: String? = null,
    val jobPublishAt: String? = null,
    val jobTotalWorkers: Int? = null,
    val name: String? = null,
    val nationality: String? = null,
    val nativePlace: String? = null,
    val orgType: String? = null,
    val sex: String? = null,
    val workAge: Double? = null,
    val workerPersonId: Int? = null
)
