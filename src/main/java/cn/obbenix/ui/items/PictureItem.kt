/*
 * Shows one picture, identified by its URL string. In edit mode a delete icon is shown, and it
 * reports the URL and bind position to the callback. Otherwise the whole tile reports taps to the
 * same callback. Both diff checks compare only the URL.
 */
package cn.obbenix.ui.items

import android.view.View
import androidx.core.content.ContextCompat
import cn.obbenix.base.BaseApp
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ItemPictureBinding
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import app.ext.dpToPx
import app.ext.loadImage
import app.ext.setThrottledClickListenerSeconds

class PictureItem(
    private val data: String,
    private val radius: Int? = 2.dpToPx(BaseApp.context).toInt(),
    private val isEdit: Boolean? = true,
    private val height: Int? = 56.dpToPx(BaseApp.context).toInt(),
    private val width: Int? = 56.dpToPx(BaseApp.context).toInt(),
    private val operateCallBack: ((operateUrl: String?, position: Int) -> Unit)? = null
) : BindableItem<ItemPictureBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_picture
    }

    override fun bind(viewBinding: ItemPictureBinding, position: Int) {
        // The same default drawable is passed for both drawable arguments of the image load.
        ContextCompat.getDrawable(viewBinding.ivPic.context, R.drawable.img_default).let {
            viewBinding.ivPic.loadImage(
                data,
                it,
                it,
                roundRadius = radius ?: 2.dpToPx(BaseApp.context).toInt()
            )
        }
        viewBinding.ivDelete.setThrottledClickListenerSeconds {
            operateCallBack?.invoke(data, position)
        }
        // A null isEdit is neither true nor false, so the delete icon is hidden and no tile click
        // is set.
        viewBinding.ivDelete.visibility = if (isEdit == true) View.VISIBLE else View.GONE
        if (isEdit == false) {
            viewBinding.root.setThrottledClickListenerSeconds {
                operateCallBack?.invoke(data, position)
            }
        }

    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is PictureItem && other.data == this.data
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is PictureItem && other.data == this.data
    }

}
