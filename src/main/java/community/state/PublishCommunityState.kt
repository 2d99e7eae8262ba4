/*
 * Holds the topic, user-topic and workspace lists, each of which defaults to null, so readers must
 * null-check them.
 */
package community.state

import cn.obbenix.community.pojo.TopicBean
import cn.obbenix.community.pojo.WorkspaceBean

data class PublishCommunityState(
    val topicList: List<TopicBean>? = null,
    val userTopicList: List<TopicBean>? = null,
    val workspaceBean: List<WorkspaceBean>? = null,
)
