/*
 * A bottom sheet that gets one location fix, searches AMap for points of interest around it and
 * lists them so the user can pick one. initView asks for location permission. Once permission is
 * granted, the location callback stores the fix and the city, then calls searchNearbyPois. The
 * search listener hands results to handleSearchResult, which builds MapResultBean rows and loads
 * them into the EmptyViews group held by the adapter. The relocate icon spins from each request
 * until the search starts, the fix fails or permission is denied. searchNearbyPois reads city and
 * location, so it relies on a successful fix having set them first.
 */
package cn.obbenix.map.dialog

import android.Manifest
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import app.ext.setThrottledClickListenerSeconds
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.map.MapNavigator
import app.map.nearby.NearbyAddressItem
import app.util3.PermissionHelper
import app.ext.getScreenHeight
import cn.obbenix.base.adapter.AxzGroupAdapter
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.map.R
import cn.obbenix.map.databinding.DialogNearbyPoiSelectBinding
import cn.obbenix.map_services.LocationHelperService
import cn.obbenix.map_services.pojo.MapResultBean
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.weights.SimpleDividerDecoration
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.xwray.groupie.GroupieViewHolder
import emptystate.EmptyViews

class NearbyPOISelectDialog :
    BaseBottomSheetDialogFragment<DialogNearbyPoiSelectBinding>() {
    /**
     * Kept so stopRotationAnimation can cancel the running spin; null when no spin is running.
     */
    private var rotationAnimator: ObjectAnimator? = null
    /**
     * The title to pre-mark as selected, read from the arguments that newInstance sets; null if
     * none was passed.
     */
    private val selectValue by lazy { arguments?.getString("selectValue") }
    override fun getLayout(): Int = R.layout.dialog_nearby_poi_select
    private val adapter by lazy {
        AxzGroupAdapter<GroupieViewHolder>()
    }
    /**
     * The single group that holds the result rows; it is added to the adapter once in initView and
     * then refilled through update.
     */
    private val viewModel by lazy { EmptyViews() }
    private var adCode: String? = null
    private var city: String? = null
    /**
     * Set by each successful fix; it is both the search centre and the origin for the distance
     * shown on each row.
     */
    private var location: LatLng? = null

    private val locationService by lazy {
        RouteNavigator.getInstance().getService(LocationHelperService::class.java)
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // A location request starts as soon as the sheet opens, and the relocate icon and label
        // repeat the same call.
        requestLocationPermission()
        adapter.add(viewModel)
        binding.ivClose.setThrottledClickListenerSeconds {
            dismissAllowingStateLoss()
        }

        binding.ivRestartLocation.setThrottledClickListenerSeconds {
            requestLocationPermission()
        }
        binding.tvRestartLocation.setThrottledClickListenerSeconds {
            requestLocationPermission()
        }
        binding.recyclerView.setupRecyclerView(
            adapter = adapter,
            itemDecoration = SimpleDividerDecoration(Color.parseColor("#14000000"), 1),
        )
        val params = binding.rootView.layoutParams
        // The sheet's height is fixed at 70% of the screen, so a 2000 px screen gives a 1400 px
        // sheet.
        params.height = (0.7 * requireContext().getScreenHeight()).toInt()
        binding.rootView.layoutParams = params
    }

    companion object Factory {
        /**
         * The bundle key must match the one read by selectValue.
         */
        fun newInstance(selectValue: String?): NearbyPOISelectDialog {
            val bundle = Bundle().apply {
                this.putString("selectValue", selectValue)
            }
            val fragment = NearbyPOISelectDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun requestLocationPermission() {
        // Stopping before starting drops any earlier animator, so repeated taps never leave an
        // unreferenced spin running.
        stopRotationAnimation()
        startRotationAnimation()
        PermissionHelper.requestPermissions(requireContext(), arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ), onGranted = { _, _ ->
            locationService?.requestOnceLocation(
                requireContext(),
                onSuccess = { adc, lat, lng, res ->
                    adCode = MapNavigator.cityAdCode(adc)
                    city = res["city"]?.toString()
                    location = LatLng(lat, lng)
                    searchNearbyPois()
                    stopRotationAnimation()
                },
                onFailed = {
                    showAppToast("定位失败，请重试")
                    stopRotationAnimation()
                },
                lifecycleOwner = this
            )
        }, onDenied = { _, _ ->
            stopRotationAnimation()
        })
    }

    fun searchNearbyPois() {
        // The empty keyword and empty type leave the search limited only by city and by the bound
        // set below.
        val query = PoiSearchV2.Query("", "", city)
        // Asks for every result in one page instead of paging through them.
        query.pageSize = Int.MAX_VALUE
        val poiSearch = PoiSearchV2(requireContext(), query)
        poiSearch.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiItemSearched(item: PoiItemV2?, code: Int) {

            }

            override fun onPoiSearched(result: PoiResultV2?, code: Int) {
                handleSearchResult(result, code)
            }
        })

        // Search within a 200 m radius around the current location
        val searchBound = PoiSearchV2.SearchBound(
            MapNavigator.toLatLonPoint(location),
            200,
            true
        )
        poiSearch.setBound(searchBound)
        poiSearch.searchPOIAsyn()
    }

    private fun handleSearchResult(result: PoiResultV2?, code: Int) {
        // 1000 is the AMap success code
        if (code != 1000) {
            showAppToast("查询失败")
            return
        }
        // Null POIs are skipped. A null result or a null pois list makes data null, which is shown
        // as an empty list below.
        val data = result?.pois?.filterNotNull()?.map {
            // When the province and city names are equal, the name is written once instead of
            // twice in the full address.
            val address = if (it.provinceName != it.cityName) {
                "${it.provinceName}${it.cityName}${it.adName}${it.snippet}"
            } else {
                "${it.provinceName}${it.adName}${it.snippet}"
            }
            val latLng = MapNavigator.toLatLng(it.latLonPoint)
            val dis =
                MapNavigator.formatDistance(location, latLng)
            // isSelect marks each row whose title equals the passed selectValue, so duplicate
            // titles would all be marked.
            MapResultBean(
                shortName = it.title,
                fullName = address,
                lat = latLng?.latitude,
                lng = latLng?.longitude,
                province = it.provinceName,
                provinceCode = MapNavigator.provinceAdCode(it.adCode),
                city = it.cityName,
                cityCode = MapNavigator.cityAdCode(it.adCode),
                district = it.adName,
                districtCode = it.adCode,
                distance = dis,
                isSelect = it.title == selectValue
            )
        }?.filter { it.isValid() }
        // Replaces all earlier rows, and tapping any row closes the dialog.
        viewModel.update(data?.map { NearbyAddressItem(it) { dismissAllowingStateLoss() } } ?: emptyList())
        Log.e("TAG", "handleSearchResult: $data")
    }

    private fun startRotationAnimation() {
        // One full turn every 750 ms, repeating until cancel is called.
        rotationAnimator = ObjectAnimator.ofFloat(binding.ivRestartLocation, "rotation", 0f, 360f).apply {
            interpolator = LinearInterpolator()
            duration = 750
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    private fun stopRotationAnimation() {
        rotationAnimator?.cancel()
        rotationAnimator = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
