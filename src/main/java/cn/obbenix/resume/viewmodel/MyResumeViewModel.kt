package cn.obbenix.resume.viewmodel

import androidx.lifecycle.viewModelScope
import app.ext.showAppToast
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.flowex.httpResponseFlow
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import resume.api.ResumeRepository

/**
 * The resume editors' view model (TeamIntroductionActivity): saves a team's introduction and tells
 * the screen through the "resume_saveTeamIntroduction" event. Written from its callers, with the
 * members that they call.
 */
class MyResumeViewModel : BaseViewModel() {

    private val repository by lazy { ResumeRepository() }

    fun saveTeamIntroduction(teamId: Long, introduction: String) = viewModelScope.launch {
        httpResponseFlow { repository.updateBody(mapOf("teamId" to teamId, "introductory" to introduction))!! }
            .catch { e ->
                if (e is ErrorResponse) showAppToast(e.message ?: "")
                LiveEventBus.get<Boolean>("resume_saveTeamIntroduction").post(false)
            }
            .collect { LiveEventBus.get<Boolean>("resume_saveTeamIntroduction").post(true) }
    }
}
