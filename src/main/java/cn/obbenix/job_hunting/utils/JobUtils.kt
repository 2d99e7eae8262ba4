package cn.obbenix.job_hunting.utils

import cn.obbenix.job_hunting.pojo.JobSkillBean
import cn.obbenix.job_hunting.pojo.RecruitJobProfession
import cn.obbenix.job_hunting.pojo.SkillBean
import cn.obbenix.job_hunting.pojo.SkillLabelBean
import cn.obbenix.job_hunting.pojo.WorkType
import cn.obbenix.job_hunting.pojo.WorkTypeWrapper

/**
 * The recruit forms' work type in its two shapes: the job's profession with its chosen skills
 * ([RecruitJobProfession]) and the work-type choice's JSON ([WorkTypeWrapper]); and the skill
 * labels of a work type that a job's skills name.
 */
object JobUtils {

    /** The job's work type as the work-type choice reads it back; null without a profession. */
    fun toWorkTypeWrapper(profession: RecruitJobProfession?): WorkTypeWrapper? = profession?.let {
        WorkTypeWrapper(
            professionId = it.professionId,
            professionName = it.professionName,
            skillTags = it.jobSkills?.map(::toWorkType)
        )
    }

    /** The chosen work type (after [WorkTypeWrapper.transformData]) as the job's profession. */
    fun toJobProfession(wrapper: WorkTypeWrapper?): RecruitJobProfession? = wrapper?.let {
        RecruitJobProfession(it.professionId, it.professionName, it.skillTags?.map(::toJobSkill))
    }

    /**
     * The work type's skill labels (children included) whose code is one of the job's skills
     * (children included), in the work type's order.
     */
    /** A recruit's skills as the lists and pickers show and hand them over. */
    object SkillsFormatter {
        /** The skills' names, one tag each. */
        fun format(skills: List<SkillBean>?, quoteType: String?): List<CharSequence> = skills.orEmpty().mapNotNull { it.name }

        fun toWorkTypeWrapper(profession: RecruitJobProfession?): WorkTypeWrapper? = JobUtils.toWorkTypeWrapper(profession)

        fun toRecruitJobProfession(wrapper: WorkTypeWrapper?): RecruitJobProfession? = toJobProfession(wrapper?.transformData())
    }

    fun mergeSkillLabels(jobSkills: List<JobSkillBean>?, skillLabels: List<SkillLabelBean>?): List<SkillLabelBean> {
        val codes = flatten(jobSkills.orEmpty(), JobSkillBean::children).mapNotNull { it.code }.toSet()
        return flatten(skillLabels.orEmpty(), SkillLabelBean::children).filter { it.code in codes }
    }

    private fun <T> flatten(list: List<T>, children: (T) -> List<T>?): List<T> =
        list.flatMap { listOf(it) + flatten(children(it).orEmpty(), children) }

    private fun toWorkType(skill: JobSkillBean): WorkType = WorkType(
        parentSkillTagCode = skill.parentCode,
        skillTagCode = skill.code,
        skillTagName = skill.name,
        skillTags = skill.children?.map(::toWorkType)
    )

    private fun toJobSkill(type: WorkType): JobSkillBean = JobSkillBean(
        code = type.skillTagCode ?: type.code,
        name = type.skillTagName ?: type.name,
        parentCode = type.parentSkillTagCode ?: type.parentCode,
        children = (type.skillTags ?: type.children)?.map(::toJobSkill)
    )
}
