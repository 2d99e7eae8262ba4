/*
 * Implements the cross-module applet service by forwarding each launch and migration call to
 * AppletNavigator, RnAppletManager or AppletRouteMigrator, and by building a version-check flow.
 * checkH5Version chains three stages: the repository's tag-app request, a filter that keeps apps
 * marked for pre-download or already holding an offline item, and a stage that caches each kept
 * app in turn before emitting true. The stages are hand-written Flow and FlowCollector wrappers,
 * so they run in the collector's coroutine only when the returned flow is collected. The whole
 * chain is bound by a two-minute timeout.
 */
package cn.obbenix.applets.providerservices

import android.content.Context
import app.applets.AppletsRepository
import cn.obbenix.applets.AppletNavigator
import cn.obbenix.applets.AppletRouteMigrator
import cn.obbenix.applets.RnAppletManager
import cn.obbenix.applets.pojo.Bench
import cn.obbenix.applets.pojo.MicoApp
import cn.obbenix.applets.utils.H5AppCacheManager
import cn.obbenix.applets.utils.OfflineCacheManager
import cn.obbenix.applets_services.AppletRepositoryService
import cn.obbenix.services.flowex.httpResponseFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.timeout
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 跨模块接口实现
 */
internal class AppletRepositoryServiceImpl : AppletRepositoryService {

    /**
     * Created the first time the request block reads it, then reused by later checks.
     */
    private val repository by lazy { AppletsRepository() }

    @OptIn(FlowPreview::class)
    override fun checkH5Version(): Flow<Boolean> {
        // The timeout operator from kotlinx.coroutines fails collection if nothing arrives within
        // two minutes, so the caching pass over every kept app counts against this limit.
        return AllAppsCheckFlow(
            PreDownloadFlow(
                httpResponseFlow {
                    // filterNotNull drops a null result, so nothing reaches the filter and no true
                    // is emitted for it.
                    repository.getTagApps()
                }.filterNotNull()
            )
        ).timeout(2.toDuration(DurationUnit.MINUTES))
    }

    override fun startH5(
        context: Context,
        router: String,
        domain: String,
        appId: String,
        params: Map<String, String>?
    ) {
        AppletNavigator.getInstance().openPage(context, appId, router, params)
    }

    override fun startUni(
        context: Context,
        appId: String,
        page: String?,
        params: Map<String, String>?,
        isAssets: Boolean
    ) {
        AppletNavigator.getInstance().openAssetsPage(context, appId, page, params, isAssets)
    }

    override fun startH5AndUni(
        context: Context,
        appId: String,
        page: String?,
        params: Map<String, String>?,
        launchSuccess: () -> Unit
    ) {
        // The callback is passed through unchanged; this class never invokes it itself.
        AppletNavigator.getInstance().startH5OrUni(
            context,
            appId,
            page,
            params,
            launchSuccess
        )
    }

    override fun startRN(context: Context, appId: String, path: String?) {
        RnAppletManager.getOrCreateInstance().openApplet(context, appId, path)
    }

    override fun migrateToRnRouterAndJump(context: Context, originAppId: String, path: String?) {
        AppletRouteMigrator.openMigratedRoute(context, originAppId, path)
    }

    override fun loadRnMigrates() {
        RnAppletManager.getOrCreateInstance().syncRnMigrates()
    }

    override fun loadAllUni(context: Context) {
        // The navigator's work cache is cleared before RN migrations are synced, the same sync
        // that loadRnMigrates runs on its own.
        AppletNavigator.getInstance().clearWorkCache(context)
        RnAppletManager.getOrCreateInstance().syncRnMigrates()
    }

    override fun hasMigrateRnApp(originAppId: String): Boolean {
        return AppletRouteMigrator.hasMigrate(originAppId)
    }

    /**
     * 预先下载过滤器Flow，仅发射符合条件的应用列表
     */
    private class PreDownloadFlow(
        private val upstream: Flow<List<MicoApp>>
    ) : Flow<List<MicoApp>> {
        /**
         * Each collection wraps the downstream collector, so every upstream list is filtered as it
         * arrives.
         */
        override suspend fun collect(collector: FlowCollector<List<MicoApp>>) {
            upstream.collect(PreDownloadFilterCollector(collector))
        }

        private class PreDownloadFilterCollector(
            private val collector: FlowCollector<List<MicoApp>>
        ) : FlowCollector<List<MicoApp>> {
            override suspend fun emit(apps: List<MicoApp>) {
                // Example: with A (preDownload false, no offline item) and B (preDownload true),
                // only [B] is passed on.
                val filteredApps = apps.filter { app ->
                    val appItem: Bench.App.AppItem? = OfflineCacheManager.instance.loadAppItem(app.appId)
                    // 需要预先下载或者已经下载好了
                    app.preDownload || appItem != null
                }
                // The filtered list is emitted even when empty, so the caching stage still runs
                // and emits true.
                collector.emit(filteredApps)
            }
        }
    }

    /**
     * 逐个处理应用缓存，全部完成后发射 true
     */
    private class AllAppsCheckFlow(
        private val upstream: Flow<List<MicoApp>>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(AllAppsCheckCollector(collector))
        }

        private class AllAppsCheckCollector(
            private val collector: FlowCollector<Boolean>
        ) : FlowCollector<List<MicoApp>> {
            /**
             * Apps are handled one at a time in list order before true is sent.
             */
            override suspend fun emit(apps: List<MicoApp>) {
                apps.forEach { app ->
                    H5AppCacheManager.ensureMicoAppCached(app)
                }
                // True is sent once for each upstream list, including an empty one, and an
                // exception thrown while caching stops it from being sent.
                collector.emit(true)
            }
        }
    }
}
