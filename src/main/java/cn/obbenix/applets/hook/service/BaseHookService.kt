/*
 * Base for services that collect request log entries in memory. On each start command it swaps the
 * Weex SDK's http adapter for a HookHttpAdapter. That adapter's callback logs each reported entry
 * and appends it to a list that hookEvents exposes.
 */
package cn.obbenix.applets.hook.service

import android.app.Service
import android.content.Intent

import com.taobao.weex.WXSDKManager

import logging.Logger

import unilog.HookHttpAdapter
import unilog.UniLogEntry

abstract class BaseHookService : Service() {
    /**
     * Entries are kept for the lifetime of the service instance and never cleared here.
     */
    private val events = mutableListOf<UniLogEntry>()

    /**
     * Returns the same list typed as read-only, so readers also see later additions.
     */
    val hookEvents: List<UniLogEntry>
        get() = events

    fun installHook() {
        Logger.log("Hook makeHook")
        // Replaces the Weex SDK's http adapter via reflection; entries it reports are collected
        val manager = WXSDKManager::class.java.getDeclaredMethod("getInstance").invoke(null)
        val declaredField = WXSDKManager::class.java.getDeclaredField("mIWXHttpAdapter")
        declaredField.isAccessible = true
        declaredField.set(manager, HookHttpAdapter { Logger.logTag("onEvent ", " it >>> $it");events.add(it) })
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Each start command installs a fresh adapter in place of the last one, and entries keep
        // landing in the same list.
        installHook()
        return super.onStartCommand(intent, flags, startId)
    }
}
