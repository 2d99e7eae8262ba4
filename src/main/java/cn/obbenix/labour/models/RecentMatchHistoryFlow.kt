/*
 * Emits, once per collection, the recent match history for the selected project and profession, or
 * null without a network call when no project is selected.
 */
package cn.obbenix.labour.models

import app.labour.state.LabourPublishState
import app.labour.state.LabourPublishEffect
import cn.obbenix.base.pojo.get
import cn.obbenix.labour.pojo.HisTaskVo
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 构建 最近匹配历史
 * @param syntaxContext
 */
internal fun PublishLabourViewModel.recentMatchHistoryFlow(syntaxContext: Syntax<LabourPublishState, LabourPublishEffect>) = flow {
  var recentHistory: HisTaskVo? = null
  val selectProject = syntaxContext.state.selectProjectData
  if (selectProject != null) {
    // professionId is put in the map even when it is null.
    recentHistory = labourApi.getRecentMatchHistory(
        mapOf(
            "projectId" to selectProject.projectId,
            "professionId" to selectedProfession.value?.professionId
        )
    )!!.get()
  }
  this.emit(recentHistory)
}
