/*
 * Chooses between showing a cached splash ad and starting the countdown, and refreshes that cache
 * from the network. startSplash reads splashAdData from the multi-process "splash_ad" MMKV store
 * and posts either splashAdResult or startCountDown. It then calls loadSplashAd. Services resolve
 * lazily and may be null, which skips their calls.
 */
package cn.obbenix.splash.model

import android.util.Log
import androidx.lifecycle.viewModelScope
import cn.obbenix.base.BaseViewModel
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.nim_services.NimRepositoryService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.splash.pojo.SplashAdInfo
import com.tencent.mmkv.MMKV
import com.jeremyliao.liveeventbus.LiveEventBus
import json.JsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashViewModel : BaseViewModel() {
    private val commServiceLazy = lazy { createCommService() }
    private val imServiceLazy = lazy { createImService() }
    private val kvLazy = lazy { createKv() }

    private val commService by commServiceLazy
    private val imService by imServiceLazy
    private val kv by kvLazy

    private fun createCommService(): CommRepositoryService? {
        return RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
    }

    private fun createImService(): NimRepositoryService? {
        return RouteNavigator.getInstance().getService(NimRepositoryService::class.java)
    }

    private fun createKv(): MMKV {
        return MMKV.mmkvWithID("splash_ad", MMKV.MULTI_PROCESS_MODE)
    }

    fun loadSplashAd() {
        viewModelScope.launch(Dispatchers.IO) {
            // Read before the fetch overwrites the key. This way the check below sees whether
            // anything was cached beforehand.
            val localAdJson = kv.decodeString("splashAdData")
            try {
                val remoteAd = commService?.getAd()

                remoteAd?.let {
                    // Re-encodes the fetched ad as JSON text so it can be cached as a string.
                    val newJson = JsonHolder.moshi.adapter(Any::class.java).lenient().toJson(it)
                    newJson?.let { kv.encode("splashAdData", it) }

                    // Posts only when nothing was cached before. Otherwise startSplash already
                    // handled the cached ad, and the new one waits for a later start.
                    if (localAdJson.isNullOrEmpty() && !newJson.isNullOrEmpty()) {
                        val splashAdInfo = try {
                            JsonHolder.moshi.adapter(SplashAdInfo::class.java).lenient().fromJson(newJson)
                        } catch (e: Exception) {
                            null
                        }
                        LiveEventBus.get<Any>("splashAdResult").post(splashAdInfo)
                    }
                }
            } catch (e: Exception) {
                // Ad loading failures are ignored.
            }
        }
    }

    fun startSplash() {
        viewModelScope.launch {
            Log.i("Splash", "======= Splash Start=======")
            // Missing or malformed cached JSON gives null, which falls through to the countdown.
            val adInfo = try {
                val adJson = kv.decodeString("splashAdData")
                adJson?.let {
                    JsonHolder.moshi.adapter(SplashAdInfo::class.java).lenient().fromJson(adJson)
                }
            } catch (e: Exception) {
                null
            }
            if (adInfo != null) {
                LiveEventBus.get<Any>("splashAdResult").post(adInfo)
            } else {
                LiveEventBus.get<Any>("startCountDown").post(null)
            }
        }

        // Refreshes the cache after the cached-ad coroutine is launched.
        loadSplashAd()
    }

    fun loginImInBackground() {
        viewModelScope.launch {
            // A null service skips the login.
            imService?.login()
        }
    }
}
