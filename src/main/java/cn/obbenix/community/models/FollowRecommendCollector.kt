/*
 * Turns each CommunityBean page into its post list, inserting an isRecommend post at index 0 when
 * the view model is on page type 1 and tab "follow", the flag is set and the page is marked
 * recommend; otherwise the list, possibly null, passes through unchanged.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.CommunityBean
import kotlinx.coroutines.flow.FlowCollector

class FollowRecommendCollector(
    val collector: FlowCollector<List<CommunityBean.Post>?>,
    val model: PostsViewModel,
    val isFollowRecommend: Boolean
) :
    FlowCollector<CommunityBean> {
    override suspend fun emit(value: CommunityBean) {
        // On the follow tab, a recommended result gets a recommendation item in front
        val list = if (model.pageType == 1 &&
            model.tab == "follow" &&
            isFollowRecommend &&
            value.recommend == true
        ) {
            // A null or empty list is replaced by a new one, but a non-empty list is the page's
            // own, so the insert changes it in place.
            val temp = if (value.postUserItemList.isNullOrEmpty()) {
                arrayListOf()
            } else {
                value.postUserItemList
            }
            temp
                .apply {
                    add(
                        0, CommunityBean.Post(
                            isRecommend = true
                        )
                    )
                }
        } else {
            value.postUserItemList
        }
        collector.emit(list)
    }

}
