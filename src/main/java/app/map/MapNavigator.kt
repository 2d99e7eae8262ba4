/*
 * Map helpers for navigation: trimming administrative area codes, formatting the straight-line
 * distance between two points, checking which map apps are installed, and handing a destination to
 * one of them. showNavigateDialog checks for the AMap and Baidu Map packages through
 * isPackageInstalled. When at least one is present, it passes the destination and the app list to
 * a NavigateDialog. navigateByAmap and navigateByBaidu each build a deep-link URI and start it
 * only if some activity resolves it, and the Baidu path first converts the coordinates with
 * convertToBaiduCoords. The object keeps no state.
 */
package app.map

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import cn.obbenix.map.dialog.NavigateDialog
import cn.obbenix.map.pojo.NavigateBean
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 地图导航
 *
 * @Path: app.map
 * @ClassName: MapNavigator
 */
object MapNavigator {
    /**
     * Zeroes the last two characters, e.g. "110105" becomes "110100"; codes of two characters or
     * fewer come back unchanged.
     */
    fun cityAdCode(adCode: String): String {
        if (adCode.length <= 2) return adCode
        return adCode.replaceRange(adCode.length - 2, adCode.length, "00")
    }

    /**
     * Zeroes the last four characters, e.g. "110105" becomes "110000"; codes of four characters or
     * fewer are returned as is.
     */
    fun provinceAdCode(adCode: String): String {
        if (adCode.length <= 4) return adCode
        return adCode.replaceRange(adCode.length - 4, adCode.length, "0000")
    }

    fun formatDistance(
        p1: LatLng?,
        p2: LatLng?
    ): String {
        if (p1 == null || p2 == null) return ""
        val distance: Float = AMapUtils.calculateLineDistance(
            p1, p2
        )
        // Under 1000 m the value is rounded half-up to whole meters (523.6 gives "524m").
        // Otherwise it is shown in km with two decimals (1234.5 gives 1.2345, then "1.23km").
        // Building the BigDecimal from the number's string makes rounding work on the printed
        // digits.
        return if (distance < 1000) {
            val decimal = BigDecimal(distance.toString())
            decimal.setScale(0, RoundingMode.HALF_UP).toString() + "m"
        } else {
            val kmDistance: Double = distance / 1000.0
            val kmDecimal = BigDecimal(kmDistance.toString())
            kmDecimal.setScale(2, RoundingMode.HALF_UP).toString() + "km"
        }
    }

    fun isAmapInstalled(context: Context): Boolean {
        return isPackageInstalled(
            context,
            "com.autonavi.minimap"
        )
    }

    fun isPackageInstalled(
        context: Context,
        packageName: String
    ): Boolean {
        if (packageName.isEmpty()) return false
        try {
            // A missing package makes getApplicationInfo throw, which is caught so the method
            // returns false; an installed but disabled app also yields false.
            return context.packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: Exception) {
        }
        return false
    }

    fun isBaiduMapInstalled(context: Context): Boolean {
        return isPackageInstalled(
            context,
            "com.baidu.BaiduMap"
        )
    }

    fun showNavigateDialog(
        context: Context, fragment: FragmentManager, latitude: Double, longitude: Double,
        address: String
    ) {
        val list: MutableList<NavigateBean> =
            ArrayList()
        if (isAmapInstalled(context)) {
            list.add(NavigateBean("高德地图", true))
        }
        if (isBaiduMapInstalled(context)) {
            list.add(NavigateBean("百度地图", false, true))
        }
        // With neither app present the user only gets a toast and no dialog is added.
        if (list.isEmpty()) {
            showAppToast("你的设备还未安装地图软件")
            return
        }
        val dialog: Fragment =
            NavigateDialog()
        val bd = Bundle()
        bd.putDouble("latitude", latitude)
        bd.putDouble("longitude", longitude)
        bd.putString("address", address)
        // Copied into an ArrayList so the list can be stored as Serializable in the Bundle.
        bd.putSerializable("list", ArrayList(list))
        dialog.setArguments(bd)
        // Added by tag without a container view; commit is carried out asynchronously by the
        // FragmentManager.
        fragment.beginTransaction().add(dialog, NavigateDialog::class.simpleName).commit()
    }

    fun navigateByAmap(
        context: Context, latitude: Double,
        longitude: Double, address: String
    ) {
        // The address is URI-encoded so spaces, '&' or non-ASCII text cannot break the query
        // string.
        val uri: Uri = Uri.parse(
            "amapuri://route/plan/?dlat=" + latitude
                    + "&dlon=" + longitude
                    + "&dname=" + Uri.encode(address)
                    + "&dev=0&t=0"
        )
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // When no installed app handles the URI, the call does nothing and shows no message.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    // 火星坐标(GCJ-02)转百度坐标(BD-09)
    fun convertToBaiduCoords(gcjX: Double, gcjY: Double): DoubleArray {
        val xPi: Double = 3.14159265358979324 * 3000.0 / 180.0
        // gcjX is longitude and gcjY latitude. The point is adjusted in polar form (radius z,
        // angle theta), then shifted by fixed offsets, and returned as [x, y], i.e. [longitude,
        // latitude].
        val z: Double = sqrt(gcjX * gcjX + gcjY * gcjY) + 0.00002 * sin(gcjY * xPi)
        val theta: Double = atan2(gcjY, gcjX) + 0.000003 * cos(gcjX * xPi)
        val x: Double = z * cos(theta) + 0.0065
        val y: Double = z * sin(theta) + 0.006
        return doubleArrayOf(x, y)
    }

    fun navigateByBaidu(
        context: Context, latitude: Double,
        longitude: Double, address: String
    ) {
        // Longitude goes in first; the URI then writes result[1] before result[0], so Baidu
        // receives latitude,longitude.
        val result = convertToBaiduCoords(longitude, latitude)
        val uri: Uri = Uri.parse(
            "baidumap://map/direction?destination=latlng:"
                    + result[1] + "," + result[0] + "|name:" + Uri.encode(address) + "&mode=driving"
        )
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    /**
     * Null maps to null; otherwise latitude and longitude are copied from the search SDK's
     * LatLonPoint into the map SDK's LatLng.
     */
    fun toLatLng(point: LatLonPoint?): LatLng? {
        if (point == null) return null
        return LatLng(point.latitude, point.longitude)
    }

    /**
     * Reverse of toLatLng, also passing null through.
     */
    fun toLatLonPoint(latLng: LatLng?): LatLonPoint? {
        if (latLng == null) return null
        return LatLonPoint(latLng.latitude, latLng.longitude)
    }
}
