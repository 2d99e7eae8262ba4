/*
 * Moves the view model's page cursor and requests that page of recruits for the given recruiter.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.user_services.pojo.Recruit
import cn.obbenix.user_services.pojo.ResponsePageBean

/**
 * 中文注释：负责获取招聘记录分页数据。
 */
internal class RecruitPageFetcher(
    private val refreshData: Boolean?,
    private val model: MineRecordsViewModel,
    private val recruiterPersonId: Long?
) {
    suspend operator fun invoke(): HttpResponse<ResponsePageBean<Recruit>> {
        val previousPage = model.page
        // A refresh resets the cursor to page 1. Null or false loads more instead, so page 2
        // becomes 3.
        if (refreshData == true) {
            model.page = 1
        } else {
            model.page++
        }
        // The page is advanced before the request and rolled back if the request throws.
        return try {
            model.repository.getRecruitPage(model.page, recruiterPersonId)
        } catch (e: Exception) {
            model.page = previousPage
            throw e
        }
    }

}
