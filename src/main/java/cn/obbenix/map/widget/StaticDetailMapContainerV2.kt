/*
 * Shows a static map band with an address and distance tip overlapping its bottom edge; a tap
 * opens a navigation dialog. setLocation stores the coordinates, address, marker source, radius
 * and distance without touching the children. updateContent, called on attach, hands them to the
 * tip and to the map's scheduleMapLoad. Measurement and layout give the map a fixed mapHeight and
 * center the tip on the map's lower edge.
 */
package cn.obbenix.map.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import app.ext.dpToPx
import app.ext.setThrottledClickListenerSeconds
import app.map.MapNavigator

import cn.obbenix.base.BaseApp

class StaticDetailMapContainerV2 : FrameLayout {

    private val mapViewLazy: Lazy<StaticMapView> = lazy { createMapView() }

    private val mapView: StaticMapView by mapViewLazy

    private fun createMapView(): StaticMapView {
        return StaticMapView(context)
    }

    private val addressTipLazy: Lazy<AddressTipViewV2> = lazy { createAddressTip() }

    private val addressTip: AddressTipViewV2 by addressTipLazy

    private fun createAddressTip(): AddressTipViewV2 {
        return AddressTipViewV2(context)
    }

    /**
     * 当前页面
     */
    private var fragmentManager: FragmentManager? = null

    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    /**
     * Pixel height of the map band, initially the 80.dpToPx result cut to Int; onMeasure adds half
     * the tip height to it.
     */
    private var mapHeight: Int = 80.dpToPx(BaseApp.context).toInt();

    private var address: String = ""

    private var markerResUrl = "https://assets.example/icon/loc_marker.png"

    private var radius = 4.dpToPx(BaseApp.context).toInt()

    /**
     * Forwarded unchanged to showAddressAndDistance, which prefixes it for display.
     */
    private var distance: String = ""

    constructor(context: Context) : super(context) {
        initView(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs, 0)
    }

    /**
     * Without a FragmentManager from setLocation the tap is dropped and no dialog opens.
     */
    private fun openMapNavigation(view: View) {
        fragmentManager?.let {
            MapNavigator.showNavigateDialog(context, it, latitude, longitude, address)
        }
    }

    fun setLocation(
        fragmentManager: FragmentManager,
        latitude: Double,
        longitude: Double,
        address: String,
        markerResUrl: String,
        radius: Int,
        distance: String,
    ) {
        this.fragmentManager = fragmentManager
        this.latitude = latitude
        this.longitude = longitude
        this.address = address
        this.markerResUrl = markerResUrl
        this.radius = radius
        this.distance = distance
        // Only schedules a redraw; the tip and map see the new values on the next updateContent,
        // which runs on attach or when called directly.
        invalidate()
    }

    fun setMapHeight(height: Int) {
        mapHeight = height
        // mapHeight is read only in onMeasure and onLayout, and invalidate starts neither, so the
        // new height appears after the next layout pass.
        invalidate()
    }

    fun initView(attrs: AttributeSet?, defStyleAttr: Int) {
        // onMeasure and onLayout find the map at index 0 and the tip at index 1, so these two
        // calls must stay in this order.
        addView(mapView)
        addView(addressTip)
        setThrottledClickListenerSeconds {
            openMapNavigation(it)
        }
    }

    fun updateContent() {
        addressTip.showAddressAndDistance(latitude, longitude, address, distance)
        mapView.scheduleMapLoad(latitude, longitude, markerResUrl, radius)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateContent()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Overrides the FrameLayout placement from super so that the map covers the full width
        // down to mapHeight.
        getChildAt(0).layout(0, 0, right - left, mapHeight)
        val addressTipContainer = getChildAt(1) as ViewGroup
        val addressTipView = addressTipContainer.getChildAt(0)
        val addressTipHeight = addressTipView.measuredHeight
        // Centers the tip on the map's bottom edge: mapHeight 160 with a 90 px tip and container
        // top 0 gives top 115 and bottom 205.
        val addressTipTop = addressTipContainer.top + mapHeight - addressTipHeight / 2
        addressTipContainer.layout(
            addressTipContainer.left,
            addressTipTop,
            addressTipContainer.right,
            addressTipHeight + addressTipTop
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super measures every child first, which gives the tip's inner view the height read a few
        // lines below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChild(
            getChildAt(0),
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(mapHeight, MeasureSpec.EXACTLY)
        )
        val addressTipView = addressTip.getChildAt(0)
        val addressTipHeight = addressTipView.measuredHeight
        // heightMeasureSpec is not consulted; e.g. mapHeight 160 and a 90 px tip give 160 + 45 =
        // 205, the tip bottom used in onLayout.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            mapHeight + addressTipHeight / 2
        )
    }
}
