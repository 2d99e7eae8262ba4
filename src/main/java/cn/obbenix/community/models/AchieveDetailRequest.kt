/*
 * Wraps one repository lookup of a single achievement by the id fixed at construction; each run
 * calls getAchieve with that id and returns its HttpResponse unchanged.
 */
package cn.obbenix.community.models

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.community.pojo.AchieveBean
import cn.obbenix.community.repositories.CommunityRepository

class AchieveDetailRequest(
    private val repository: CommunityRepository,
    private val achieveId: Long
) {
    suspend fun run(): HttpResponse<AchieveBean> {
        return repository.getAchieve(achieveId)
    }
}
