/*
 * Fetches the reason list from the repository; a null reply throws.
 */
package cn.obbenix.labour.models

import app.labour.model.ReasonBean
import cn.obbenix.base.pojo.HttpResponse

suspend fun OrderManagerViewModel.reasonListCall(): HttpResponse<ReasonBean?> = repository.getReasonList()!!
