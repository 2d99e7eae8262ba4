package cn.obbenix.user_services.pojo

import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import com.tencent.mmkv.MMKV

private val kv by lazy { MMKV.mmkvWithID("user_comment_config")}

private val userManagerService: UserManagerService? by lazy {
    RouteNavigator.getInstance().getService(UserManagerService::class.java)
}

/**
 * Keys are per user id; with no UserManagerService the id renders as "null". Returns true until
 * saveLocationCommentTip stores false.
 */
fun loadLocationCommentTip() = kv.decodeBool("comment-${userManagerService?.getUserId()}", true)

fun loadLocationCommentUnRedCount() = kv.decodeInt("comment-count-${userManagerService?.getUserId()}", 0)

fun saveLocationCommentTip() { kv.encode("comment-${userManagerService?.getUserId()}", false) }

fun saveLocationCommentUnRedCount(value: Int) { kv.encode("comment-count-${userManagerService?.getUserId()}", value) }
