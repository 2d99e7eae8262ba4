package cn.obbenix.job_hunting.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import cn.obbenix.base.SingleFmActivity
import cn.obbenix.job_hunting.pojo.RequestLocation
import cn.obbenix.job_hunting.viewmodel.RequestLocationViewModel
import cn.obbenix.services.flowex.observe
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import json.JsonHolder
import location.LocationIntent

/** The find-job and find-worker pages' helpers: their city, the region picked for the search, the app bar and the record pages. */
object JobHuntingUtils {

    /** A region that the region chooser posts (codes as text; JSON numbers read as whole numbers). */
    class Region(
        val cityCode: String?,
        val provinceCode: String?,
        val countyCode: String?,
        val latitude: Any,
        val longitude: Any
    )

    /** The city that RequestLocationViewModel saved last, or null before any. */
    fun getLocation(): RequestLocation? =
        MMKV.mmkvWithID("job_detail_location").decodeString("lastCity")?.let {
            JsonHolder.moshi.adapter(RequestLocation::class.java).lenient().fromJson(it)
        }

    /** Locates the device through the activity's RequestLocationViewModel; [onCity] gets the city's name, or null when locating failed or was refused. */
    fun requestLocation(activity: AppCompatActivity, owner: LifecycleOwner, onCity: (String?) -> Unit) {
        val viewModel = ViewModelProvider(activity)[RequestLocationViewModel::class.java]
        viewModel.observe(owner, sideEffect = { effect ->
            when (effect) {
                is LocationIntent.UpdateLocation -> onCity(effect.location.city)
                is LocationIntent.ShowError, is LocationIntent.PermissionDenied, LocationIntent.Close -> onCity(null)
                else -> {}
            }
        })
        viewModel.launchLocationFlow(activity, true)
    }

    /** After a refresh, or when nothing is listed, the header is shown again. */
    fun updateAppBar(appBar: AppBarLayout?, items: List<*>, isRefresh: Boolean) {
        if (isRefresh || items.isEmpty()) appBar?.setExpanded(true)
    }

    /** The search parameters that [toQuery] makes of the region JSON [json]; null when it isn't one. */
    fun parseRegion(json: String?, toQuery: (Region) -> Map<String, Any>): Map<String, Any>? {
        val map = json?.let { JsonHolder.moshi.adapter(Map::class.java).lenient().fromJson(it) } ?: return null
        fun code(key: String) = map[key]?.let { if (it is Double) it.toLong().toString() else it.toString() }
        return toQuery(Region(code("cityCode"), code("provinceCode"), code("countyCode"), map["latitude"] ?: 0.0, map["longitude"] ?: 0.0))
    }

    /**
     * The region that the city choice posts ([json]: province, city and area, names and codes) becomes the city that
     * the job list asks for: it is saved as the last city, named to the page ("changeLocationCity"), and [onParsed]
     * reloads the list. Nothing happens when [json] holds no city.
     */
    fun parseRegionResult(json: String?, onParsed: () -> Unit) {
        val map = json?.let { JsonHolder.moshi.adapter(Map::class.java).lenient().fromJson(it) } ?: return
        fun text(key: String) = map[key]?.let { if (it is Double) it.toLong().toString() else it.toString() }?.takeIf { it.isNotEmpty() }
        val name = text("area") ?: text("city") ?: return
        val location = RequestLocation(text("areaCode") ?: text("cityCode"), name, map["latitude"]?.toString()?.toDoubleOrNull(), map["longitude"]?.toString()?.toDoubleOrNull())
        MMKV.mmkvWithID("job_detail_location").encode("lastCity", JsonHolder.moshi.adapter(RequestLocation::class.java).toJson(location))
        LiveEventBus.get("changeLocationCity", Pair::class.java).post(name to false)
        onParsed()
    }

    /**
     * The record pages (0 browsed, 1 contacted, 2 collected): the user part's MineRecordsFragment in the fragment host
     * SingleFmActivity. The fragment's types are the record lists' (2 browsed, 3 contacted, 4 collected).
     */
    fun openRecordPage(context: Context?, type: Int) {
        context ?: return
        context.startActivity(
            Intent(context, SingleFmActivity::class.java)
                .putExtra("PARAMS_NAME", "cn.obbenix.user.ui.MineRecordsFragment")
                .putExtra("type", type + 2)
                .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        )
    }
}
