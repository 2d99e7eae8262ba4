package cn.obbenix.applets.utils

import cn.obbenix.applets.pojo.Bench
import com.tencent.mmkv.MMKV
import json.JsonHolder

/** The offline H5 applet releases this device holds, one item per app id (MMKV "H5_OFFLINE"). */
class OfflineCacheManager private constructor() {
    private val kv: MMKV by lazy { MMKV.mmkvWithID("H5_OFFLINE", MMKV.MULTI_PROCESS_MODE) }
    private val adapter by lazy { JsonHolder.moshi.adapter(Bench.App.AppItem::class.java).lenient() }

    fun loadAppItem(appId: String?): Bench.App.AppItem? =
        appId?.let { kv.decodeString(it) }?.let { runCatching { adapter.fromJson(it) }.getOrNull() }

    fun saveAppItem(appId: String?, item: Bench.App.AppItem) {
        appId ?: return
        kv.encode(appId, adapter.toJson(item))
    }

    companion object {
        val instance: OfflineCacheManager by lazy { OfflineCacheManager() }
    }
}
