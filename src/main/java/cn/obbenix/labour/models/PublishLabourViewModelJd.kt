package cn.obbenix.labour.models

import app.labour.model.RemindPopupWrapper
import cn.obbenix.labour.pojo.LabourEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PublishLabourViewModelJd(
    private val upstream: Flow<RemindPopupWrapper?>
): Flow<List<LabourEnum>?> {

  /**
   * Upstream is collected again on every collect call, and each value is mapped by
   * PublishLabourViewModelJdA.
   */
  override suspend fun collect(collector: FlowCollector<List<LabourEnum>?>) {
    upstream.collect(PublishLabourViewModelJdA<RemindPopupWrapper?>(collector))
  }
}
