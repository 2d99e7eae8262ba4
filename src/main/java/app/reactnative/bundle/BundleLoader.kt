package app.reactnative.bundle

import android.content.Context
import com.facebook.react.bridge.CatalystInstance
import com.facebook.react.bridge.CatalystInstanceImpl
import logging.Logger

/**
 * Bundle加载器
 * 提供从assets或文件系统加载React Native bundle的方法
 */
object BundleLoader {
    /**
     * 从assets加载bundle脚本
     */
    fun loadAssetScript(
        context: Context?,
        instance: CatalystInstance?,
        assetName: String,
        loadSynchronously: Boolean
    ) {
        // A null context or instance makes this a no-op; a non-null instance must be a
        // CatalystInstanceImpl for the cast.
        if (context == null || instance == null) {
            return
        }

        var normalized = assetName
        if (!normalized.startsWith("assets://")) {
            normalized = "assets://$normalized"
        }

        (instance as CatalystInstanceImpl).loadScriptFromAssets(context.assets, normalized, loadSynchronously)
    }

    /**
     * 从文件系统加载bundle脚本
     * Returns false when the load throws; a null argument loads nothing and returns true.
     */
    fun loadFileScript(
        fileName: String?,
        instance: CatalystInstance?,
        sourceUrl: String?,
        loadSynchronously: Boolean
    ): Boolean {
        if (fileName == null || sourceUrl == null || instance == null) {
            return true
        }

        // An exception from the load is logged and reported to the caller as false.
        return try {
            (instance as CatalystInstanceImpl).loadScriptFromFile(fileName, sourceUrl, loadSynchronously)
            true
        } catch (e: Exception) {
            Logger.error("BundleLoader", "load $fileName failed", e)
            false
        }
    }
}
