/*
 * Shows one watermark template as a thumbnail with its name and a selection indicator. A tap on
 * the card asks WatermarkCameraViewModel to select the template's id, then runs callBack. Rows are
 * matched by template name, while content equality compares id and isSelect, so a change in
 * selection rebinds rows that are already shown.
 */
package app.camera.items

import android.view.View
import app.ext.dpToPx
import app.ext.loadImageWithRadius
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.base.BaseApp
import cn.obbenix.camerax.R
import cn.obbenix.camerax.databinding.ItemChooseWatermarkBinding
import cn.obbenix.camerax.pojo.TemplateBean
import cn.obbenix.camerax.viewmodel.WatermarkCameraViewModel
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class WatermarkItem(
    val template: TemplateBean,
    val itemWidth: Int,
    val viewModel: WatermarkCameraViewModel,
    val callBack: () -> Unit
) : BindableItem<ItemChooseWatermarkBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_choose_watermark
    }

    override fun bind(binding: ItemChooseWatermarkBinding, position: Int) {

        // The title has its own listener, so taps on it do not reach the card's listener.
        binding.title.setThrottledClickListenerSeconds {
            ignoreClick(binding.title)
        }
        binding.title.text = template.templateName
        binding.ivWatermark.loadImageWithRadius(
            template.pictureUrl,
            roundRadius = 5.dpToPx(BaseApp.getInstance()).toInt()
        )
        if (template.isSelect) {
            binding.selectIndicator.visibility = View.VISIBLE
        } else {
            binding.selectIndicator.visibility = View.GONE
        }

        val layoutParams = binding.ivWatermark.layoutParams
        layoutParams.width = itemWidth
        // Height keeps a fixed ratio to the width. For example, an itemWidth of 300 gives 300 ×
        // 0.584 = 175.2, which truncates to 175.
        layoutParams.height = (itemWidth * 0.584F).toInt()
        binding.ivWatermark.layoutParams = layoutParams

        binding.root.setThrottledClickListenerSeconds {
            onWatermarkClick(binding.root)
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is WatermarkItem && other.template.templateName == template.templateName
    }


    /**
     * Only id and isSelect are compared, so a change to just the name or the picture URL does not
     * rebind the row.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = when (other) {
        is WatermarkItem -> other.template.id == this.template.id &&
                other.template.isSelect == this.template.isSelect

        else -> false
    }

    /**
     * Consumes clicks on the title without any action.
     */
    private fun ignoreClick(view: View) {
    }

    private fun onWatermarkClick(view: View) {
        // A null template id is sent as 0L.
        viewModel.selectTemplate(template.id ?: 0L)
        callBack.invoke()
    }
}
