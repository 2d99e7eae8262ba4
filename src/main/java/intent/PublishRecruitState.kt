package intent

import cn.obbenix.job_hunting.pojo.OptionBean
import cn.obbenix.job_hunting.pojo.PlatformRecommendBean
import cn.obbenix.job_hunting.pojo.RecommendWorkType
import cn.obbenix.job_hunting.pojo.RecruitDetailBean
import cn.obbenix.job_hunting.pojo.UnitBean
import cn.obbenix.job_hunting.pojo.WorkTypeDetailBean

/** The publish form's loaded data: units, options, the recruit being edited, the work type's detail. */
data class PublishRecruitState(
    val loading: Boolean = false,
    val serviceUnits: List<UnitBean>? = null,
    val professionUnits: List<UnitBean>? = null,
    val requiredCertificateTypes: List<OptionBean>? = null,
    val options: Map<String, List<OptionBean>> = emptyMap(),
    val optionList: Map<String, List<OptionBean>>? = null,
    val recruitDetail: RecruitDetailBean? = null,
    val workTypeDetail: WorkTypeDetailBean? = null,
    val platformsList: List<PlatformRecommendBean> = emptyList(),
    /** The work types recommended to recruit for. */
    val recommendList: List<RecommendWorkType>? = null
) {
    /** The work types recommended to recruit for, as the platform publish page reads them. */
    val recommendWorkTypes: List<RecommendWorkType>? get() = recommendList

    fun withWorkTypes(list: List<RecommendWorkType>?) = copy(recommendList = list)
}
