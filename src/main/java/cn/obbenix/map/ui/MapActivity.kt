package cn.obbenix.map.ui

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.showAppToast
import app.location.MapLocationServiceImpl
import cn.obbenix.base.BaseActivity
import cn.obbenix.map.R
import cn.obbenix.map_services.pojo.MapResultBean
import cn.obbenix.ui.weights.AxzTitleBar
import com.jeremyliao.liveeventbus.LiveEventBus
import json.JsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 选择工作地址 (route /map/map, opened by LocationHelperService.startMapActivity with its extras): the
 * places around the given point (initLatitude/initLongitude, else the current one) and a search by
 * name in the given city, both through the map SDK's POI search, listed by AddressAdapter. A tapped
 * place is selected; 确定 hands it to the form as "selectAddressByMap" (the place's JSON) and closes.
 * Written in its plainest form from its caller, AddressAdapter and its reader.
 */
class MapActivity : BaseActivity() {

    private val adapter = AddressAdapter()
    private var searchSeq = 0
    private val extras get() = intent.extras
    private val cityName get() = extras?.getString("iniCityName").orEmpty()
    private val latitude get() = (extras?.get("initLatitude") ?: extras?.get("currentLatitude")) as? Double
    private val longitude get() = (extras?.get("initLongitude") ?: extras?.get("currentLongitude")) as? Double

    override fun getLayout(): Int = R.layout.map_activity_map

    override fun initView(savedInstanceState: Bundle?) {
        val titleBar = findViewById<AxzTitleBar>(R.id.titleBar)
        extras?.getString("title")?.let { titleBar.setTitle(it) }
        titleBar.rightView.setOnClickListener { confirm() }
        findViewById<RecyclerView>(R.id.recycler_view).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
        }
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { view, _, _ ->
            search(view.text.toString().trim())
            true
        }
        search("")
    }

    /** The places for keyword (none: those nearby); the status line tells what came back. */
    private fun search(keyword: String) {
        val status = findViewById<TextView>(R.id.tvDesc)
        val seq = ++searchSeq
        val lat = latitude
        val lng = longitude
        if (keyword.isEmpty() && (lat == null || lng == null)) {
            status.text = "输入地点名称搜索"
            return
        }
        status.text = "搜索中…"
        lifecycleScope.launch {
            val found = runCatching {
                withContext(Dispatchers.IO) { MapLocationServiceImpl().searchPOI(this@MapActivity, keyword, cityName, lat, lng) }
            }
            if (seq != searchSeq) return@launch
            adapter.selectedPosition = -1
            adapter.setList(found.getOrNull().orEmpty())
            status.text = found.exceptionOrNull()?.let { "搜索失败：${it.message}" }
                ?: if (adapter.data.isEmpty()) "未找到相关地点" else ""
        }
    }

    private fun confirm() {
        val place = adapter.data.getOrNull(adapter.selectedPosition)
        if (place == null) {
            showAppToast("请选择地址")
            return
        }
        LiveEventBus.get("selectAddressByMap", String::class.java)
            .post(JsonHolder.moshi.adapter(MapResultBean::class.java).toJson(place))
        finish()
    }
}
