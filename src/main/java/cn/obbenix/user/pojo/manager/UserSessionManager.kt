package cn.obbenix.user.pojo.manager

import json.JsonHolder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.obbenix.user_services.pojo.Account
import cn.obbenix.user_services.pojo.User
import com.tencent.mmkv.MMKV
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * Central session store for tokens, cached user data, And privacy flags.
 *
 * Example:
 * ```
 * val session = UserSessionManager.instance
 * session.token = "token_value"
 * ```
 */
class UserSessionManager {
    val userStore: MMKV = MMKV.mmkvWithID("userInfo", MMKV.MULTI_PROCESS_MODE)

    val privacyStore: MMKV = MMKV.mmkvWithID("privacyId", MMKV.MULTI_PROCESS_MODE)
    private var loggedIn: Boolean = false
    private var sessionReady = true

    private val mutableUserData = MutableLiveData<User?>()

    /**
     * Live user data for observers.
     *
     * Example:
     * ```
     * session.userData.observe(this) { user -> }
     * ```
     */
    val userData: LiveData<User?> = mutableUserData
    private val mutableUserSnapshot = MutableLiveData<User?>()

    /**
     * Snapshot updates for cached user emissions.
     *
     * Example:
     * ```
     * session.userSnapshotLiveData.observe(this) { user -> }
     * ```
     */
    val userSnapshotLiveData: LiveData<User?> = mutableUserSnapshot
    private val userLock = ReentrantReadWriteLock()

    /**
     * Sets the session-ready flag.
     *
     * Example:
     * ```
     * session.setSessionReady(true)
     * ```
     */
    fun setSessionReady(ready: Boolean) {
        sessionReady = ready
    }

    /**
     * Returns the session-ready flag.
     *
     * Example:
     * ```
     * val ready = session.isSessionReady
     * ```
     */
    val isSessionReady: Boolean
        get() = sessionReady

    /**
     * Clears the token, the cached account and all user data.
     */
    fun clearSession() {
        token = null
        // Assigning null also resets the in-memory account. Without it, the getter would keep
        // returning the cached account after the store is cleared.
        account = null
        // Only userStore is cleared, so the flags in privacyStore survive.
        userStore.clearAll()
    }

    /**
     * Indicates whether a token and cached user are both present.
     */
    val isAuthenticated: Boolean
        get() = !token.isNullOrEmpty() && user != null

    /**
     * Exposes the access token currently stored in cache.
     */
    var token: String?
        get() = userStore.decodeString("token")
        set(value) {
            userStore.encode("token", value)
        }

    /**
     * Returns the fully-prefixed Bearer token for network headers.
     *
     * Example:
     * ```
     * val header = session.bearerToken
     * ```
     */
    val bearerToken: String?
        get() = token?.let { "Bearer $it" }

    /** Gets the cached [User] model when available. */
    var user: User?
        get() {
            val lock = userLock.readLock()
            lock.lock()
            try {
                val userJson : String? = userStore.decodeString("user")
                if (userJson == null) return null
                val cacheJson: User? = JsonHolder.moshi.adapter<User>(User::class.java).lenient().fromJson(userJson)
                // Fills an empty phoneNumber from phone. The right operand limits the !! below to
                // a non-null user.
                if (cacheJson?.phoneNumber.isNullOrEmpty() and (cacheJson != null)) {
                    cacheJson!!.phoneNumber = cacheJson.phone
                }
                cacheJson?.run {
                    // Every read posts to both LiveData, so isAuthenticated, getRoleTitle and
                    // getWorkerTypeLabel also notify observers. postValue lets this run off the
                    // main thread.
                    mutableUserData.postValue(this)
                    mutableUserSnapshot.postValue(this)
                }
                return cacheJson
            } finally {
                lock.unlock()
            }
        }
        set(newValue) {
            val lock = userLock.readLock()
            val writeHoldCount = userLock.writeHoldCount
            // A read lock cannot be upgraded to the write lock. Read holds this thread already has
            // are released first, or writeLock.lock() would wait forever. A thread holding the
            // write lock may write anyway, so then nothing is released.
            val readHoldCount = if (writeHoldCount == 0) userLock.readHoldCount else 0
            repeat(readHoldCount) {
                lock.unlock()
            }
            val writeLock = userLock.writeLock()
            writeLock.lock()
            try {
                if (newValue == null) {
                    // Observers are not notified, so userData keeps the last posted user.
                    userStore.remove("user")
                    return
                }
                mutableUserData.postValue(newValue)
                mutableUserSnapshot.postValue(newValue)
                userStore.encode("user", JsonHolder.moshi.adapter(User::class.java).lenient().toJson(newValue))
            } finally {
                // Read holds are restored before the write lock is dropped, so the caller leaves
                // with the holds it came in with. For example, with two read holds: unlock twice,
                // write, lock twice, then release the write lock.
                repeat(readHoldCount) {
                    lock.lock()
                }
                writeLock.unlock()
            }
        }

    /** Returns the cached [Account] parsed from MMKV. */
    var account: Account? = null
        get() {
            // Parsed once and kept in memory. Later reads skip the store until the setter runs.
            if (field == null) {
                val json: String? = userStore.decodeString("account")
                field = if (json != null)
                    JsonHolder.moshi.adapter<Account>(Account::class.java).lenient().fromJson(json)
                else
                    null
            }
            return field
        }
        set(newValue) {
            userStore.encode("account", JsonHolder.moshi.adapter<Account>(Account::class.java).lenient().toJson(newValue))
            field = newValue
        }

    /**
     * Returns whether the login session has completed successfully.
     *
     * Example:
     * ```
     * val loggedIn = session.isLoggedIn()
     * ```
     */
    fun isLoggedIn(): Boolean {
        return loggedIn
    }


    /** Whether this is the worker's first login. */
    var isFirstWorkerLogin: Boolean
        get() = privacyStore.decodeBool("isFirstWorkerLogin", true)
        set(newValue) {
            // Reads default to true until this is first written.
            privacyStore.encode("isFirstWorkerLogin", newValue)
        }

    /** Whether this is the team manager's first login. */
    var isFirstTeamMakersLogin: Boolean
        get() = privacyStore.decodeBool("isFirstTeamManagerLogin", true)
        set(newValue) {
            // The stored key differs from the property name. Both getter and setter use it, and
            // flags already stored depend on it.
            privacyStore.encode("isFirstTeamManagerLogin", newValue)
        }

    /** Indicates whether privacy consent was given. */
    var allowPrivacyStatus: Boolean
        get() = privacyStore.decodeBool("allowPrivacy", false)
        set(newValue) {
            privacyStore.encode("allowPrivacy", newValue)
        }

    /**
     * Returns if the address tip was already shown.
     *
     * Example:
     * ```
     * val isTipDisplayed = session.isAddressTip()
     * ```
     */
    fun isAddressTip(): Boolean {
        return privacyStore.decodeBool("isAddressTip", false)
    }

    /**
     * Updates if the address tip was shown.
     *
     * Example:
     * ```
     * session.setAddressTip(true)
     * ```
     */
    fun setAddressTip(isTip: Boolean) {
        privacyStore.encode("isAddressTip", isTip)
    }

    /** True while the cached user has no profession chosen. */
    fun isNeedChooseProfession(): Boolean = user?.professions.isNullOrEmpty()

    /** Whether update notices are shown; true until the user turns them off. */
    fun getUserNoticeUpdate(): Boolean = privacyStore.decodeBool("userNoticeUpdate", true)

    fun setUserNoticeUpdate(notice: Boolean) {
        privacyStore.encode("userNoticeUpdate", notice)
    }

    /**
     * Returns the role label for team leaders versus workers.
     *
     * Example:
     * ```
     * val role = session.getRoleTitle()
     * ```
     */
    fun getRoleTitle(): String {
        // A null user gets the second label.
        return if (user?.isLeader() == true) "\u73ed\u7ec4\u957f" else "\u5de5\u4eba"
    }

    /**
     * Returns the caption used above worker type display.
     *
     * Example:
     * ```
     * val prompt = session.getWorkerTypeLabel()
     * ```
     */
    fun getWorkerTypeLabel(): String {
        return if (user?.isLeader() == true) "\u73ed\u7ec4\u5de5\u79cd\uff1a" else "\u5de5\u79cd\uff1a"
    }

    companion object {
        /**
         * Singleton holder for the user session cache.
         */
        @Volatile
        private var sharedInstance: UserSessionManager? = null

        /**
         * Gets the singleton instance of UserSessionManager.
         *
         * Example:
         * ```
         * val session = UserSessionManager.instance
         * ```
         */
        val instance: UserSessionManager
            get() = sharedInstance ?: synchronized(this) {
                // Checked again under the lock so racing threads create only one instance.
                // @Volatile makes the write visible to readers outside the lock.
                sharedInstance ?: UserSessionManager().also { sharedInstance = it }
            }
    }
}
