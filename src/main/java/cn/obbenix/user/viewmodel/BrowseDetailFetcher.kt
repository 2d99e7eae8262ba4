/*
 * Submits one browse record for the given id through the view model's repository and returns the
 * raw response unchanged.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.base.pojo.HttpResponse

/**
 * 中文注释：调用浏览记录接口，按是否为找活名片区分浏览类型。
 */
internal class BrowseDetailFetcher(
    private val model: MineRecordsViewModel,
    private val browseId: Long?,
    private val isHuntCardView: Boolean
) {
    suspend operator fun invoke(): HttpResponse<Any> {
        // True selects the hunt card type; false selects the recruit job type.
        val browseType = if (isHuntCardView) "HUNT_CARD" else "RECRUIT_JOB"
        return model.repository.submitBrowseRecord(browseId, browseType)
    }

}
