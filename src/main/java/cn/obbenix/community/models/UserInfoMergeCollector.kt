/*
 * Sits between the update flow and the final collector. For each Boolean it receives, it changes
 * the cached user info in place, saves it back to the cache and passes the Boolean on with that
 * info.
 */
package cn.obbenix.community.models

import app.community.cache.CommunityUserCache
import cn.obbenix.community.pojo.CommunityBean
import kotlinx.coroutines.flow.FlowCollector

class UserInfoMergeCollector(
    private val collector: FlowCollector<Pair<Boolean, CommunityBean.PersonalInfoVO?>>,
    private val nickname: String?,
    private val avatarUrl: String?,
    private val affectiveState: Int?,
    private val sex: Int?,
    private val introduce: String?,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // If the cache has no info, every assignment below is skipped, and null is stored and
        // emitted.
        val info = CommunityUserCache.getInstance().getUserInfo()
        nickname?.let {
            info?.userVO?.nickname = it
        }
        // The empty check is done here because the caller passes avatarUrl through unfiltered.
        avatarUrl?.let {
            if (it.isNotEmpty()) {
                info?.userVO?.avatarUrl = it
            }
        }
        affectiveState?.let {
                info?.userVO?.affectiveState = it
        }
        sex?.let {
            info?.userVO?.sex = it
        }
        introduce?.let {
            info?.userVO?.introduce = it
        }
        // The cache is written before emitting, so downstream handlers see the saved values.
        CommunityUserCache.getInstance().setUserInfo(info)
        collector.emit(Pair(value, info))
    }
}
