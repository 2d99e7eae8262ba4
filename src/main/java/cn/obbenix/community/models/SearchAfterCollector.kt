/*
 * Under the view model's mutex, compares each page's searchAfter cursor with the one this request
 * sent, then forwards the page. The lock is released before the page is emitted downstream.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.CommunityBean
import kotlinx.coroutines.flow.FlowCollector

class SearchAfterCollector(
    val collector: FlowCollector<CommunityBean?>,
    val model: PostsViewModel,
    val searchAfter: String
) :
    FlowCollector<CommunityBean?> {
    override suspend fun emit(value: CommunityBean?) {
        val mutex = model.mutex
        mutex.lock(null)
        try {
            // Same cursor as before: clear the posts; otherwise remember the new cursor
            if (searchAfter == value?.searchAfter) {
                value?.postUserItemList?.clear()
            } else {
                // A null page also lands here, so updateSearchAfter receives null.
                model.updateSearchAfter(value?.searchAfter)
            }
        } finally {
            mutex.unlock(null)
        }
        collector.emit(value)
    }

}
