/*
 * Stores an auto-start grant as a Moshi-serialized LocationServicesBean, plus a keep_alive-removed
 * flag, in a multi-process MMKV store that is opened lazily. A grant counts only when isEnable is
 * true and authTime is positive and at most seven days old. onAppStart and onAutoStartGranted lead
 * to refreshAutoStartState, which saves a grant and reports enabling to the backend only when no
 * valid grant existed before. expireGrantIfNeeded removes a stale enabled grant and reports
 * disabling. Report failures are only logged, so the local writes stand either way.
 */
package cn.obbenix.map.location

import cn.obbenix.map.repository.PersonPositionRepository
import cn.obbenix.map_services.pojo.LocationServicesBean
import com.tencent.mmkv.MMKV
import json.JsonHolder
import logging.Logger

/**
 * 自启动授权的本地存储
 *
 * 存储在独立的 MMKV 实例（"lbs_config_id"）中：
 * 1. 记录用户是否已完成自启动授权 (auto_start_granted)
 * 2. 记录 keep_alive 任务是否被移除 (keep_alive_task_removed)
 * 3. 授权在本地按周过期，过期后向后端上报
 */
object AutoStartStore {
    private const val MMKV_ID = "lbs_config_id"
    private const val KEY_AUTO_START_GRANTED = "auto_start_granted"
    private const val KEY_KEEP_ALIVE_REMOVED = "keep_alive_task_removed"

    /**
     * MULTI_PROCESS_MODE lets the app's other processes share these keys, and the instance is
     * opened on first access.
     */
    private val mmkvLazy: Lazy<MMKV> = lazy { createMmkv() }

    private val store: MMKV
        get() = mmkvLazy.value

    private fun createMmkv(): MMKV {
        return MMKV.mmkvWithID(MMKV_ID, MMKV.MULTI_PROCESS_MODE)
    }

    // ── keep_alive 任务状态 ──

    fun markKeepAliveRemoved() {
        store.encode(KEY_KEEP_ALIVE_REMOVED, true)
    }

    suspend fun markKeepAliveRestored() {
        store.encode(KEY_KEEP_ALIVE_REMOVED, false)
        expireGrantIfNeeded()
    }

    fun isAutoStartGranted(): Boolean {
        val grant = loadGrant() ?: return false
        return grant.isEnable == true && !isGrantExpired(grant)
    }

    fun saveGrant() {
        store.encode(
            KEY_AUTO_START_GRANTED,
            JsonHolder.moshi.adapter(LocationServicesBean::class.java).lenient()
                .toJson(LocationServicesBean(isEnable = true))
        )
    }

    fun clearGrant() {
        store.encode(KEY_KEEP_ALIVE_REMOVED, false)
        store.removeValueForKey(KEY_AUTO_START_GRANTED)
    }

    /**
     * Invalid or expired grants are skipped, so they are not revived here.
     */
    fun renewGrantIfGranted() {
        if (isAutoStartGranted()) {
            renewGrant()
        }
    }

    fun renewGrant() {
        // 本地更新授权时间戳
        saveGrant()
    }

    private fun isGrantExpired(grant: LocationServicesBean): Boolean {
        // A zero or negative authTime counts as expired.
        if (grant.authTime <= 0L) return true
        // This is 604,800,000 ms. The check is strict, so an authTime exactly seven days old is
        // still valid, while one eight days old (691,200,000 ms) is expired.
        val weekMillis = 7L * 24 * 60 * 60 * 1000
        return System.currentTimeMillis() - grant.authTime > weekMillis
    }

    suspend fun checkGrantExpiry() {
        expireGrantIfNeeded()
    }

    private suspend fun expireGrantIfNeeded() {
        val grant = loadGrant() ?: return
        // A stored bean with isEnable false or null is left as is, and nothing is reported.
        if (grant.isEnable != true) return
        if (isGrantExpired(grant)) {
            Logger.warn("[traceLog] auto-start grant expired, authTime=${grant.authTime}")
            store.removeValueForKey(KEY_AUTO_START_GRANTED)
            store.encode(KEY_KEEP_ALIVE_REMOVED, false)
            reportAutoStartupSwitch(false)
        }
    }

    /**
     * 应用启动处理
     *
     * - keep_alive 任务曾被移除 → 刷新授权状态。
     * - 否则授权有效时续期本地时间戳。
     */
    suspend fun onAppStart() {
        // decodeBool defaults to false, so when no flag is stored a still-valid grant is just
        // renewed.
        if (store.decodeBool(KEY_KEEP_ALIVE_REMOVED, false)) {
            refreshAutoStartState()
        } else if (isAutoStartGranted()) {
            renewGrant()
        }
    }

    suspend fun onAutoStartGranted() {
        refreshAutoStartState()
    }

    /**
     * 保存授权并恢复 keep_alive 标记；此前未授权时向后端上报开启。
     */
    private suspend fun refreshAutoStartState() {
        // This is read before saveGrant overwrites the stored bean, so it reflects the prior
        // state.
        val wasGranted = isAutoStartGranted()
        saveGrant()
        store.encode(KEY_KEEP_ALIVE_REMOVED, false)

        // 此前未授权 → 上报开启
        if (!wasGranted) {
            reportAutoStartupSwitch(true)
        }
    }

    /**
     * 向服务端上报自启动开关状态，失败时只记录日志。
     */
    private suspend fun reportAutoStartupSwitch(enabled: Boolean) {
        try {
            PersonPositionRepository.updateAuthStatus(mapOf("autoStartupSwitch" to enabled))
        } catch (err: Throwable) {
            Logger.warn("[traceLog] report autoStartupSwitch=$enabled failed: ${err.message}")
        }
    }

    private fun loadGrant(): LocationServicesBean? {
        val json = store.decodeString(KEY_AUTO_START_GRANTED) ?: return null
        return JsonHolder.moshi.adapter(LocationServicesBean::class.java).lenient().fromJson(json)
    }
}
