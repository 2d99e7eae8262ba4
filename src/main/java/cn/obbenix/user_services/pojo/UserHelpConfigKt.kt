/*
 * Reads and writes one UserHelpConfig per user in an MMKV store, as lenient Moshi JSON keyed by
 * the user id. The store and the user service are both looked up lazily on first use.
 */
@file:JvmName("UserHelpConfigKt")

package cn.obbenix.user_services.pojo

import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import com.tencent.mmkv.MMKV
import json.JsonHolder

private val kv by lazy {
    MMKV.mmkvWithID("user_help_config")
}

private val userManagerService by lazy {
    RouteNavigator.getInstance().getService(UserManagerService::class.java)
}

fun loadUserHelpConfig(): UserHelpConfig? {
    // Any failure while reading or parsing returns null instead of throwing.
    return try {
        kv.decodeString("user_help_config_${userManagerService?.userId}", "")?.let {
            JsonHolder.moshi.adapter(UserHelpConfig::class.java)
                .lenient()
                .fromJson(it)
        }
    } catch (ex: Exception) {
        null
    }
}

fun saveUserHelpConfig(config: UserHelpConfig?) {
    // Passing null deletes the entry rather than storing JSON null.
    if (config == null) {
        kv.remove("user_help_config_${userManagerService?.userId}")
    } else {
        kv.encode(
            "user_help_config_${userManagerService?.userId}",
            JsonHolder.moshi.adapter(UserHelpConfig::class.java)
                .lenient()
                .toJson(config)
        )
    }
}
