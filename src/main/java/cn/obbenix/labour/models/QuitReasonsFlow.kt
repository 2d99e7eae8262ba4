package cn.obbenix.labour.models

import app.labour.model.RemindPopupWrapper
import cn.obbenix.labour.pojo.LabourEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QuitReasonsFlow(
    private val upstream: Flow<RemindPopupWrapper?>
): Flow<List<LabourEnum>?> {

  /**
   * Upstream is collected again on every collect call, and each value is mapped by
   * QuitReasonsMapper.
   */
  override suspend fun collect(collector: FlowCollector<List<LabourEnum>?>) {
    upstream.collect(QuitReasonsMapper(collector))
  }
}
