/*
 * Keeps the lists of feature codes that gate features and asks the user service to reload
 * permissions in the background. Each list is saved in a multi-process MMKV store as a Gson JSON
 * array. The setters write the JSON and also set in-memory AtomicReferences, but the getters
 * ignore those references and parse the stored JSON on every call. hasFeature reads the codes,
 * then calls refreshPermissions, which the isThrottled check limits to at most one launch per
 * second on the app coroutine scope. The manager is a lazily created singleton.
 */
package cn.obbenix.user.pojo.manager

import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserRepositoryService
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import logging.Logger
import com.google.gson.reflect.TypeToken
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch

class PermissionManager private constructor() {
    private val permissionStore = MMKV.mmkvWithID("manager_permission", MMKV.MULTI_PROCESS_MODE)
    /**
     * Millisecond time of the last refresh that was let through; starting at 0 lets the first
     * check pass.
     */
    private var lastCheckTime = 0L

    /**
     * Gets the app service lazily.
     */
    val appService by lazy {
        RouteNavigator.getInstance().getService(AppRepositoryService::class.java)
    }

    /**
     * Gets the user service lazily.
     */
    private val userService by lazy {
        RouteNavigator.getInstance().getService(UserRepositoryService::class.java)
    }

    val featureCodes: List<String>?
        get() {
            featureCodesRef.get()
            // Null only when the key was never written; after setFeatureCodes(null) the store
            // holds "[]", so the getter returns an empty list.
            val json = permissionStore.decodeString("feature_codes")
            return if (json != null) {
                // The anonymous TypeToken subclass keeps the List<String> element type for Gson at
                // runtime.
                Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
            } else
                null;
        }

    val proFeatureCodes: List<String>?
        get() {
            featureCodesRef.get()
            val json = permissionStore.decodeString("pro_feature_codes")
            return if (json != null) {
                Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
            } else
                null;
        }

    /**
     * Lazy thread-safe feature codes reference.
     *
     * Example:
     * ```
     * featureCodesRef.set(listOf("feature1", "feature2"))
     * ```
     */
    val featureCodesRef by lazy {
        AtomicReference<List<String>?>()
    }

    private val proFeatureCodesRef by lazy {
        AtomicReference<List<String>?>()
    }

    private val isThrottled: Boolean
        get() {
            // Reading this property has a side effect. With lastCheckTime 5000, a read at 5800
            // (difference 800) returns true; a read at 6001 (difference 1001) returns false and
            // sets lastCheckTime to 6001.
            return if (System.currentTimeMillis() - lastCheckTime > 1000) {
                lastCheckTime = System.currentTimeMillis()
                false
            } else {
                true
            }
        }

    /**
     * Checks if a feature is available.
     *
     * Example:
     * ```
     * if (permissionManager.hasFeature("feature_code")) {
     *     // Feature is available
     * }
     * ```
     */
    fun hasFeature(code: String): Boolean {
        // The result is computed before the refresh starts, so the reload cannot change this
        // return value.
        return (featureCodes?.contains(code) ?: false).also {
            refreshPermissions()
        }
    }

    /**
     * Checks if a pro feature is available.
     *
     * Example:
     * ```
     * val isProEnabled = permissionManager.hasProFeature("premium_feature")
     * ```
     */
    fun hasProFeature(code: String): Boolean {
        // Unlike hasFeature, this check never starts a refresh.
        return proFeatureCodes?.contains(code) ?: false
    }

    /**
     * Sets the available feature codes.
     *
     * Example:
     * ```
     * permissionManager.setFeatureCodes(listOf("feature_1", "feature_2"))
     * ```
     */
    fun setFeatureCodes(codes: List<String>?) {
        val featureCodesRef = featureCodesRef
        // A null list is saved as "[]".
        permissionStore.encode("feature_codes", Gson().toJson(codes?: emptyList<String>()))
        featureCodesRef.set(codes)
    }

    /**
     * Sets the available pro feature codes.
     *
     * Example:
     * ```
     * permissionManager.setProFeatureCodes(listOf("premium_1", "premium_2"))
     * ```
     */
    fun setProFeatureCodes(codes: List<String>?) {
        val featureCodesRef = proFeatureCodesRef
        permissionStore.encode("pro_feature_codes", Gson().toJson(codes ?: emptyList<String>()))
        featureCodesRef.set(codes)
    }

    /**
     * Refreshes user permissions, at most once per second.
     *
     * Example:
     * ```
     * permissionManager.refreshPermissions()
     * ```
     */
    fun refreshPermissions() {
        // The check must come first, because reading isThrottled already resets the one-second
        // window.
        if (isThrottled) return

        // If the service or its scope is null, nothing is launched, but the window was already
        // reset, so the next attempt waits a second.
        appService?.appCoroutineScope?.launch {
            try {
                // Any Exception from loadPermissions is logged and swallowed, so a failed reload
                // leaves the stored codes as they were.
                userService?.loadPermissions()
            } catch (e: Exception) {
                // 这里简单打印一下日志，避免崩溃即可
                Logger.e(e.toString())
            }
        }
    }

    companion object {
        /**
         * Singleton instance holder.
         */
        @Volatile
        private var sharedInstance: PermissionManager? = null

        /**
         * Gets the singleton instance of PermissionManager.
         *
         * Example:
         * ```
         * val manager = PermissionManager.instance
         * ```
         */
        val instance: PermissionManager
            get() = sharedInstance ?: synchronized(this) {
                // Together with @Volatile on sharedInstance, this recheck under the lock lets a
                // thread that waited reuse the instance just created.
                sharedInstance ?: PermissionManager().also { sharedInstance = it }
            }
    }
}
