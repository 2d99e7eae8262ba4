/*
 * Shows one photo as a square grid cell in a Groupie list, with a tint overlay and checkbox that
 * appear only in choose mode. Taps, long presses and checkbox taps go to the shared
 * PhotoListViewModel, which owns the checked state. The item only reads the bean's flags each time
 * it is bound.
 */
package app.camera.items

import android.graphics.Color
import android.view.View
import app.ext.gone
import app.ext.loadImageWithRadius
import app.ext.makeVisible
import app.ext.setThrottledClickListenerSeconds
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import cn.obbenix.camerax.R
import cn.obbenix.camerax.databinding.ItemPhotoBinding
import cn.obbenix.camerax.pojo.ChoosePhotoBean
import cn.obbenix.camerax.viewmodel.PhotoListViewModel
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class PhotoItem(
    val data: ChoosePhotoBean,
    val size: Int,
    val viewModel: PhotoListViewModel
): BindableItem<ItemPhotoBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_photo
    }

    /**
     * Listeners are attached again on every bind and capture this bind's position, so the view
     * model gets the adapter position as of the last bind.
     */
    override fun bind(binding: ItemPhotoBinding, position: Int) {
        binding.ivImage.loadImageWithRadius(data.data)
        val layoutParams = binding.root.layoutParams
        layoutParams.height = size
        layoutParams.width = size
        binding.root.layoutParams = layoutParams
        binding.root.setThrottledClickListenerSeconds {
            onPhotoClick(position, binding.root)
        }
        binding.root.setOnLongClickListener {
            onPhotoLongClick(binding.root)
            true
        }

        binding.ivSelect.setThrottledClickListenerSeconds {
            onSelectClick(position, binding.ivSelect)
        }

        // Only an explicit false hides the overlay and checkbox. Any other value shows them.
        if (data.isChooseModel == false){
            binding.viewBrg.gone()
            binding.ivSelect.gone()
        }else{
            binding.viewBrg.makeVisible()
            binding.ivSelect.makeVisible()
            if (data.checked == true){
                binding.ivSelect.setImageResource(R.drawable.camerax_radio_checkbox_select)
                binding.viewBrg.setBackgroundColor(Color.parseColor("#66000000"))
            }else{
                binding.ivSelect.setImageResource(R.drawable.camerax_radio_checkbox_unselect)
                // An unchecked photo that is not optional gets a light tint, and onSelectClick
                // refuses to check it.
                if (data.isOptional == false){
                    binding.viewBrg.setBackgroundColor(Color.parseColor("#66FFFFFF"))
                }else{
                    binding.viewBrg.setBackgroundResource(cn.obbenix.base.R.color.transparent)
                }
            }
        }

    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is PhotoItem && other.data == this.data
    }

    private fun onPhotoClick(position: Int, view: View) {
        viewModel.onItemClick(position,view.context)
    }

    private fun onPhotoLongClick(view: View): Boolean {
        viewModel.onItemLongClick()
        return true
    }

    private fun onSelectClick(position: Int, view: View){
        // Only an unchecked photo that is not optional is blocked, with a toast about the limit. A
        // checked photo can always be unchecked.
        if (data.isOptional == false){
            if (data.checked == false){
                showAppToast("最多可选择 9 张图片")
                return
            }
        }
        // Toggles the flag, treating a null checked as false. For example, null or false sends
        // true, and true sends false.
        viewModel.setChecked(position,!(data.checked?: false))
    }

}
