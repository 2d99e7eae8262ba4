package cn.obbenix.ui.weights

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.ext.loadImage
import cn.obbenix.resources.R

/**
 * A user's round head image. [setFace] loads the face url; the default head shows while it loads,
 * when it fails and when there is no url.
 */
class AxzUserHeadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.CENTER_CROP
        if (drawable == null) setImageResource(R.drawable.ic_vector_user_head)
    }

    fun setFace(face: String?) {
        if (face.isNullOrEmpty()) {
            setImageResource(R.drawable.ic_vector_user_head)
            return
        }
        val head = ContextCompat.getDrawable(context, R.drawable.ic_vector_user_head)
        loadImage(face, placeholderDrawable = head, errorDrawable = head, isCircle = true)
    }

    /** As [setFace], with [holderImg] instead of the default head. */
    fun loadAvatar(face: String?, holderImg: Int = R.drawable.ic_vector_user_head) {
        val holder = ContextCompat.getDrawable(context, holderImg)
        if (face.isNullOrEmpty()) setImageDrawable(holder) else loadImage(face, placeholderDrawable = holder, errorDrawable = holder, isCircle = true)
    }
}
