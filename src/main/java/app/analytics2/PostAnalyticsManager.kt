/*
 * Records post analytics events and keeps them in a multi-process MMKV store as a single JSON
 * array under the key "postData". Each track method builds a PostAnalyticsEvent with the current
 * person id and the current epoch milliseconds as text, then passes it to saveEvent. saveEvent
 * reads the whole stored list, appends the event, writes the list back and posts true on the
 * "AnalyticsLengthReachesLimit" bus channel once the list is full enough. getEvents reads the list
 * back, and clearEvents empties it under the same lock.
 */
package app.analytics2

import android.util.Log
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.pojo.BusinessTypeEnum
import cn.obbenix.ui.pojo.PostAnalyticsEvent
import cn.obbenix.ui.pojo.SourceTypeBean
import cn.obbenix.user_services.services.UserManagerService
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import com.jeremyliao.liveeventbus.LiveEventBus
import json.JsonHolder

object PostAnalyticsManager {
    /**
     * The limit signal fires when the list size after appending is 50 or more, so every later save
     * posts it again until the list is cleared. Events are never dropped.
     */
    const val eventLimit = 50
    val storage by lazy { createMmkv() }
    /**
     * This can be null when the route navigator has no such service, and every track method then
     * records personId as 0.
     */
    val userManager by lazy { createUserManagerService() }

    private fun createMmkv(): MMKV {
        return MMKV.mmkvWithID("PostAnalyticsManager", MMKV.MULTI_PROCESS_MODE)
    }

    private fun createUserManagerService(): UserManagerService? {
        return RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    fun trackEvent(
        userId: Long?,
        postId: Long,
        type: BusinessTypeEnum,
        sourceType: String?
    ) {
        // The enum contributes only its businessType value, and createAt is the epoch-milliseconds
        // string.
        val event = PostAnalyticsEvent(
            userId = userId,
            personId = userManager?.personId ?: 0L,
            postId = postId,
            businessType = type.businessType,
            sourceType = sourceType,
            createAt = System.currentTimeMillis().toString()
        )
        saveEvent(event)
    }

    fun trackExposureClick(
        userId: Long?,
        postId: Long,
        sourceType: String?
    ) {
        val event = PostAnalyticsEvent(
            userId = userId,
            personId = userManager?.personId ?: 0L,
            postId = postId,
            businessType = BusinessTypeEnum.EXPOSURE_CLICK.businessType,
            sourceType = sourceType,
            createAt = System.currentTimeMillis().toString()
        )
        saveEvent(event)
    }

    fun trackExposure(
        postId: Long,
        sourceType: String,
        userId: Long?
    ) {
        val event = PostAnalyticsEvent(
            userId = userId,
            personId = userManager?.personId ?: 0L,
            postId = postId,
            businessType = BusinessTypeEnum.EXPOSURE.businessType,
            sourceType = sourceType,
            createAt = System.currentTimeMillis().toString()
        )
        saveEvent(event)
    }

    fun trackVideoPage(
        userId: Long?,
        postId: Long,
        viewCount: Int,
        viewCompleteCount: Int,
        viewTime: Long,
        sourceType: String?,
    ) {
        // This is the only track method that fills the view counts and the view time.
        val event = PostAnalyticsEvent(
            userId = userId,
            personId = userManager?.personId ?: 0L,
            postId = postId,
            viewTime = viewTime,
            businessType = BusinessTypeEnum.VIDEO_PAGE.businessType,
            sourceType = sourceType,
            viewCount = viewCount,
            viewCompleteCount = viewCompleteCount,
            createAt = System.currentTimeMillis().toString()
        )
        saveEvent(event)
    }

    fun getSourceType(
        sourceFrom: Int,
        channelCode: String,
        isMe: Boolean?
    ): String? {
        // sourceFrom 1 returns the channel code unchanged, and 2 returns the topic type. For 3 and
        // 4, an isMe of null is treated like false, so 4 with null gives OTHERS_LIKE. Any other
        // value gives null.
        return when (sourceFrom) {
            1 -> channelCode
            2 -> SourceTypeBean.TOPIC.sourceType
            3 -> if (isMe == true) SourceTypeBean.SELF_HOME_PAGE.sourceType else SourceTypeBean.OTHERS_HOME_PAGE.sourceType
            4 -> if (isMe == true) SourceTypeBean.SELF_LIKE.sourceType else SourceTypeBean.OTHERS_LIKE.sourceType
            else -> null
        }
    }

    fun saveEvent(event: PostAnalyticsEvent) {
        Log.e("TAG", "addEvent: 添加事件 $event")

        // The read, append and write steps hold the object lock so that two threads cannot read
        // the same list and lose one append.
        synchronized(this) {
            val newEvents = getEvents().toMutableList()
            newEvents.add(event)
            // For example, 49 stored events plus this one makes 50, so the signal is posted and
            // the event is still saved.
            if (newEvents.size >= eventLimit) {
                LiveEventBus
                    .get<Boolean>("AnalyticsLengthReachesLimit")
                    .post(true)
            }

            // The list is written through an adapter for the raw List type, but getEvents reads it
            // back as List<PostAnalyticsEvent>.
            val json = JsonHolder.moshi.adapter(List::class.java).lenient().toJson(newEvents)
            storage.encode("postData", json)
        }
    }

    fun getEvents(): List<PostAnalyticsEvent> {
        // Both a missing value and the empty string that clearEvents writes count as no events.
        val events = storage.decodeString("postData").takeUnless { it.isNullOrEmpty() } ?: return emptyList()
        val adapter = JsonHolder.moshi.adapter<List<PostAnalyticsEvent>>(
            Types.newParameterizedType(
                List::class.java,
                PostAnalyticsEvent::class.java,
            )
        )
        return adapter.lenient().fromJson(events) ?: emptyList()
    }

    fun clearEvents() {
        synchronized(this) {
            // This stores an empty string instead of removing the key, which getEvents treats as
            // an empty list.
            storage.encode("postData", "")
        }
    }
}
