/*
 * A ShapeableImageView that shows a fixed project-logo drawable until setLogo loads an image
 * through loadImage.
 */
package cn.obbenix.ui.weights

import android.content.Context
import android.util.AttributeSet
import app.ext.getDrawableFromRes
import app.ext.loadImage
import cn.obbenix.resources.R
import com.google.android.material.imageview.ShapeableImageView
import kotlin.jvm.JvmOverloads

/**
 * 项目logo默认样式
 */
class AxzProjectLogoView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ShapeableImageView(context, attrs, defStyle) {

    private val placeholder by lazy {
        this.getDrawableFromRes(R.drawable.ic_vector_project_logo)
    }

    init {
        init()
    }

    fun init() {
        setImageDrawable(placeholder)
    }

    fun setLogo(head: Any?) {
        // The placeholder is passed as both drawable arguments and is created lazily on first use.
        loadImage(head, placeholder, placeholder)
    }

}
