/*
 * Lets a collector of reason lists collect popup wrappers, forwarding one value for each one
 * received.
 */
package cn.obbenix.labour.models

import app.labour.model.RemindPopupWrapper
import cn.obbenix.labour.pojo.LabourEnum
import kotlinx.coroutines.flow.FlowCollector

internal class QuitReasonsMapper(
    private val downstream: FlowCollector<List<LabourEnum>?>
): FlowCollector<RemindPopupWrapper?> {

  override suspend fun emit(value: RemindPopupWrapper?) {
    // 取第一条需要弹出的撤回提醒，转换其原因列表
    downstream.emit(value?.popList?.find {
      // needPop must be true, not null; a missing wrapper, list, match or reasonList forwards
      // null.
      it.remindType == "WITHDRAW_POSTING" && it.needPop == true
    }?.reasonList?.map { LabourEnum(it, it, false) })
  }
}
