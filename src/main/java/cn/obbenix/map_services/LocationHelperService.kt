/*
 * Declares the location contract other modules call, and @Keep keeps it from being removed or
 * renamed when code is shrunk. It covers opening a map picker screen, building map fragments and
 * static-map containers, one-shot and repeating location requests, reverse geocoding, nearby POI
 * lookup, distance calculation and privacy-consent updates. Static-map containers follow a
 * get-then-refresh pairing, plain or V2 with a distance. The suspending lookups differ in argument
 * order: getAddressByLatitude takes longitude first, while getDistance takes latitude first.
 * Default arguments on these methods apply at Kotlin call sites, and implementations inherit them
 * without redeclaring them.
 */
package cn.obbenix.map_services

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import cn.obbenix.map_services.pojo.MapResultBean
import com.amap.api.services.core.AMapException
import java.io.IOException
import kotlin.Throws

/**
 * 提供定位相关的工具，功能目前包括：
 * 1、生成地图界面
 * 2、获取地理位置
 * 3、获取当前用户当前位置的地址
 *
 */
@Keep
interface LocationHelperService {

    /**
     * 打开选择地址界面， 该界面包含：
     * 1、地图选点
     * 2、地址搜索
     * 3、当前位置
     * @param title 标题
     * @param initLatitude 传入地图的纬度
     * @param initLongitude 传入地图的经度
     * @param iniCityName 传入地图的城市名称
     * @param initCityCode 传入地图的城市code
     * @param currentLatitude 传入地图的当前纬度
     * @param currentLongitude 传入地图的当前经度
     * @param isNotPosition 是否不可切换到定位到此城市
     */
    fun startMapActivity(
        context: Context,
        title: String? = "选择工作地址",
        initLatitude: Double? = null,
        initLongitude: Double? = null,
        iniCityName: String? = null,
        initCityCode: String? = null,
        currentLatitude: Double? = null,
        currentLongitude: Double? = null,
        isNotPosition: Boolean? = false
    )

    /**
     * Overload with an explicit requestCode and no defaults. The other overload fills in a title
     * and a false isNotPosition, while this one leaves every value to the caller, who passes null
     * where a value is absent.
     */
    fun startMapActivity(
        context: Context,
        requestCode: Int,
        title: String?,
        initLatitude: Double?,
        initLongitude: Double?,
        iniCityName: String?,
        initCityCode: String?,
        currentLatitude: Double?,
        currentLongitude: Double?,
        isNotPosition: Boolean?
    )

    /**
     * Returns a Fragment for one fixed point. The current coordinates and shortAddress default to
     * null when the caller has none, and the nullable flags default to false, true and true. A
     * call can therefore pass only latitude, longitude and address.
     */
    fun getMapFragment(
        latitude: Double,
        longitude: Double,
        address: String,
        inRecycleView: Boolean = false, // 使用RecycleView加载布局
        curLatitude: Double? = null,
        curLongitude: Double? = null,
        shortAddress: String? = null,
        showFullAddress: Boolean? = false,
        openMap: Boolean? = true,
        showAddress: Boolean? = true,
        from: String? = null
    ): Fragment

    /**
     * 获取附近兴趣点,应放在非主线程中
     * @param cityName 城市名称
     * @param lat 传入地图的当前纬度
     * @param lng 传入地图的当前经度
     */
    suspend fun getNearbyPOIData(context: Context, cityName: String, lat: Double, lng: Double): MutableList<MapResultBean>?

    /**
     * 启动一个单次定位，会先返回上一次定位结果，再返回本次
     * @param isHighAccuracy 控制是否开启高精准度定位
     * @param isBatterySaving 控制是否开启省电定位
     * @param onSuccess 成功回调
     * @param onFailed  失败回调
     * @param lifecycleOwner 如果传入则根据生命周期结束定位
     */
    fun requestOnceLocation(
        context: Context,
        isHighAccuracy: Boolean = false,
        isBatterySaving: Boolean = false,
        onSuccess: (String, Double, Double, Map<String, Any>) -> Unit = { _, _, _, _ -> },
        onFailed: (Int) -> Unit = {_-> },
        lifecycleOwner: LifecycleOwner? = null
    )

    /**
     * 启动一个定位服务，会持续返回定位结果，定位中心会统一处理上报
     * @param isHighAccuracy 控制是否开启高精准度定位
     * @param isBatterySaving 控制是否开启省电定位
     * @param onSuccess 成功回调
     * @param onFailed  失败回调
     * @param lifecycleOwner 如果传入则根据生命周期结束定位
     */
    fun requestLocation(
        context: Context,
        isHighAccuracy: Boolean = false,
        isBatterySaving: Boolean = false,
        interval: Long = 30000L,
        onSuccess: (String, Double, Double, Map<String, Any>) -> Unit = { _, _, _, _ -> },
        onFailed: (Int) -> Unit = {_-> },
        lifecycleOwner: LifecycleOwner? = null
    )

    /**
     * 获取最近的一次定位结果
     */
    @Throws(IOException::class)
    fun getLastLocation(context: Context, ampType: Int): Map<String, Any>?

    /**
     * 关闭定位
     */
    fun closeLocationService(context: Context)

    /**
     * services模块是否提供了定位功能
     */
    fun checkLBSServices(context: Context, isH5: Boolean, onResult: (Boolean) -> Unit)

    /**
     * Needs a FragmentActivity rather than a plain Context. adCode may be null, and isH5 is the
     * same flag carried by checkLBSServices and openBackgroundPermissions.
     */
    fun collectAndUploadLBS(
        activity: FragmentActivity,
        adCode: String? = null,
        onlyRefreshData: Boolean = false,
        isH5: Boolean = false
    )

    /**
     * Takes only a Context and returns nothing. Unlike openBackgroundPermissions it has no
     * callback, so this call itself gives the caller no completion signal.
     */
    fun openLocationService(context: Context)

    /**
     * 根据当前手机系统适配后台定位权限
     */
    fun openBackgroundPermissions(context: Context, isH5: Boolean, openService: () -> Unit)

    /**
     * 通过经纬度获取地址，应放在非主线程
     */
    @Throws(AMapException::class)
    suspend fun getAddressByLatitude(context: Context, longitude: Double, latitude: Double): List<Any?>?

    /**
     * 计算坐标点距离
     */
    fun getDistance(latitude1: Double, longitude1: Double, latitude2: Double, longitude2: Double): Float

    /**
     * 获取附近兴趣点dialog
     */
    fun getNearbyPOISelectDialog(
        selectValue: String?,
        onSelect: (address: String) -> Unit,
    ): DialogFragment

    /**
     * Takes only a Context, with no owner or callback, so it is called explicitly rather than tied
     * to a LifecycleOwner the way location requests can be.
     */
    fun onDestroy(context: Context)

    /**
     * 地图相关view
     */
    fun getStaticMapContainer(
        fragmentManager: FragmentManager,
        context: Context,
        latitude: Double,
        longitude: Double,
        address: String,
        markerResUrl: String,
        radius: Int,
        height: Int
    ): ViewGroup

    /**
     * 添加地点距离
     */
    fun getStaticMapContainerV2(
        fragmentManager: FragmentManager,
        context: Context,
        latitude: Double,
        longitude: Double,
        address: String,
        markerResUrl: String,
        radius: Int,
        height: Int,
        distance: String
    ): ViewGroup

    /**
     * 更新隐私协议状态
     */
    fun updatePrivacyAgree(context: Context, isAgree: Boolean)

    /**
     * 更新隐私协议展示状态
     */
    fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean)

    /**
     * Takes the ViewGroup returned by getStaticMapContainer in place of a Context, along with the
     * same point, address, marker, radius and height arguments. An existing container can thus be
     * given new values instead of building another.
     */
    fun refreshStaticMapContainer(
        fragmentManager: FragmentManager,
        mapContainer: ViewGroup,
        latitude: Double,
        longitude: Double,
        address: String,
        markerResUrl: String,
        radius: Int,
        height: Int
    )

    /**
     * Counterpart of refreshStaticMapContainer for containers from getStaticMapContainerV2. The
     * extra distance is a preformatted String, so any units or rounding come from the caller.
     */
    fun refreshStaticMapContainerV2(
        fragmentManager: FragmentManager,
        mapContainer: ViewGroup,
        latitude: Double,
        longitude: Double,
        address: String,
        markerResUrl: String,
        radius: Int,
        height: Int,
        distance: String
    )

    /**
     * 打开地图
     */
    fun openMap(context: Context, fragment: FragmentManager, lat: Double, lng: Double,address: String)
}
