/*
 * Keeps the community user's profile and three boolean flags in a multi-process MMKV store named
 * "communityUserInfo", reached through a lazily created singleton. setUserInfo writes the profile
 * as Gson JSON under "user" while holding the write lock. getUserInfo decodes it afresh from
 * storage on each call while holding the read lock, so it picks up a value another process wrote.
 * The flags are read straight from storage and are false when never set.
 */
package app.community.cache

import cn.obbenix.community.pojo.CommunityBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

class CommunityUserCache {

    companion object {
        @Volatile
        private var INSTANCE: CommunityUserCache? = null

        /**
         * Double-checked locking: the volatile read skips the monitor once an instance exists, and
         * the second check inside synchronized keeps two threads from each creating one.
         */
        fun getInstance(): CommunityUserCache {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: CommunityUserCache().also { instance ->
                    INSTANCE = instance
                }
            }
        }
    }

    private val lock = ReentrantReadWriteLock()

    private val storage: MMKV = MMKV.mmkvWithID("communityUserInfo", MMKV.MULTI_PROCESS_MODE)

    private var personalInfo: CommunityBean.PersonalInfoVO? = null

    private var firstEditNickNameCache: Boolean = false

    private var showPublishTipsCache: Boolean = false

    private var firstLoginCommunityCache: Boolean = false

    private fun getStorage(): MMKV {
        return storage
    }

    fun clear() {
        storage.clearAll()
    }

    fun getUserInfo(): CommunityBean.PersonalInfoVO? {
        return lock.read {
            val jsonString = getStorage().decodeString("user")
            // A missing key gives null without any parse attempt.
            personalInfo = if (jsonString != null) {
                Gson().fromJson(jsonString, CommunityBean.PersonalInfoVO::class.java)
            } else null
            personalInfo
        }
    }

    fun isFirstEditNickName(): Boolean {
        return getStorage().decodeBool("isFistEditNickName")
    }

    fun isFirstLoginCommunity(): Boolean {
        return getStorage().decodeBool("isFistLoginCommunity")
    }

    fun isShowPublishTips(): Boolean {
        return getStorage().decodeBool("isShowPublishTips")
    }

    fun setFirstEditNickName(isFirstEditNickName: Boolean) {
        getStorage().encode("isFistEditNickName", isFirstEditNickName)
        firstEditNickNameCache = isFirstEditNickName
    }

    fun setFirstLoginCommunity(isFistLoginCommunity: Boolean) {
        getStorage().encode("isFistLoginCommunity", isFistLoginCommunity)
        this.firstLoginCommunityCache = isFistLoginCommunity
    }

    fun setShowPublishTips(isShowPublishTips: Boolean) {
        getStorage().encode("isShowPublishTips", isShowPublishTips)
        this.showPublishTipsCache = isShowPublishTips
    }

    fun setUserInfo(userInfo: CommunityBean.PersonalInfoVO?) {
        lock.write {
            // A null userInfo is encoded as the JSON text "null", which getUserInfo decodes back
            // to null.
            getStorage().encode("user", Gson().toJson(userInfo))
            this.personalInfo = userInfo
        }
    }
}
