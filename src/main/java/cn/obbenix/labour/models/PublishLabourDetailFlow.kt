/*
 * Emits, once per collection, the bean to publish: built from the pictures by buildLabourDetail,
 * given a freshly fetched form id, a project id and, when set, a record id.
 */
package cn.obbenix.labour.models

import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState
import cn.obbenix.base.pojo.get
import cn.obbenix.labour.pojo.LabourDetailBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 构建 表单实体
 * @param picData List<String>?
 * @return Flow<LabourDetailBean>
 */
internal fun PublishLabourViewModel.labourDetailFlow(
  syntaxContext: Syntax<LabourPublishState, LabourPublishEffect>,
  picData: List<String>?,
): Flow<LabourDetailBean> = flow {
  val selectProject = syntaxContext.state.selectProjectData
  val echData = syntaxContext.state.echData
  val data = buildLabourDetail(picData)
  data.formId = labourApi.getSquareFormId()!!.get()
  // A selected project wins; the project id from echData is used only when nothing is selected.
  selectProject?.let {
    data.projectId = it.projectId
  } ?: let {
    echData?.projectId?.let {
      data.projectId = it
    }
  }
  if (activityUserRecordId.value != 0L) {
    data.activityUserRecordId = activityUserRecordId.value
  }
  emit(data)
}
