package cn.obbenix.resume_services

import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/** The resume module's fragments and dialogs that other parts embed. Implemented by ResumeUIProviderImpl. */
@Keep
interface ResumeUIProvider {
    /** The skill tags of a worker or team; [owner]'s lifecycle drives it. */
    fun getSkillsLabelFragment(
        owner: LifecycleOwner,
        isOperation: Boolean?,
        skillTags: String?,
        isPreview: Boolean?,
        identityId: Long?,
        platTeamId: Long?,
        type: Int?,
        isEnable: Boolean?,
        itemBackStyle: Int?,
        selectSkillTagsMaxNumber: Int?
    ): Fragment

    /** The team's categories (teamTypeJson); [owner]'s lifecycle drives it. */
    fun getTeamTypeFragment(
        owner: LifecycleOwner,
        isPreview: Boolean?,
        teamId: Long?,
        teamTypeJson: String?,
        isOperation: Boolean? = null,
        showModifyButton: Boolean?
    ): Fragment

    fun getTeamResumeV2Fragment(teamId: Long): Fragment

    fun getWorkInfoFragment(workId: Long, source: Long): Fragment

    /** Says the team can't be dissolved; the caller shows it. */
    fun getCannotBeDissolvedDialog(): DialogFragment
}
