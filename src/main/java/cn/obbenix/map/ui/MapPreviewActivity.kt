package cn.obbenix.map.ui

import android.os.Bundle
import app.ext.setThrottledClickListenerSeconds
import app.map.MapNavigator
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.map.R
import cn.obbenix.map.databinding.ActivityMapPreviewBinding
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions

/**
 * A project's place on the map (route /map/MapPreviewActivity, extras initLatitude, initLongitude
 * and fullName from labour's order items): the map centred on it with a marker, the address as the
 * title, and the navigation icon offering the installed map apps. Written in its plainest form from
 * its binding (titleBar, map, ivNavigation) and its callers' extras.
 */
class MapPreviewActivity : BaseDbActivity<ActivityMapPreviewBinding>() {

    private val latitude get() = intent.getDoubleExtra("initLatitude", 0.0)
    private val longitude get() = intent.getDoubleExtra("initLongitude", 0.0)
    private val fullName get() = intent.getStringExtra("fullName").orEmpty()

    override fun getLayout(): Int = R.layout.activity_map_preview

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.titleBar.setTitle(fullName)
        binding.ivNavigation.setThrottledClickListenerSeconds {
            MapNavigator.showNavigateDialog(this, supportFragmentManager, latitude, longitude, fullName)
        }
        binding.map.onCreate(savedInstanceState)
        val place = LatLng(latitude, longitude)
        binding.map.map.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 16f))
        binding.map.map.addMarker(MarkerOptions().position(place).title(fullName))
    }

    override fun onResume() {
        super.onResume()
        binding?.map?.onResume()
    }

    override fun onPause() {
        binding?.map?.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.map?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        binding?.map?.onDestroy()
        super.onDestroy()
    }
}
