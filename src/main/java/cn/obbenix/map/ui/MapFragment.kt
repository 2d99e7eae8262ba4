package cn.obbenix.map.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.ext.dpToPx
import cn.obbenix.base.BaseFragment
import cn.obbenix.map.R
import cn.obbenix.map.widget.StaticDetailMapContainer

/**
 * A place's map with its address under it (LocationHelperService.getMapFragment): the static map of
 * the map part's StaticDetailMapContainer; a tap opens the navigation dialog unless openMap is false.
 * Written in its plainest form from its caller's parameters.
 */
class MapFragment : BaseFragment() {

    override fun getLayout(): Int = R.layout.map_fragment_map

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val address = args.getString("address").orEmpty()
        val shortAddress = args.getString("shortAddress")
        // The short address stands for the full one unless showFullAddress; showAddress false shows none.
        val shown = when {
            !args.getBoolean("showAddress", true) -> ""
            args.getBoolean("showFullAddress") || shortAddress.isNullOrEmpty() -> address
            else -> shortAddress
        }
        val container = view?.findViewById<StaticDetailMapContainer>(R.id.map) ?: return
        container.setLocation(
            childFragmentManager,
            args.getDouble("latitude"),
            args.getDouble("longitude"),
            shown,
            MARKER_URL,
            4.dpToPx(requireContext()).toInt(),
        )
        // the container shows its content when attached; the view may be attached already
        container.updateContent()
        if (!args.getBoolean("openMap", true)) container.setOnClickListener(null)
    }

    companion object {
        private const val MARKER_URL = "https://assets.example/icon/loc_marker.png"

        fun newInstance(
            latitude: Double, longitude: Double, address: String, inRecycleView: Boolean, curLatitude: Double?,
            curLongitude: Double?, shortAddress: String?, showFullAddress: Boolean?, openMap: Boolean?,
            showAddress: Boolean?, from: String?
        ) = MapFragment().apply {
            arguments = bundleOf(
                "latitude" to latitude, "longitude" to longitude, "address" to address,
                "inRecycleView" to inRecycleView, "curLatitude" to curLatitude, "curLongitude" to curLongitude,
                "shortAddress" to shortAddress, "showFullAddress" to (showFullAddress == true),
                "openMap" to (openMap != false), "showAddress" to (showAddress != false), "from" to from
            )
        }
    }
}
