package cn.obbenix.app.webview

import com.tencent.mmkv.MMKV
import java.io.File

/** Downloaded documents by URL, so a document opened again is not fetched again while its file exists. */
object FileCache {
    private val kv: MMKV by lazy { MMKV.mmkvWithID("ReaderFileCache", MMKV.MULTI_PROCESS_MODE) }

    fun get(url: String): File? = kv.decodeString(url)?.let(::File)?.takeIf { it.isFile && it.length() > 0 }

    fun put(url: String, path: String) {
        kv.encode(url, path)
    }
}
