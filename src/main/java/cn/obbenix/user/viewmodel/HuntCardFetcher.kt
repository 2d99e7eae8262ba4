package cn.obbenix.user.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import m8.BrowseRecordItemViewModel

/**
 * 取消收藏请求
 *
 * 负责调用仓库接口取消收藏该记录的挂牌卡。
 *
 * @property viewModel 浏览记录 ViewModel
 * @property item 浏览记录项 ViewModel
 */
class HuntCardFetcher(
    private val viewModel: MineRecordsViewModelV2,
    private val item: BrowseRecordItemViewModel
) {
    /**
     * 执行请求
     *
     * @return 请求结果
     */
    suspend fun invoke(): HttpResponse<Any> = viewModel.repository.cancelCollect(
        item.bean.huntCard?.huntCardId, "HUNT_CARD"
    )
}
