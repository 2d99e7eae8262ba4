/*
 * Has the shape of a catch handler for Post flows; its empty invoke neither emits nor rethrows.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommunityBean
import kotlinx.coroutines.flow.FlowCollector

class PostErrorHandler {

    // Errors are ignored
    suspend operator fun invoke(collector: FlowCollector<CommunityBean.Post>, e: Throwable) {
    }
}
