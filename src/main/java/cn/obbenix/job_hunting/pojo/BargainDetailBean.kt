/*
 * Holds one bargain's detail as decoded from JSON, together with its job, pay, capacity and
 * success record. All fields are nullable and default to null. The only behaviour is
 * specsRequireTitle(), which builds a display string from the raw spec title and the custom spec
 * text.
 */
package cn.obbenix.job_hunting.pojo

import cn.obbenix.community.pojo.RecruitAddressBean
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates the JSON adapter for this class, and a key missing from the JSON keeps its null
 * default.
 */
@JsonClass(generateAdapter = true)
data class BargainDetailBean(
    val bargainId: Long? = null, //出价的ID
    val jobTitle: String? = null, //职位名称
    val bargainStatus: String? = null, //出价状态
    val bossPersonId: Long? = null, //工头的人员id
    val chargeUnit: String? = null, //薪资单位
    val chargeValue: BigDecimal? = null, //薪资
    val jobAddress: RecruitAddressBean? = null,
    val jobId: Long? = null, //职位的id 注意职位是允许为null的
    val jobProfessionName: String? = null, //职位名称
    val jobPublishDate: Long? = null, //职位发布时间；时间戳类型
    val jobStatus: String? = null, //职位状态
    val jobTotalWorkers: Int? = null, //职位工人数
    val jobVersion: Long? = null, //职位版本id
    val maxChargeValue: BigDecimal? = null, //招聘薪资最高值 注意是可以为null
    val minChargeValue: BigDecimal? = null, //招聘薪资最小值
    val productionCapacity: BigDecimal? = null, //产能 注意可以为null
    val productionCapacityUnitV2: String? = null, //产能单位v2
    val productionCapacityUnit: String? = null, //产能单位
    val skillName: String? = null, //工种名称
    val specsRequireTitle: String? = null, //招聘规格要求原始值 含"其他"时由specCustomized替换
    val succeedRecord: BargainSucceedRecord? = null,
    val bargainFields: List<String>? = null, //出价详情字段列表
    val equivalentValue: BigDecimal? = null, //工时折算值 注意是可以为null的
    val equivalentUnit: String? = null, //工时折算单位
    val specCustomized: String? = null //其他信息内容
) {
    // 规格要求中的"其他"替换为自定义规格内容
    fun specsRequireTitle(): String {
        // A null title becomes an empty string, so the method never returns null.
        var specsRequireTitle = this.specsRequireTitle ?: ""
        if (specsRequireTitle.contains("其他")) {
            // Every "其他" is replaced. For example, "A其他" with specCustomized "B" gives "AB", and
            // with a null specCustomized it gives "A".
            specsRequireTitle = specsRequireTitle.replace("其他", specCustomized ?: "")
        }
        return specsRequireTitle
    }
}
