/*
 * Runs the common module's setup in a fixed order. It initializes the download manager and the
 * update-cache paths with the given context, then sets the FFmpeg debug flag, and finally makes
 * sure Realm has been initialized.
 */
package cn.obbenix.common.providerservices

import android.content.Context
import androidx.startup.AppInitializer
import cn.obbenix.base.BaseApp
import cn.obbenix.common.download.FileDownloadManager
import cn.obbenix.common.manager.AppUpdateCache
import cn.obbenix.common_services.CommonComponentInitService
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.realm.kotlin.internal.RealmInitializer

class CommonComponentInitServiceImpl : CommonComponentInitService {
    /**
     * 通用模块组件实例化
     *
     * @param context 应用上下文
     */
    override fun initCommonEngine(context: Context, isDebug: Boolean) {
        FileDownloadManager.getInstance().init(context)
        AppUpdateCache.getInstance().initPaths(context)
        RxFFmpegInvoke.getInstance().setDebug(isDebug)
        // Falls back to initializing Realm through AppInitializer when it is not ready yet
        try {
            // Reading filesDir serves as a probe. If it throws, Realm is started through
            // AppInitializer, using BaseApp's application rather than the context that was passed
            // in.
            RealmInitializer.filesDir
        } catch (e : Exception) {
            AppInitializer.getInstance(BaseApp.getApp()).initializeComponent(RealmInitializer::class.java)
        }
    }
}
