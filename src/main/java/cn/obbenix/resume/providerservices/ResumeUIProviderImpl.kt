/*
 * Implements ResumeUIProvider by building this module's resume fragments and a dialog, which
 * callers receive typed only as Fragment or DialogFragment. The skills-label and team-type
 * fragments are added as observers of the caller's lifecycle before they are returned. The team
 * resume fragment, the work info fragment and the dialog are returned without that step. Every
 * call creates a new instance, and nothing is cached between calls.
 */
package cn.obbenix.resume.providerservices

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import cn.obbenix.resume.ui.SkillsLabelFragment
import cn.obbenix.resume.ui.TeamResumeV2Fragment
import cn.obbenix.resume.ui.TeamTypeFragment
import cn.obbenix.resume.ui.WorkResumeFragment
import cn.obbenix.resume.ui.dialog.CannotBeDissolvedDialog
import cn.obbenix.resume_services.ResumeUIProvider

class ResumeUIProviderImpl : ResumeUIProvider {
    override fun getSkillsLabelFragment(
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
    ): Fragment {
        return SkillsLabelFragment.create(
            isOperation,
            skillTags,
            isPreview,
            identityId,
            platTeamId,
            type,
            isEnable,
            itemBackStyle,
            selectSkillTagsMaxNumber
        ).apply {
            // The fragment now receives the owner's lifecycle events, which compiles only because
            // SkillsLabelFragment is a LifecycleObserver. The owner itself is not passed to
            // create.
            owner.lifecycle.addObserver(this)
        }
    }

    override fun getTeamTypeFragment(
        owner: LifecycleOwner,
        isPreview: Boolean?,
        teamId: Long?,
        teamTypeJson: String?,
        isOperation: Boolean?,
        showModifyButton: Boolean?
    ): Fragment {
        return TeamTypeFragment.newInstance(isPreview, teamId, teamTypeJson, isOperation, showModifyButton).apply {
            // This is the same lifecycle registration as for the skills-label fragment, tied to
            // the owner that was passed in.
            owner.lifecycle.addObserver(this)
        }
    }

    override fun getTeamResumeV2Fragment(teamId: Long): Fragment {
        return TeamResumeV2Fragment.create(teamId)
    }

    override fun getWorkInfoFragment(
        workId: Long,
        source: Long
    ): Fragment {
        // workId and source are passed through unchanged.
        return WorkResumeFragment.newInstance(workId, source)
    }

    override fun getCannotBeDissolvedDialog(): DialogFragment {
        return CannotBeDissolvedDialog()
    }
}
