/*
 * Configures and starts the GrowingIO SDK, turns its deeplink callbacks into in-app routes, and
 * forwards user, visitor, event and impression data to the SDK singleton. initGrowing has to run
 * first: it passes the configuration to startWithConfiguration and then enables data collection.
 * The other methods fetch AbstractGrowingIO.getInstance() on each call. The repository and
 * user-manager services are looked up lazily through RouteNavigator. Either may be null, in which
 * case debug and test mode stay off and a null user id is sent. Map payloads become JSONObject
 * through toJson, which skips null values.
 */
package app.analytics

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import app.router.AppRouter
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.growingio_services.GrowingioInitService
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import com.growingio.android.sdk.collection.AbstractConfiguration
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.growingio.android.sdk.collection.Configuration
import com.growingio.android.sdk.collection.GrowingIO
import com.growingio.android.sdk.collection.ImpressionMark
import org.json.JSONException
import org.json.JSONObject

class GrowingioInitImpl : GrowingioInitService {

    // region 延迟初始化的服务
    private val appRepositoryService: AppRepositoryService? by lazy {
        // Resolved once, on the first isDebugger read in initGrowing; a null service leaves both
        // debug and test mode false.
        RouteNavigator.getInstance().getService(AppRepositoryService::class.java)
    }

    /**
     * Read only by setPeopleVariable, resolved on that first call.
     */
    private val userManagerService: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    // endregion

    // region Public Methods
    override fun initGrowing(context: Context) {
        // The cast throws ClassCastException unless the caller passes the Application object
        // itself, not some other Context.
        val application: Application = context as Application
        val configuration: AbstractConfiguration = Configuration()
            .trackAllFragments() //设置对所有 Fragment 的自动采集
            .setMutiprocess(true) //设置多进程支持
            .setHashTagEnable(true) //设置支持特殊符号 #
            .supportMultiProcessCircle(true)//多进程圈选支持
            .setUploadExceptionEnable(true)//开启自动错误采集
            .setAndroidIdEnable(false)//不使用 AndroidId
            .setDebugMode(appRepositoryService?.isDebugger() ?: false)
            .setTestMode(appRepositoryService?.isDebugger() ?: false)

        // The callback rebuilds a route from the params map: the "path" entry is the base and
        // every other entry is appended as a query string. For example, path "a/b" with id=3 gives
        // "a/b?id=3", and path "a?x=1" with id=3 gives "a?x=1&id=3".
        GrowingIO.startWithConfiguration(application, configuration.setDeeplinkCallback { params, androidStatusCode, loopbackStatusCode ->
            var path = params["path"] ?: ""
            var paramsString = ""
            val queryParams = mutableMapOf<String, String?>()
            params.entries.forEach {
                if (it.key != "path") {
                    queryParams[it.key] = it.value
                }
            }
            // Without a path nothing is navigated, whatever other params arrive; a path with no
            // other params still gets a separator, so "a/b" becomes "a/b?".
            if (path.isNotEmpty()) {
                paramsString =
                    if (path.contains("?")) path + "&" + buildQueryString(queryParams)
                    else path + "?" + buildQueryString(queryParams)
            }
            Log.e("", "realPath: $paramsString")
            if (paramsString.isNotEmpty()) {
                // Navigation uses the context given to initGrowing, which is the Application.
                AppRouter.get().navigateFromContext(context, paramsString)
            }
        })

        // 开启数据收集
        AbstractGrowingIO.getInstance().enableDataCollect()
    }

    override fun setPeopleVariable(peopleVariable: Map<String, Any?>) {
        val instance = AbstractGrowingIO.getInstance()
        // The id is null when the service is missing or personId is null; that null is passed on
        // as is.
        instance.setUserId(userManagerService?.personId?.toString())
        instance.setPeopleVariable(peopleVariable.toJson())
    }

    override fun setVisitor() {
        val instance = AbstractGrowingIO.getInstance()
        val json = JSONObject()
        // The platform key is left out when getClientShortCode returns null.
        json.putIfNotNull("platform", ClientContext.instance.getClientShortCode())
        instance.setVisitor(json)
    }

    override fun track(eventId: String, variable: Map<String, Any?>?) {
        val event = "${if (ClientContext.instance.isWorkerClient()) "" else ""}${eventId}"
        val instance = AbstractGrowingIO.getInstance()
        // Null and empty maps both take the overload without variables.
        if (variable == null || variable.isEmpty()) {
            instance.track(event)
        } else {
            instance.track(event, variable.toJson())
        }
    }

    override fun impTrack(view: View, eventId: String, variable: Map<String, Any?>?, position: Int) {
        val event = "${if (ClientContext.instance.isWorkerClient()) "" else ""}${eventId}"
        val instance = AbstractGrowingIO.getInstance()
        val mark = ImpressionMark(view, event)
        // The list position becomes the mark's global id as a decimal string, e.g. 3 gives "3".
        mark.setGlobalId(position.toString())
        mark.visibleScale = 1f
        // A null map leaves the mark without variables, while an empty map still sets an empty
        // JSONObject.
        variable?.toJson()?.let {
            mark.setVariable(it)
        }
        instance.markViewImpression(mark)
    }

    override fun stopImpTrack(view: View) {
        AbstractGrowingIO.getInstance().stopMarkViewImpression(view)
    }
    // endregion

    // region Private Methods
    private fun JSONObject.putIfNotNull(key: String, value: Any?) {
        // Null values are skipped instead of stored. A JSONException from put, which org.json
        // throws for NaN or infinite numbers, is swallowed, so that entry is simply missing.
        if (value != null) {
            try {
                put(key, value)
            } catch (e: JSONException) {
                // 忽略异常
            }
        }
    }

    private fun Map<String, Any?>.toJson(): JSONObject {
        val json = JSONObject()
        for (entry in entries) {
            json.putIfNotNull(entry.key, entry.value)
        }
        return json
    }

    private fun buildQueryString(params: Map<String, String?>): String {
        // Entries with null values are dropped and nothing is URL-encoded, e.g. {id=3, k=null,
        // t=x} gives "id=3&t=x".
        return params.filter { it.value != null }
            .entries
            .joinToString("&") { (key, value) -> "$key=$value" }
    }
    // endregion

    companion object
}
