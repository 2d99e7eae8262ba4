package cn.obbenix.map.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.children

import com.amap.api.maps.MapView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MapContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Rounds to the nearest pixel. For example, 250dp at density 2.75 gives 687.5 + 0.5, which is
     * 688.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    /**
     * Width comes from the parent spec minus this view's padding and the child's horizontal
     * margins. Height is forced to exactly childHeight.
     */
    fun measureChildFixedHeight(child: View, childHeight: Int, parentWidthMeasureSpec: Int) {
        val layoutParams = child.layoutParams as LayoutParams
        val childWidthMeasureSpec: Int = getChildMeasureSpec(
            parentWidthMeasureSpec,
            paddingLeft + paddingRight + layoutParams.leftMargin + layoutParams.rightMargin,
            layoutParams.width
        )
        val childHeightMeasureSpec =
            MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)
        child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
    }

    /**
     * Height the SmartRefreshLayout never goes below. Setting it triggers a new layout.
     */
    var listMinHeight = dpToPx(context, 250)
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Other visible children take their natural height. The MapView is made square when the list
     * still gets at least listMinHeight. Otherwise the list is held at listMinHeight and the map
     * shrinks. Without a visible list or map it measures as a plain LinearLayout.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        var smartRefreshLayout: SmartRefreshLayout? = null
        var mapView: MapView? = null
        var otherHeight = 0
        children.forEach {
            // GONE children take no space, and their margins are not counted either.
            if (it.visibility == GONE) {
                return@forEach
            }
            val layoutParams = it.layoutParams as LayoutParams
            // Margins of the map and the list are counted here too, so remainHeight excludes them.
            otherHeight += layoutParams.topMargin + layoutParams.bottomMargin
            if (it is SmartRefreshLayout) {
                smartRefreshLayout = it
            } else if (it is MapView) {
                mapView = it
            } else {
                measureChildWithMargins(it, widthMeasureSpec, 0, heightMeasureSpec, 0)
                otherHeight += it.measuredHeight
            }
        }

        smartRefreshLayout?.let { refresh ->
            mapView?.let { map ->
                val remainHeight = height - otherHeight
                // For example, height 2000, otherHeight 200 and width 1080 give remain 1800 and
                // mapHeight 720. That is at least 688, so the map is 1080 high and the list 720.
                val mapHeight = remainHeight - width
                if (mapHeight >= listMinHeight) {
                    measureChildFixedHeight(map, width, widthMeasureSpec)
                    measureChildFixedHeight(refresh, mapHeight, widthMeasureSpec)
                } else {
                    // For example, with remain 1500 the list stays at 688 and the map gets 812.
                    measureChildFixedHeight(map, remainHeight - listMinHeight, widthMeasureSpec)
                    measureChildFixedHeight(refresh, listMinHeight, widthMeasureSpec)

                }
                // Reached only when both a SmartRefreshLayout and a MapView are visible children.
                setMeasuredDimension(width, height)
            }
        } ?: super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
