package cn.obbenix.labour.models

import cn.obbenix.base.pojo.get
import cn.obbenix.labour.pojo.LabourDetailBean
import kotlinx.coroutines.flow.flow

/**
 * 构建 请求数据
 * @receiver PublishLabourViewModel
 * @param jobQuantityUnits LabourDetailBean
 * @return Flow<Any?>
 */
fun PublishLabourViewModel.upsertLabourFlow(jobQuantityUnits: LabourDetailBean) = flow<Any?> {
  // Emits the upsert result once, and only when the flow is collected.
  this.emit(labourApi.upsertPostingOrder(jobQuantityUnits)!!.get())
}
