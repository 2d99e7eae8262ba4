/*
 * Inflates the V2 address tip layout into this FrameLayout and shows an address and a distance
 * line. Reading the lazy binding in initView inflates the layout while the constructor runs. Later
 * reads, as in onAttachedToWindow, return the cached instance, and detaching unbinds it.
 */
package cn.obbenix.map.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import cn.obbenix.map.databinding.MapLayoutAddressTipV2Binding

class AddressTipViewV2 : FrameLayout {
    companion object {
        private fun createBinding(view: AddressTipViewV2): MapLayoutAddressTipV2Binding {
            // With attachToRoot true the inflated root is added as this view's child;
            // StaticDetailMapContainerV2 measures and places the tip through that child.
            return MapLayoutAddressTipV2Binding.inflate(LayoutInflater.from(view.context), view, true)
        }
    }

    private val bindingLazy: Lazy<MapLayoutAddressTipV2Binding> = lazy { createBinding(this) }
    private val binding: MapLayoutAddressTipV2Binding by bindingLazy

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

    fun showAddressAndDistance(latitude: Double, longitude: Double, address: String, distance: String) {
        binding.detailAddress.text = address
        // The distance string is inserted as given after a fixed prefix, so the caller supplies
        // any unit; an empty string leaves just the prefix.
        binding.distanceTv.text = "距你$distance"
    }

    fun initView(attrs: AttributeSet?, defStyleAttr: Int) {
        binding
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }
}
