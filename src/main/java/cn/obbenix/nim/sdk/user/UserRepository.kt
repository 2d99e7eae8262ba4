/*
 * Wraps the NIM SDK user and friend services. The callback-based calls become suspend functions
 * through suspendCancellableCoroutine with RequestCallbackWrapper: the overridden onSuccess
 * resumes the coroutine, and other outcomes are left to the wrapper. getUserInfo reads only the
 * SDK's local cache, while findUserInfo falls back to a server fetch. Update observers must be
 * removed through unobserveUserInfoUpdate with the same instance they were registered with.
 */
package cn.obbenix.nim.sdk.user

import app.nim.RequestCallbackWrapper
import cn.obbenix.nim.sdk.user.pojo.Label
import cn.obbenix.nim.sdk.user.pojo.UserExt
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.UserServiceObserve
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import json.JsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

object UserRepository {

    /** The repository itself, as callers that reach it through an instance name it. */
    val instance: UserRepository get() = this

    /**
     * All accounts go in one request; the result list is resumed as given and may be null.
     */
    suspend fun fetchUserInfos(account: Array<String>) = suspendCancellableCoroutine<List<NimUserInfo>?> { ctn ->
        NIMClient.getService(UserService::class.java)
            .fetchUserInfo(account.toList())
            .setCallback(object : RequestCallbackWrapper<List<NimUserInfo>, List<NimUserInfo>?>(ctn) {
                override fun onSuccess(result: List<NimUserInfo>?) {
                    ctn.resume(result)
                }
            })
    }

    /**
     * Returns an empty list if the user is not cached locally, has no extension, an extension that
     * is not JSON, or the parsed extension has no labels. The parser is lenient, so loosely
     * formatted JSON is accepted.
     */
    fun getUserLabels(account: String): List<Label> {
        return NIMClient.getService(UserService::class.java)
            .getUserInfo(account)
            ?.extension?.let { extension ->
                runCatching { JsonHolder.moshi.adapter(UserExt::class.java).lenient().fromJson(extension) }.getOrNull()
            }?.labels ?: listOf()
    }

    /**
     * The true flag registers the receiver.
     */
    fun observeUserInfoUpdate(receiver: Observer<List<NimUserInfo>>) {
        NIMClient.getService(UserServiceObserve::class.java)
            .observeUserInfoUpdate(receiver, true)
    }

    /**
     * The false flag unregisters it, so this needs the same Observer instance that was registered.
     */
    fun unobserveUserInfoUpdate(receiver: Observer<List<NimUserInfo>>) {
        NIMClient.getService(UserServiceObserve::class.java)
            .observeUserInfoUpdate(receiver, false)
    }

    /**
     * Resumes with true only on success; other outcomes are left to the wrapper.
     */
    suspend fun setMessageNotify(account: String, notify: Boolean) = suspendCancellableCoroutine<Boolean> { ctn ->
        NIMClient.getService(FriendService::class.java)
            .setMessageNotify(account, notify)
            .setCallback(object : RequestCallbackWrapper<Void, Boolean>(ctn) {
                override fun onSuccess(result: Void?) {
                    ctn.resume(true)
                }
            })
    }

    fun getUserInfo(account: String): NimUserInfo? {
        // Local cache only, with no network request, so this is null for users not cached yet.
        return NIMClient.getService(UserService::class.java).getUserInfo(account)
    }

    /**
     * Runs on the IO dispatcher; on a cache miss it fetches this one account and returns the first
     * result, or null if the fetch returned nothing.
     */
    suspend fun findUserInfo(account: String) = withContext(Dispatchers.IO) {
        getUserInfo(account) ?: fetchUserInfos(arrayOf(account))?.firstOrNull()
    }
}
