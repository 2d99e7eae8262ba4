/*
 * Wraps the view model's repository so invoking this suspends until the user topics arrive, always
 * passing the fixed argument 1.
 */
package cn.obbenix.community.models

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.community.pojo.UserTopicBean

class FetchUserTopics(
    private val model: PublishCommunityViewModel,
) {

    suspend operator fun invoke(): HttpResponse<UserTopicBean> =
        model.repository.getUserTopics(1)
}
