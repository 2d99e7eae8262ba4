/*
 * Redirects routes of applets that have been moved to an RN app, using rules stored as JSON under
 * "rnMigrates" in the multi-process MMKV store "RN_APPLET". The rules are parsed once, on first
 * use, and kept for the object's lifetime, so later writes to the store are not seen. hasMigrate
 * tells callers whether a rule exists, and openMigratedRoute does nothing when none matches. When
 * a rule matches, the path is URL-decoded and stripped of one leading slash, then looked up in
 * pathMaps to choose the RN path and the query parameters to forward.
 */
package cn.obbenix.applets

import android.content.Context
import android.net.Uri
import cn.obbenix.applets_services.AppletRepositoryService
import cn.obbenix.applets_services.pojo.RnRouterMigrate
import cn.obbenix.services.RouteNavigator
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import json.JsonHolder
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

object AppletRouteMigrator {

    private val kvStoreLazy = lazy {
        createKvStore()
    }

    private val migratesLazy = lazy {
        loadRnMigrates()
    }

    private val serviceLazy = lazy {
        createRepositoryService()
    }

    private fun createRepositoryService(): AppletRepositoryService? {
        return RouteNavigator.getInstance().getService(AppletRepositoryService::class.java)
    }

    private fun loadRnMigrates(): List<RnRouterMigrate> {
        // A missing key yields "[]", and a null parse result also becomes an empty list.
        val rnMigrates = kvStore.getString("rnMigrates", "[]") ?: return mutableListOf()

        return JsonHolder.moshi.adapter<List<RnRouterMigrate>>(Types.newParameterizedType(List::class.java, RnRouterMigrate::class.java))
            .lenient()
            .fromJson(rnMigrates) ?: mutableListOf()
    }

    private fun createKvStore(): MMKV {
        return MMKV.mmkvWithID("RN_APPLET", MMKV.MULTI_PROCESS_MODE)
    }

    private val repositoryService: AppletRepositoryService?
        get() = serviceLazy.value

    private val migrates: List<RnRouterMigrate> by migratesLazy

    private val kvStore: MMKV by kvStoreLazy

    fun hasMigrate(originAppId: String): Boolean {
        return migrates.any { it.originAppId == originAppId }
    }

    fun openMigratedRoute(context: Context, originAppId: String, path: String?) {
        // When several rules share an originAppId, the first one wins.
        val migrate = migrates.firstOrNull { it.originAppId == originAppId } ?: return
        if (path == null) {
            repositoryService?.startRN(context, migrate.rnAppId) ?: return
            return
        }
        val decodedPath = try {
            // A decoding failure keeps the raw path; "%2Fhome%3Fa%3D1" decodes to "/home?a=1".
            URLDecoder.decode(path, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            path
        } catch (e: IllegalArgumentException) {
            path
        }
        val relativePath = if (decodedPath.startsWith("/")) {
            decodedPath.removePrefix("/")
        } else {
            decodedPath
        }
        // For "home?a=1", uri.path is "home", so pathMaps keys are matched without a leading
        // slash.
        val uri = Uri.parse(relativePath)
        if (!migrate.pathMaps.containsKey(uri.path)) {
            // An unmapped path opens the RN app with no path.
            repositoryService?.startRN(context, migrate.rnAppId, null)
            return
        }
        val pathMap = migrate.pathMaps[uri.path]
        if (pathMap == null) {
            // A key mapped to null forwards the decoded path unchanged, including any leading
            // slash.
            repositoryService?.startRN(context, migrate.rnAppId, decodedPath)
            return
        }

        // Only mapped query parameters are forwarded, under their new names; identityId is never forwarded
        val supportQueryParameterNames = uri.queryParameterNames.filter { it != "identityId" }.filter { pathMap.paramMap.containsKey(it) }
        // With paramMap {a→b} and query "a=1&c=2", the result is "newPath?b=1"; values come back
        // decoded by getQueryParameter and are not re-encoded.
        val appendQuery = supportQueryParameterNames.map {
            "${pathMap.paramMap[it]}=${uri.getQueryParameter(it)}"
        }
        val appendPath = if (appendQuery.isEmpty()) {
            pathMap.newPath
        } else {
            val query = appendQuery.joinToString(separator = "&")
            "${pathMap.newPath}?${query}"
        }
        repositoryService?.startRN(context, migrate.rnAppId, appendPath)
    }
}
