/*
 * Turns each location map into a LatLng, saves it, searches nearby POIs to set the current
 * LatLng's poiname, then forwards the LatLng.
 */
package cn.obbenix.camerax.viewmodel

import androidx.appcompat.app.AppCompatActivity
import cn.obbenix.camerax.pojo.LatLng
import kotlinx.coroutines.flow.FlowCollector

/**
 * @description: 根据设备定位并查询PoiName
 */
internal class PoiLatLngEmitter(
    private val collector: FlowCollector<LatLng>,
    private val viewModel: WatermarkCameraViewModel,
    private val activity: AppCompatActivity
) : FlowCollector<Map<String, Any>> {
    override suspend fun emit(value: Map<String, Any>) {
        // Throws if poiname is absent or not a String; lat and lon accept any Number, such as an
        // Int or a Double.
        val poiName = value["poiname"] as String
        val lat = (value["lat"] as Number).toDouble()
        val lon = (value["lon"] as Number).toDouble()
        // A missing city becomes the string "null" via toString.
        val latLng =
            LatLng(
                lat,
                lon,
                poiName,
                value["city"].toString()
            )
        viewModel.saveLatLng(latLng)
        val searchResult = viewModel.searchPoi(
            activity,
            value["city"].toString(),
            lat,
            lon
        )
        // A null result or an empty list gives an empty poiname; nothing is written if
        // currentLatLng() is null.
        viewModel.currentLatLng()?.poiname = searchResult?.firstOrNull()?.shortName ?: ""
        collector.emit(latLng)
    }
}
