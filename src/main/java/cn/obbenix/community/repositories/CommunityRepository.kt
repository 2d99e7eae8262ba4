/*
 * CommunityRepository passes community requests for posts, comments, follows, messages, topics,
 * achievements and profiles on to one CommunityApi service, which is created on first use and is
 * the class's only state. Most methods are suspend functions that return the API's result
 * unchanged. Those that read lists or single posts instead wrap the call in httpResponseFlow and
 * return that flow. A few methods shape the request first: they fix page sizes, wrap an id in a
 * one-key map, or reduce the response to its success flag. submitComment, for example, sends 0L
 * for a missing postId or targetCommentId and an empty medias list when extendContent has no
 * fileUrl.
 */
package cn.obbenix.community.repositories

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.base.pojo.get
import cn.obbenix.services.flowex.httpResponseFlow
import app.ui.util2.createServiceByClass

class CommunityRepository {

    /**
     * The service is built once, on the first call of any method, and every later call reuses it.
     */
    private val api by lazy {
        createServiceByClass(CommunityApi::class.java)
    }

    suspend fun getWorkspaces() = api.getWorkspaces()

    suspend fun removeFollow(any: Any) = api.removeFollow(any)

    /**
     * When pageSize is omitted it is 20, so getMessages(3) asks for page 3 with 20 items.
     */
    suspend fun getMessages(page: Int, pageSize: Int = 20) = api.getMessages(page, pageSize)

    /**
     * The request runs inside the block handed to httpResponseFlow, so this function is not suspend.
     */
    fun getTopicCommunityList(page: Int, pageSize: Int) = httpResponseFlow {
        api.getTopicCommunityList(page, pageSize)
    }

    fun getCommunity(any: Any) = httpResponseFlow {
        api.getCommunity(any)
    }

    suspend fun getCommunityByParams(params: Map<String, Any>) = api.getCommunityByParams(params)

    suspend fun getUnreadMessageCount() = api.getUnreadMessageCount()


    fun getPersonTopics(personId: Long, page: Int, pageSize: Int) = httpResponseFlow {
        api.getPersonTopics(personId, page, pageSize)
    }

    // Page size is fixed at 20
    suspend fun getPostFollows(type: Int, page: Int) = api.getPostFollows(page, 20, type)


    suspend fun getCount(params: Any) = api.getCount(params)

    suspend fun addFollow(any: Any) = api.addFollow(any)

    suspend fun getPostDetail(postId: Long) = api.getPostDetail(postId)

    suspend fun fetchMessages(page: Int, pageSize: Int = 20) = api.fetchMessages(page, pageSize)

    suspend fun submitData(data: Any) = api.submitData(data)

    suspend fun getWelcome() = api.getWelcome()

    suspend fun getAchieves(personId: Long) = api.getAchieves(personId)

    suspend fun postComment(params: Map<String, Any>) = api.postComment(params)

    /** A comment on [post] (a reply when [targetCommentId] is set), with [extendContent]'s file if it has one. */
    suspend fun submitComment(post: CommunityBean.Post, targetCommentId: Long?, content: String, extendContent: CommunityBean.ExtendContent) =
        api.postComment(mapOf("postId" to (post.postId ?: 0L), "parentId" to (targetCommentId ?: 0L), "content" to content,
            "medias" to listOfNotNull(extendContent.takeIf { it.fileUrl != null }))).get()

    /**
     * The API takes the id inside a one-key map named "commentId". The count comes back wrapped in
     * an HttpResponse, not as a bare Int.
     */
    suspend fun getCommentCount(commentId: Long): HttpResponse<Int> {
        return api.getCommentCount(mapOf("commentId" to commentId))
    }

    // Page size is fixed at 20
    suspend fun getCommentsDetail(commentId: Long?, page: Int) = api.getCommentsDetail(commentId, page, 20)

    suspend fun getCommentMessages(page: Int, pageSize: Int = 20) = api.getCommentMessages(page, pageSize)

    fun getComments(postId: Long, page: Int, pageSize: Int) = httpResponseFlow {
        api.getComments(postId, page, pageSize)
    }

    /**
     * lat and lng may be null and are passed to the API as they are.
     */
    fun getPost(postId: Long, lat: Double?, lng: Double?) = httpResponseFlow {
        api.getPost(postId, lat, lng)
    }


    /**
     * Only the success flag is returned, so callers see a Boolean and never the response body.
     */
    suspend fun thumbsUpStatus(params: Any) = api.thumbsUpStatus(params).isSuccessful()

    /**
     * A null postId is not rejected; it is sent as the map's "postId" value.
     */
    fun liked(postId: Long?) = httpResponseFlow {
        api.liked(mapOf("postId" to postId))
    }

    suspend fun getUploadToken() = api.getUploadToken()

    suspend fun getAchieve(achieveId: Long) = api.getAchieve(achieveId)

    suspend fun getUnreadList(params: Any) = api.getUnreadList(params)

    suspend fun getChannels() = api.getChannels()

    suspend fun getHotSpots() = api.getHotSpots()

    suspend fun getAchieveByTouch(touchChannel: Int) = api.getAchieveByTouch(touchChannel)


    /**
     * With no argument, personId stays null and the API receives null.
     */
    suspend fun getPersonalInfo(personId: Long? = null) = api.getPersonalInfo(personId)

    /** Saves the fields of the user's own profile that [params] holds; true once saved. */
    suspend fun submitComplaint(params: Map<String, Any>) = api.submitComplaint(params).get()

    /**
     * pageSize is a Long here, while the other list methods take an Int.
     */
    fun getTopicCommunities(topicName: String, page: Int, pageSize: Long = 20) = httpResponseFlow {
        api.getTopicCommunities(topicName, page, pageSize)
    }

    suspend fun getTopics() = api.getTopics()

    suspend fun getTopicBrowse(topicName: String) = api.getTopicBrowse(topicName)

    /**
     * This list's default page size is 10, not the 20 used by the other list methods.
     */
    suspend fun getUserTopics(page: Int, pageSize: Int = 10) = api.getUserTopics(page, pageSize)

}
