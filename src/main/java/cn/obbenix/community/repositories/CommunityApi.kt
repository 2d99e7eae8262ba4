package cn.obbenix.community.repositories

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.community.pojo.AchieveBean
import cn.obbenix.community.pojo.AchieveListBean
import cn.obbenix.community.pojo.CommentResult
import cn.obbenix.community.pojo.CommentsDetailBean
import cn.obbenix.community.pojo.CommentsWrapper
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.community.pojo.CommunityChannelsBean
import cn.obbenix.community.pojo.CommunityCommentMessageItem
import cn.obbenix.community.pojo.CommunityMessageItem
import cn.obbenix.community.pojo.CommunityWrapper
import cn.obbenix.community.pojo.HotSpotBean
import cn.obbenix.community.pojo.MessageWrapper
import cn.obbenix.community.pojo.PostFollowData
import cn.obbenix.community.pojo.TopicBean
import cn.obbenix.community.pojo.TopicBrowseBean
import cn.obbenix.community.pojo.TopicCommunityWrapper
import cn.obbenix.community.pojo.UploadTokenBean
import cn.obbenix.community.pojo.UserTopicBean
import cn.obbenix.community.pojo.WelcomeBean
import cn.obbenix.community.pojo.WorkspaceBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The community backend, written from CommunityRepository's calls (the tree holds no paths: these are the backend stand-in's). */
@JvmSuppressWildcards
interface CommunityApi {
    @GET("community/webApi/workspaces")
    suspend fun getWorkspaces(): HttpResponse<List<WorkspaceBean>>

    @POST("community/webApi/follow/remove")
    suspend fun removeFollow(@Body any: Any): HttpResponse<Any>

    @GET("community/webApi/message/list")
    suspend fun getMessages(@Query("page") page: Int, @Query("pageSize") pageSize: Int): HttpResponse<MessageWrapper<CommunityMessageItem>>

    @GET("community/webApi/topic/community/list")
    suspend fun getTopicCommunityList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): HttpResponse<TopicCommunityWrapper>

    @POST("community/webApi/post/feed")
    suspend fun getCommunity(@Body any: Any): HttpResponse<CommunityWrapper>

    @POST("community/webApi/post/list")
    suspend fun getCommunityByParams(@Body params: Map<String, Any>): HttpResponse<CommunityBean>

    @GET("community/webApi/message/unreadCount")
    suspend fun getUnreadMessageCount(): HttpResponse<Int>

    @GET("community/webApi/person/topics")
    suspend fun getPersonTopics(@Query("personId") personId: Long, @Query("page") page: Int, @Query("pageSize") pageSize: Int): HttpResponse<CommunityBean>

    @GET("community/webApi/follow/list")
    suspend fun getPostFollows(@Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("type") type: Int): HttpResponse<PostFollowData>

    @POST("community/webApi/follow")
    suspend fun getCount(@Body params: Any): HttpResponse<Int>

    @POST("community/webApi/follow/add")
    suspend fun addFollow(@Body any: Any): HttpResponse<Any>

    @GET("community/webApi/post/detail")
    suspend fun getPostDetail(@Query("postId") postId: Long): HttpResponse<CommunityBean.Post>

    @GET("community/webApi/message/comments")
    suspend fun fetchMessages(@Query("page") page: Int, @Query("pageSize") pageSize: Int): HttpResponse<MessageWrapper<CommunityCommentMessageItem>>

    @POST("community/webApi/post/publish")
    suspend fun submitData(@Body data: Any): HttpResponse<Any>

    @GET("community/webApi/welcome")
    suspend fun getWelcome(): HttpResponse<WelcomeBean>

    @GET("community/webApi/achieve/list")
    suspend fun getAchieves(@Query("personId") personId: Long): HttpResponse<AchieveListBean>

    @POST("community/webApi/comment/add")
    suspend fun postComment(@Body params: Map<String, Any>): HttpResponse<CommentResult>

    @POST("community/webApi/comment/delete")
    suspend fun getCommentCount(@Body params: Map<String, Long>): HttpResponse<Int>

    @GET("community/webApi/comment/detail")
    suspend fun getCommentsDetail(@Query("commentId") commentId: Long?, @Query("page") page: Int, @Query("pageSize") pageSize: Int): HttpResponse<CommentsDetailBean>

    @GET("community/webApi/message/commentMessages")
    suspend fun getCommentMessages(@Query("page") page: Int, @Query("pageSize") pageSize: Int): HttpResponse<MessageWrapper<CommunityCommentMessageItem>>

    @GET("community/webApi/comment/list")
    suspend fun getComments(@Query("postId") postId: Long, @Query("page") page: Int, @Query("pageSize") pageSize: Int): HttpResponse<CommentsWrapper>

    @GET("community/webApi/post/get")
    suspend fun getPost(@Query("postId") postId: Long, @Query("lat") lat: Double?, @Query("lng") lng: Double?): HttpResponse<CommunityBean.Post>

    @POST("community/webApi/like")
    suspend fun thumbsUpStatus(@Body params: Any): HttpResponse<Any>

    @POST("community/webApi/post/liked")
    suspend fun liked(@Body params: Map<String, Long?>): HttpResponse<Boolean>

    @GET("community/webApi/upload/token")
    suspend fun getUploadToken(): HttpResponse<UploadTokenBean>

    @GET("community/webApi/achieve/detail")
    suspend fun getAchieve(@Query("achieveId") achieveId: Long): HttpResponse<AchieveBean>

    @POST("community/webApi/message/unreadList")
    suspend fun getUnreadList(@Body params: Any): HttpResponse<MessageWrapper<CommunityMessageItem>>

    @GET("community/webApi/channels")
    suspend fun getChannels(): HttpResponse<List<CommunityChannelsBean>>

    @GET("community/webApi/hotSpots")
    suspend fun getHotSpots(): HttpResponse<List<HotSpotBean>>

    @GET("community/webApi/achieve/touch")
    suspend fun getAchieveByTouch(@Query("touchChannel") touchChannel: Int): HttpResponse<AchieveBean>

    @GET("community/webApi/person/info")
    suspend fun getPersonalInfo(@Query("personId") personId: Long?): HttpResponse<CommunityBean.PersonalInfoVO>

    @POST("community/webApi/person/update")
    suspend fun submitComplaint(@Body params: Map<String, Any>): HttpResponse<Boolean>

    @GET("community/webApi/topic/communities")
    suspend fun getTopicCommunities(@Query("topicName") topicName: String, @Query("page") page: Int, @Query("pageSize") pageSize: Long): HttpResponse<TopicCommunityWrapper>

    @GET("community/webApi/topics")
    suspend fun getTopics(): HttpResponse<List<TopicBean>>

    @GET("community/webApi/topic/browse")
    suspend fun getTopicBrowse(@Query("topicName") topicName: String): HttpResponse<TopicBrowseBean>

    @GET("community/webApi/user/topics")
    suspend fun getUserTopics(@Query("page") page: Int, @Query("pageSize") pageSize: Int): HttpResponse<UserTopicBean>
}
