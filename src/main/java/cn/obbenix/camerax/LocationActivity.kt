/*
 * Shows a list of nearby addresses and returns the one the user picks to the caller. After
 * location permission is granted, initView starts one location fix through LocationHelperService.
 * Its success callback launches queryAddress on a background coroutine, which asks the service for
 * surrounding addresses. It then parses them on the main thread into LocationPojo items and fills
 * the RecyclerView. Tapping an item sets RESULT_OK with the address snippet and the coordinates,
 * then finishes the activity.
 */
package cn.obbenix.camerax

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.camerax.adapter.LocationAdapter
import cn.obbenix.camerax.databinding.LocationActivityBinding
import cn.obbenix.camerax.dialog.PermissionTipDialog
import cn.obbenix.camerax.pojo.LocationPojo
import cn.obbenix.map_services.LocationHelperService
import cn.obbenix.services.RouteNavigator
import com.gyf.immersionbar.ImmersionBar
import com.squareup.moshi.Types
import json.JsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.PermissionHelper
import app.util.ToastUtils
class LocationActivity : BaseDbActivity<LocationActivityBinding>() {

    /**
     * Looked up lazily from RouteNavigator; when it is null, every call made through ?. is
     * skipped, so no location or list ever appears.
     */
    val locationService: LocationHelperService? by lazy {
        RouteNavigator.getInstance().getService(LocationHelperService::class.java)
    }

    val adapter by lazy { LocationAdapter() }

    /**
     * Exposed as a plain field so the colour resource that setStatusBar applies can be changed
     * from outside.
     */
    @JvmField
    var statusBarColor: Int = R.color.black

    override fun getLayout(): Int = R.layout.location_activity

    override fun setStatusBar() {
        // Clears earlier ImmersionBar settings for this activity before the new configuration is
        // built and applied by init().
        ImmersionBar.with(this).reset()
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(statusBarColor)
            .autoDarkModeEnable(true, 0.2f)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .keyboardEnable(getNavigationBarColor())
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Location starts only from the granted callback; on denial only the tip dialog shows and
        // the list stays empty.
        checkLocationPermission {
            // 开始定位
            locationService?.startLocation(this, autoRequestPermission = false,
                success = { adCode, mLatitude, mLongitude, _ ->
                    GlobalScope.launch {
                        queryAddress(mLatitude, mLongitude)
                    }

                },
                failure = {
                    ToastUtils.showToast(this, "定位失败，错误码：$it")
                })
        }
    }

    private fun checkLocationPermission(action: () -> Unit) {
        PermissionHelper.requestPermissions(
            this,
            arrayOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            ),
            onGranted = { _, _ -> action() },
            onDenied = { _, permissions ->
                PermissionTipDialog.show(this, "没有定位权限，请开启权限再试", permissions)
            })
    }

    // 联网查询周边数据
    suspend fun queryAddress(longitude: Double, latitude: Double) {
        // Runs on the coroutine's background thread; the result is null when the service is
        // missing.
        val locationList =
            locationService?.getAddressByLatitude(this, longitude, latitude)
        withContext(Dispatchers.Main) {
            // The result is turned back into text and parsed as JSON. A null result becomes the
            // text "null", which Moshi reads as null, so the block returns without touching the
            // UI.
            val jsonStr = locationList.toString()
            val moshi = JsonHolder.moshi
            val type = Types.newParameterizedType(
                List::class.java,
                LocationPojo::class.java
            )
            // lenient() lets the parser accept JSON that strict mode would reject.
            val jsonAdapter = moshi.adapter<List<LocationPojo>>(type).lenient()
            val list: List<LocationPojo>? = jsonAdapter.fromJson(jsonStr)
            if (list == null) {
                return@withContext
            }
            // Copies the parsed items into a mutable ArrayList before handing them to the adapter.
            val newList = ArrayList<LocationPojo>()
            for (location in list) {
                newList.add(location)
            }
            adapter.setData(newList)
            // The adapter and layout manager are attached only once data arrives. If the binding
            // is null, the list is never shown, though the click listener below is still set.
            getBinding()?.let {
                it.recyclerView.adapter = adapter
                it.recyclerView.layoutManager =
                    LinearLayoutManager(this@LocationActivity, RecyclerView.VERTICAL, false)
                it.recyclerView.isNestedScrollingEnabled = false
            }
            // The listener captures this call's two coordinates, so every item returns the same
            // coordinates and only the snippet differs.
            adapter.setOnItemClickListener { data ->
                val intent = Intent()
                intent.putExtra("address", data.snippet)
                intent.putExtra("longitude", longitude)
                intent.putExtra("latitude", latitude)
                this@LocationActivity.setResult(RESULT_OK, intent)
                this@LocationActivity.finish()
            }
        }

    }

}
