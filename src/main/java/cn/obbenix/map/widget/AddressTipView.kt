/*
 * Inflates the address tip layout into this FrameLayout and fills its detail address text. The
 * binding is created lazily, but each constructor reads it through initView, so the layout is
 * inflated during construction, and detaching calls unbind on that same cached binding.
 */
package cn.obbenix.map.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import cn.obbenix.map.databinding.MapLayoutAddressTipBinding

class AddressTipView : FrameLayout {
    companion object {
        private fun createBinding(view: AddressTipView): MapLayoutAddressTipBinding {
            // attachToRoot is true, so the inflated root becomes a child of this view;
            // StaticDetailMapContainer reads it back with getChildAt(0).
            return MapLayoutAddressTipBinding.inflate(LayoutInflater.from(view.context), view, true)
        }
    }

    private val bindingLazy: Lazy<MapLayoutAddressTipBinding> = lazy { createBinding(this) }
    private val binding: MapLayoutAddressTipBinding by bindingLazy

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

    fun showAddress(latitude: Double, longitude: Double, address: String) {
        binding.detailAddress.text = address
    }

    fun initView(attrs: AttributeSet?, defStyleAttr: Int) {
        binding
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding
    }

    /**
     * The lazy keeps its value after unbind, so reattaching reuses this binding instead of
     * inflating again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }
}
