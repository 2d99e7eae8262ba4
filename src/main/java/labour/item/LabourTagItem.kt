/*
 * Draws one tag chip whose look depends on where the tag is shown and on its type. bind picks one
 * of three styling routines by data.from: SHARE_APPLET, SHARE_POSTER, or the default for every
 * other source. Each routine writes visibility, text, colour, background, margins and size onto a
 * shared layout that holds a text chip, an auth image, a real-project layout and an image tag.
 * Because Groupie reuses views, a routine has to set each property it relies on.
 */
package labour.item

import app.ui.dpToPx
import app.ext.getColorFromRes
import app.ext.loadImageWithRadius
import app.ext.setMargins
import app.ext.setVisibleOrGone
import app.labour.model.FindLabourTagType
import app.labour.model.FindLabourTagFrom
import cn.obbenix.base.BaseApp
import cn.obbenix.labour.databinding.ItemLabourLabelBinding
import cn.obbenix.labour.pojo.FindLabourTagData
import cn.obbenix.resources.R
import com.xwray.groupie.databinding.BindableItem

class LabourTagItem(val data: FindLabourTagData) :
    BindableItem<ItemLabourLabelBinding>() {
    override fun getLayout(): Int {
        return cn.obbenix.labour.R.layout.item_labour_label
    }

    override fun bind(viewBinding: ItemLabourLabelBinding, position: Int) {
        if (data.from == FindLabourTagFrom.SHARE_APPLET) {
            bindShareAppletTag(viewBinding)
        } else if (data.from == FindLabourTagFrom.SHARE_POSTER) {
            bindSharePosterTag(viewBinding)
        } else {
            bindDefaultTag(viewBinding)
        }
    }

    fun bindDefaultTag(viewBinding: ItemLabourLabelBinding) {
        // Exactly one of the text chip, the real-project layout and the image tag is shown, and
        // the auth image is always hidden in this style.
        viewBinding.tagName.setVisibleOrGone(
            data.type != FindLabourTagType.REAL_PROJECT && data.type != FindLabourTagType.IMAGE_TAG
        )
        viewBinding.labourAuthTagView.setVisibleOrGone(false)
        viewBinding.labourItemRealProjectLayout.setVisibleOrGone(
            data.type == FindLabourTagType.REAL_PROJECT
        )
        viewBinding.imageTagView.setVisibleOrGone(
            data.type == FindLabourTagType.IMAGE_TAG
        )
        // For plain text tags, PAY_METHOD uses its own text colour and background, and every other
        // type uses the neutral pair.
        if (data.type != FindLabourTagType.REAL_PROJECT && data.type != FindLabourTagType.IMAGE_TAG) {
            viewBinding.tagName.text = data.desc
            viewBinding.tagName.setTextColor(
                viewBinding.root.getColorFromRes(
                    if (data.type == FindLabourTagType.PAY_METHOD) {
                        R.color.text_4688fa
                    } else {
                        R.color.text_4e5969
                    }
                )
            )
            viewBinding.tagName.setBackgroundResource(
                if (data.type == FindLabourTagType.PAY_METHOD) {
                    R.drawable.bg_e8f4ff_r2
                } else {
                    cn.obbenix.labour.R.drawable.bg_f5f7f9_r2
                }
            )
            // DETAIL spaces chips 6dp apart and other sources use 4dp, while the 2dp top margin is
            // shared.
            if (data.from == FindLabourTagFrom.DETAIL) {
                viewBinding.tagName.setMargins(0, 2.dpToPx().toInt(), 6.dpToPx().toInt(), 0)
            } else {
                viewBinding.tagName.setMargins(0, 2.dpToPx().toInt(), 4.dpToPx().toInt(), 0)
            }
            // Text size is reset on every bind because the share styles set 11sp or 15sp on the
            // same view.
            viewBinding.tagName.textSize = 14f
        } else if (data.type == FindLabourTagType.IMAGE_TAG) {
            // When the font scale exceeds 1, the image fills the row height and widens in step
            // with the text; otherwise it is a fixed 85 by 24 dp. For example, scale 1.3 at
            // density 3 gives a width of 85 * 1.3 * 3 = 331.5, which is truncated to 331 px.
            val scale = viewBinding.imageTagView.context.resources.configuration.fontScale
            viewBinding.imageTagView.layoutParams =
                viewBinding.imageTagView.layoutParams.apply {
                    height = if (scale > 1) {
                        -1 // MATCH_PARENT
                    } else {
                        24.dpToPx().toInt()
                    }
                    width = if (scale > 1) {
                        (85 * scale * (BaseApp.context.resources?.displayMetrics?.density
                            ?: 1f)).toInt()
                    } else {
                        85.dpToPx().toInt()
                    }
                }
            viewBinding.imageTagView.loadImageWithRadius(data.imageUrl)
        }
    }

    fun bindShareAppletTag(viewBinding: ItemLabourLabelBinding) {
        // The share-applet style is always a small 11sp text chip with muted colour and a 4dp
        // right margin, whatever the type, and the auth image is hidden.
        viewBinding.tagName.setVisibleOrGone(true)
        viewBinding.labourAuthTagView.setVisibleOrGone(false)
        viewBinding.tagName.text = data.desc
        viewBinding.tagName.setTextColor(viewBinding.root.getColorFromRes(R.color.color_86909c))
        viewBinding.tagName.setBackgroundResource(cn.obbenix.labour.R.drawable.bg_f5f7f9_r2)
        viewBinding.tagName.setMargins(0, 0, 4.dpToPx().toInt(), 0)
        viewBinding.tagName.textSize = 11f
    }

    /**
     * 海报栏样
     */
    fun bindSharePosterTag(viewBinding: ItemLabourLabelBinding) {
        // In the poster style, REAL_PROJECT shows only the auth image at a fixed 84 by 22 dp.
        // Every other type gets a 15sp text chip with its own padding, a 6dp right margin and its
        // own background.
        viewBinding.tagName.setVisibleOrGone(data.type != FindLabourTagType.REAL_PROJECT)
        viewBinding.labourAuthTagView.setVisibleOrGone(data.type == FindLabourTagType.REAL_PROJECT)
        if (data.type == FindLabourTagType.REAL_PROJECT) {
            viewBinding.labourAuthTagView.setImageResource(cn.obbenix.labour.R.drawable.ic_real_labour_share)
            viewBinding.labourAuthTagView.layoutParams =
                viewBinding.labourAuthTagView.layoutParams.apply {
                    width = 84.dpToPx().toInt()
                    height = 22.dpToPx().toInt()
                }
        } else {
            viewBinding.tagName.setPadding(
                4.dpToPx().toInt(),
                1.dpToPx().toInt(),
                4.dpToPx().toInt(),
                1.dpToPx().toInt()
            )
            viewBinding.tagName.setMargins(0, 0, 6.dpToPx().toInt(), 0)
            viewBinding.tagName.text = data.desc
            viewBinding.tagName.setTextColor(viewBinding.root.getColorFromRes(R.color.text_4e5969))
            viewBinding.tagName.setBackgroundResource(cn.obbenix.labour.R.drawable.bg_e8f3f0_r2)
            viewBinding.tagName.textSize = 15f
        }
    }

}
