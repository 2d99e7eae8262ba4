/*
 * Shows a full-screen bottom dialog with three linked lists (province, city, district) read from
 * the bundled regions.json asset, and passes the chosen names to onSelected when confirm is
 * tapped. initView parses the asset in a lifecycle coroutine and may move provinceIndex and
 * cityIndex to match the last location from a service found through ARouter. It then builds the
 * province, city and district adapters in that order. The three index fields are shared state:
 * each adapter highlights the row at its index, and a click in an upper list resets the lower
 * indices and loads new data into the lower adapters.
 */
package cn.obbenix.resume.region

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.base.dialog.BaseDialogFragment
import cn.obbenix.map_services.LocationHelperService
import cn.obbenix.resume.R
import cn.obbenix.resume.pojo.Region
import com.alibaba.android.arouter.launcher.ARouter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Type
import kotlin.Lazy
import kotlinx.coroutines.launch
import logging.Logger
import app.ext.setThrottledClickListener
import app.ext.setupRecyclerView
import json.JsonHolder

class SelectRegionDialogFragment : BaseDialogFragment() {

  /**
   * Receives the selected province, city and district names; as a lateinit it must be assigned by
   * the caller before confirm is tapped.
   */
  lateinit var onSelected: (province: String, city: String, district: String) -> Unit

  private lateinit var provinceAdapter: BaseListAdapter<Region, BaseViewHolder>
  private lateinit var cityAdapter: BaseListAdapter<Region.City, BaseViewHolder>
  private lateinit var districtAdapter: BaseListAdapter<String, BaseViewHolder>
  /**
   * Resolved through ARouter on first access; a null result means no location-based preselection
   * is done.
   */
  private val locationService: Lazy<LocationHelperService?> = lazy {
    ARouter.getInstance().navigation(LocationHelperService::class.java)
  }

  /**
   * Positions into the province, city and district adapter data; all start at 0, so without a
   * location match the first entry of each list is selected.
   */
  private var provinceIndex = 0

  private var cityIndex = 0

  private var districtIndex = 0

  /**
   * Joins the asset's lines without separators; on an IOException the trace is printed and
   * whatever was read so far is returned.
   */
  private fun readAssetText(fileName: String): String {
    val sb = StringBuilder()
    try {
      val assetManager = this.requireContext().assets
      BufferedReader(InputStreamReader(assetManager.open(fileName))).use { bf ->
        var line: String? = bf.readLine()
        while (line != null) {
          sb.append(line)
          line = bf.readLine()
        }
      }
    } catch (e: IOException) {
      e.printStackTrace()
    }
    return sb.toString()
  }
  
  private val locationServiceValue get() = locationService.value

  private fun showCities(cities: List<Region.City>) {
    val view = view ?: return
    val rvCity = view.findViewById<RecyclerView?>(R.id.rvCity) ?: return
    // The city click handler resets districtIndex and reloads the district list with that city's
    // areas, so it relies on showDistricts having set districtAdapter.
    cityAdapter = object : BaseListAdapter<Region.City, BaseViewHolder>(R.layout.item_region, cities.toMutableList()) {
      override fun convert(holder: BaseViewHolder, item: Region.City?, position: Int) {
        val tvRegion = holder.getViewOrNull<TextView>(R.id.tvRegion) ?: return
        tvRegion.text = item?.name
        // The highlight is recomputed on every bind, so notifyDataSetChanged in the click handler
        // is what moves it.
        tvRegion.isSelected = position == cityIndex
        tvRegion.setThrottledClickListener {
          cityIndex = position
          districtIndex = 0
          notifyDataSetChanged()
          districtAdapter.setList(item?.area)
        }
      }
    }
    rvCity.setupRecyclerView(cityAdapter)
    rvCity.scrollToPosition(cityIndex)
  }

  private fun showDistricts(area: List<String>) {
    val view = view ?: return
    val rvDistrict = view.findViewById<RecyclerView?>(R.id.rvDistrict) ?: return
    districtAdapter = object : BaseListAdapter<String, BaseViewHolder>(R.layout.item_region, area.toMutableList()) {
      override fun convert(holder: BaseViewHolder, item: String?, position: Int) {
        val tvRegion = holder.getViewOrNull<TextView>(R.id.tvRegion) ?: return
        tvRegion.text = item
        tvRegion.isSelected = position == districtIndex
        tvRegion.setThrottledClickListener {
          districtIndex = position
          notifyDataSetChanged()
        }
      }
    }
    rvDistrict.setupRecyclerView(districtAdapter)
    // Scrolls to the top because districtIndex is never preselected.
    rvDistrict.scrollToPosition(0)
  }

  private fun showProvinces(regions: List<Region>) {
    val view = view ?: return
    val rvProvince = view.findViewById<RecyclerView?>(R.id.rvProvince) ?: return
    provinceAdapter = object : BaseListAdapter<Region, BaseViewHolder>(R.layout.item_region, regions.toMutableList()) {
      override fun convert(holder: BaseViewHolder, item: Region?, position: Int) {
        val tvRegion = holder.getViewOrNull<TextView>(R.id.tvRegion) ?: return
        tvRegion.text = item?.name
        tvRegion.isSelected = position == provinceIndex
        // Changing province resets city and district to the first entries; for example, tapping
        // province 3 gives indices 3, 0, 0 and loads city 0's areas into the district list.
        tvRegion.setThrottledClickListener {
          provinceIndex = position
          cityIndex = 0
          districtIndex = 0
          notifyDataSetChanged()
          cityAdapter.setList(item?.city)
          districtAdapter.setList(item?.city?.get(cityIndex)?.area)
        }
      }
    }
    rvProvince.setupRecyclerView(provinceAdapter)
    rvProvince.scrollToPosition(provinceIndex)
  }

  override fun getLayout(): Int = R.layout.fragment_select_region

  private fun onCancelClick(view: View) {
    dismissAllowingStateLoss()
  }

  private fun onConfirmClick(view: View) {
    // Returns early if confirm is tapped before the coroutine in initView has built all three
    // adapters.
    if (!::provinceAdapter.isInitialized || !::cityAdapter.isInitialized || !::districtAdapter.isInitialized) return
    // Reads the names at the current indices; a null province or city name is sent as an empty
    // string.
    onSelected(
      provinceAdapter.data[provinceIndex].name.orEmpty(),
      cityAdapter.data[cityIndex].name.orEmpty(),
      districtAdapter.data[districtIndex]
    )
    dismissAllowingStateLoss()
  }

  override fun initView(view: View?, savedInstanceState: Bundle?) {
    view?.findViewById<TextView>(R.id.tvNo)?.setThrottledClickListener(::onCancelClick)
    view?.findViewById<TextView>(R.id.tvYes)?.setThrottledClickListener(::onConfirmClick)
    // Runs in a coroutine tied to the fragment lifecycle; any exception is only logged, and the
    // lists then stay unbuilt.
    lifecycleScope.launch {
      try {
        val json = readAssetText("regions.json")
        val type: Type =
          Types.newParameterizedType(List::class.java, Region::class.java)
        val jsonAdapter: JsonAdapter<List<Region>?> =
          JsonHolder.moshi.adapter(type)
        // Lenient parsing accepts slightly malformed JSON; a null or empty result closes the
        // dialog.
        val data = jsonAdapter.lenient().fromJson(json)
        if (data.isNullOrEmpty()) {
          dismissAllowingStateLoss()
          return@launch
        }
        // Preselect the province and city that match the last known location
        context?.let { ctx ->
          locationServiceValue?.getLastLocation(ctx, 1)
            ?.let {
              // Removes a suffix character from each location field so it can be matched against
              // asset names by substring; toString turns a missing key into the text "null".
              mapOf(
                "province" to it["province"].toString().replace("省", ""),
                "city" to it["city"].toString().replace("市", ""),
                "district" to it["district"].toString().replace("区", "")
              )
            }
            ?.let { locationResult ->
              val province = locationResult["province"].orEmpty()
              val city = locationResult["city"].orEmpty()
              val district = locationResult["district"]

              // Every matching province overwrites provinceIndex, so the last province whose name
              // contains the text wins; cityIndex likewise takes the last matching city.
              data.forEachIndexed { i, element ->
                if (element.name?.contains(province) == true) {
                  provinceIndex = i
                  data[provinceIndex].city.forEachIndexed { j, cityItem ->
                    if (cityItem.name?.contains(city) == true) {
                      cityIndex = j
                      data[provinceIndex].city[cityIndex].area.forEachIndexed { _, districtItem ->

                      }
                    }
                  }
                }
              }
            }
        }
        // The province and city lists are built first, but their click handlers use cityAdapter
        // and districtAdapter, which exist only after all three calls.
        showProvinces(data)
        showCities(data[provinceIndex].city)
        showDistricts(data[provinceIndex].city[cityIndex].area)
      } catch (ex: Exception) {
        Logger.e(ex.toString())
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    setAnimationStyle(cn.obbenix.base.R.style.BottomAnimation)
    setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT)
    setDialogHeight(ViewGroup.LayoutParams.MATCH_PARENT)
    super.onCreate(savedInstanceState)
  }
}
