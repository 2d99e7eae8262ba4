/*
 * Wraps the repository lookup of achievements for the person id given at construction; run returns
 * the repository's HttpResponse to the caller unchanged.
 */
package cn.obbenix.community.models

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.community.pojo.AchieveListBean
import cn.obbenix.community.repositories.CommunityRepository

class AchieveListRequest(
    private val repository: CommunityRepository,
    private val personId: Long
) {
    suspend fun run(): HttpResponse<AchieveListBean> {
        return repository.getAchieves(personId)
    }
}
