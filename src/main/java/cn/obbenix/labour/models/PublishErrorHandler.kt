/*
 * Reports a publish failure: an ErrorResponse shows its message as a toast, any other Throwable
 * shows nothing, and the loading indicator is hidden in every case.
 */
package cn.obbenix.labour.models

import app.ext.showAppToast
import app.ext.showToastMessage
import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState
import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 处理错误
 * @param syntaxContext d_2<LabourPublishState, LabourPublishEffect>
 * @param it Throwable
 */
internal suspend fun publishErrorHandler(
  syntaxContext: Syntax<LabourPublishState, LabourPublishEffect>,
  it: Throwable
) {
  (it as? ErrorResponse)?.let {
    showAppToast(it.message ?: "")
  }
  syntaxContext.postSideEffect(LabourPublishEffect.HiddenLoading())
}
