package app.call.signal

import com.tencent.mmkv.MMKV

/**
 * 悬浮窗状态存储类
 * 直接存储在独立的 MMKV 实例中
 */
object FloatingWindowStore {
    /**
     * Created on first use, so MMKV must already be initialized before any method here runs.
     */
    val mmkv by lazy { createMmkv() }

    /**
     * 创建 MMKV 实例
     *
     * 使用 "remote_assist_floating" 作为 ID
     * 使用 MODE_MULTI_PROCESS 模式，支持跨进程访问
     *
     * @return MMKV 实例
     */
    private fun createMmkv(): MMKV {
        val id = "remote_assist_floating"
        // Multi-process mode lets every process that opens this id see the same state.
        return MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE)
    }

    /**
     * 清除存储状态
     * 清除 active 标志位和相关数据
     */
    fun clearState() {
        // 设置 active 为 false
        mmkv.encode(KEY_ACTIVE, false)
        // 清除相关数据
        mmkv.removeValuesForKeys(
            arrayOf(
                KEY_REQUEST_ID,
                KEY_STARTED_AT_ELAPSED,
                KEY_EXPANDED,
                KEY_POSITION_X,
                KEY_POSITION_Y,
                KEY_MIC_MUTED,
            )
        )
    }

    /**
     * 保存状态
     *
     * @param requestId 请求ID
     * @param startedAtElapsed 开始时间（elapsedRealtime）
     * @param expanded 是否展开
     * @param x 位置X（如果为null则移除）
     * @param y 位置Y（如果为null则移除）
     * @param micMuted 麦克风是否静音
     */
    fun saveState(
        requestId: String,
        startedAtElapsed: Long,
        expanded: Boolean,
        x: Int?,
        y: Int?,
        micMuted: Boolean,
    ) {
        // 设置 active 为 true
        mmkv.encode(KEY_ACTIVE, true)
        // 保存状态
        mmkv.encode(KEY_REQUEST_ID, requestId)
        mmkv.encode(KEY_STARTED_AT_ELAPSED, startedAtElapsed)
        mmkv.encode(KEY_EXPANDED, expanded)
        mmkv.encode(KEY_MIC_MUTED, micMuted)
        
        // 处理可空值：如果为null则移除，否则保存
        if (x != null) {
            mmkv.encode(KEY_POSITION_X, x)
        } else {
            mmkv.removeValueForKey(KEY_POSITION_X)
        }
        if (y != null) {
            mmkv.encode(KEY_POSITION_Y, y)
        } else {
            mmkv.removeValueForKey(KEY_POSITION_Y)
        }
    }

    /**
     * 加载状态
     *
     * @return 如果 active 为 true 且 requestId 有效，返回 Snapshot；否则返回 null
     */
    fun loadState(): Snapshot? {
        // Nothing is restored unless the active flag is true; clearState sets it false, so a
        // cleared session always loads as null.
        if (!mmkv.decodeBool(KEY_ACTIVE, false)) return null
        val requestId = mmkv.decodeString(KEY_REQUEST_ID).orEmpty()
        // A missing requestId becomes an empty string through orEmpty, so a missing, empty or
        // blank id also yields null.
        if (requestId.isBlank()) return null
        return Snapshot(
            requestId = requestId,
            startedAtElapsed = mmkv.decodeLong(KEY_STARTED_AT_ELAPSED, 0L),
            expanded = mmkv.decodeBool(KEY_EXPANDED, true),
            positionX = if (mmkv.containsKey(KEY_POSITION_X)) mmkv.decodeInt(KEY_POSITION_X) else null,
            positionY = if (mmkv.containsKey(KEY_POSITION_Y)) mmkv.decodeInt(KEY_POSITION_Y) else null,
            micMuted = mmkv.decodeBool(KEY_MIC_MUTED, false),
        )
    }

    /**
     * 设置展开状态
     *
     * @param expanded 是否展开
     */
    fun setExpanded(expanded: Boolean) {
        mmkv.encode(KEY_EXPANDED, expanded)
    }

    /**
     * 设置麦克风静音状态
     *
     * @param muted 是否静音
     */
    fun setMicMuted(muted: Boolean) {
        mmkv.encode(KEY_MIC_MUTED, muted)
    }

    /**
     * 保存悬浮窗位置
     *
     * @param x X坐标
     * @param y Y坐标
     */
    fun savePosition(x: Int, y: Int) {
        mmkv.encode(KEY_POSITION_X, x)
        mmkv.encode(KEY_POSITION_Y, y)
    }

    data class Snapshot(
        val requestId: String,
        val startedAtElapsed: Long,
        val expanded: Boolean,
        val positionX: Int?,
        val positionY: Int?,
        val micMuted: Boolean,
    )

    private const val KEY_ACTIVE = "active"
    private const val KEY_REQUEST_ID = "requestId"
    private const val KEY_STARTED_AT_ELAPSED = "startedAtElapsed"
    private const val KEY_EXPANDED = "expanded"
    private const val KEY_POSITION_X = "positionX"
    private const val KEY_POSITION_Y = "positionY"
    private const val KEY_MIC_MUTED = "micMuted"
}
