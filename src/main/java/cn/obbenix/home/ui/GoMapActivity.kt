package cn.obbenix.home.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.ext.showAppToast
import app.ui2.readString
import cn.obbenix.base.BaseActivity
import cn.obbenix.home.R

/**
 * Map jump (/home/GoMapActivity): offers the map apps that can route to a place (extras "lat", "lng"
 * and "dname", the place's name) and opens the chosen one with its route planned. A map app that is
 * not installed is reported and nothing opens.
 */
class GoMapActivity : BaseActivity() {

    override fun getLayout(): Int = R.layout.fragment_go_map

    override fun initView(savedInstanceState: Bundle?) {
        val lat = readString("lat").orEmpty()
        val lng = readString("lng").orEmpty()
        val name = Uri.encode(readString("dname").orEmpty())
        findViewById<View>(R.id.tvAMap).setOnClickListener {
            open("com.autonavi.minimap", "高德地图", "amapuri://route/plan/?dlat=$lat&dlon=$lng&dname=$name&dev=0&t=0")
        }
        findViewById<View>(R.id.tvBaiduMap).setOnClickListener {
            open("com.baidu.BaiduMap", "百度地图", "baidumap://map/direction?destination=latlng:$lat,$lng|name:$name&coord_type=gcj02&mode=driving")
        }
        findViewById<View>(R.id.tencentMap).setOnClickListener {
            open("com.tencent.map", "腾讯地图", "qqmap://map/routeplan?type=drive&tocoord=$lat,$lng&to=$name")
        }
        findViewById<View>(R.id.cancelTv).setOnClickListener { finish() }
    }

    private fun open(pkg: String, label: String, uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(pkg)
        if (intent.resolveActivity(packageManager) == null) {
            showAppToast("未安装$label")
            return
        }
        startActivity(intent)
        finish()
    }
}
