/*
 * Emits one value into the flow: the first banner under a fixed code, or null on failure.
 */
package cn.obbenix.home.models

import cn.obbenix.common_services.pojo.BannerData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BannerData?>.fetchLabourBanner(viewModel: HomeV4ViewModel) {
    val result = try {
        // A null service yields null, and an empty list makes get(0) throw, which the catch turns
        // into null.
        viewModel.commRepositoryService?.listByBannerCode("cmp_home_floating")?.get(0)
    } catch (e: Exception) {
        // 出现异常时返回 null
        null
    }

    // 发出结果（成功时为 BannerData?，异常时为 null）
    emit(result)
}
