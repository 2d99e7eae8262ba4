package cn.obbenix.community.models

import cn.obbenix.base.BaseViewModel
import cn.obbenix.community.pojo.ExtendContentBean
import cn.obbenix.community.pojo.RecruitAddressBean
import cn.obbenix.community.repositories.CommunityRepository
import cn.obbenix.services.flowex.httpResponseFlow
import community.state.PublishCommunityEvent
import community.state.PublishCommunityState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * 发布帖子: publishes a new post, or edits post [postId] (0 = new); loads the topics and workspaces to choose from.
 */
class PublishCommunityViewModel(val postId: Long) : BaseViewModel(), ContainerHost<PublishCommunityState, PublishCommunityEvent> {

    override val container = container<PublishCommunityState, PublishCommunityEvent>(PublishCommunityState())
    val repository = CommunityRepository()

    fun loadTopics() = intent {
        httpResponseFlow { repository.getTopics() }
            .catch { e -> postSideEffect(PublishCommunityEvent.Toast(e.message ?: "")) }
            .collect { reduce { state.copy(topicList = it) } }
        httpResponseFlow { repository.getUserTopics(1) }
            .catch { e -> postSideEffect(PublishCommunityEvent.Toast(e.message ?: "")) }
            .collect { reduce { state.copy(userTopicList = it?.list) } }
    }

    fun loadWorkspaces() = intent {
        httpResponseFlow { repository.getWorkspaces() }
            .catch { e -> postSideEffect(PublishCommunityEvent.Toast(e.message ?: "")) }
            .collect { reduce { state.copy(workspaceBean = it) } }
    }

    fun publish(content: String?, voiceFileUrl: String?, picList: List<ExtendContentBean>?, addressBean: RecruitAddressBean?,
                duration: Long?, projectName: String?) = intent {
        PublishPostIntent(content, voiceFileUrl, picList, addressBean, duration, projectName, postId, this@PublishCommunityViewModel)
    }
}
