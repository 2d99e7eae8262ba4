/*
 * Shows a static map image for one coordinate. scheduleMapLoad stores the coordinate, marker and
 * corner radius, then posts this view as a Runnable with a 200 ms delay. run() builds an AMap
 * static-map URL and has Coil load it into the view, with rounded corners and a default map
 * drawable as both placeholder and error image. Each call posts another run, and every run reads
 * the fields as they are when it executes.
 */
package cn.obbenix.map.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cn.obbenix.base.BaseApp
import cn.obbenix.map.R
import coil.imageLoader
import coil.request.ImageRequest
import app.ext.dpToPx
import coil.transform.RoundedCornersTransformation

class StaticMapView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr),
    Runnable {

    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var markerResUrl: String = ""
    private var radius: Int = 0.dpToPx(BaseApp.getContext()).toInt()

    init {
        initAttrs(attrs, 0)
    }

    private fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int) {
        // 当前没有需要读取的自定义属性
    }

    fun scheduleMapLoad(latitude: Double, longitude: Double, markerResUrl: String, radius: Int) {
        this.latitude = latitude
        this.longitude = longitude
        this.markerResUrl = markerResUrl
        this.radius = radius
        // The URL's size comes from measuredWidth and measuredHeight at the moment run() executes,
        // so this delay sets when they are sampled; a view not yet measured yields a size of 0*0.
        Handler().postDelayed(this, 200)
    }

    override fun run() {
        val imageLoader = context.imageLoader
        val request = ImageRequest.Builder(context)
            .placeholder(R.drawable.img_map_default)
            .error(R.drawable.img_map_default)
            .transformations(
                RoundedCornersTransformation(
                    topLeft = radius.toFloat(),
                    topRight = radius.toFloat(),
                    bottomLeft = radius.toFloat(),
                    bottomRight = radius.toFloat()
                )
            )
            .data(buildStaticMapUrl(latitude, longitude, markerResUrl))
            .target(this@StaticMapView)
            .build()
        imageLoader.enqueue(request)
    }


    private fun buildStaticMapUrl(latitude: Double, longitude: Double, markerResUrl: String): String {
        return StringBuilder().apply {
            append("https://restapi.amap.com/v3/staticmap?")
            // Longitude comes before latitude in the marker. For example, latitude 31.2, longitude
            // 121.5, marker "m" and a 300x200 view give markers=-1,m,0:121.5,31.2 followed by the
            // key and &size=300*200.
            append("markers=-1")
            append(",$markerResUrl")
            append(",0:").append(longitude)
            append(",").append(latitude)
            append("&key=").append("YOUR_AMAP_WEB_KEY")
            append("&size=").append(measuredWidth).append("*").append(measuredHeight)
        }.toString()
    }

    companion object

}
