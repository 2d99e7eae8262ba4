package cn.obbenix.job_hunting.items

import android.content.Intent
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ItemEditMultiLineBinding
import cn.obbenix.job_hunting.pojo.EditWorkerInfoWrapper
import cn.obbenix.job_hunting.ui.InputPersonalInfoActivity
import com.xwray.groupie.databinding.BindableItem
import json.JsonHolder

/**
 * The worker's introduction on the personal info edit page, with the server's error tip when it was
 * refused; a tap opens the input page as [EditWorkerInfoItem] does.
 */
class EditWorkerTextItem(val wrapper: EditWorkerInfoWrapper) : BindableItem<ItemEditMultiLineBinding>() {

    private var error = false
    private var errorTip: String? = null

    fun showError(show: Boolean) {
        error = show
    }

    fun setErrorTip(tip: String) {
        errorTip = tip
    }

    override fun getLayout(): Int = R.layout.item_edit_multi_line

    override fun bind(viewBinding: ItemEditMultiLineBinding, position: Int) = with(viewBinding) {
        title.text = wrapper.type.title
        content.text = wrapper.description?.takeIf { it.isNotEmpty() } ?: wrapper.type.description
        errorTipText.text = errorTip
        errorTipText.setVisibleOrGone(error)
        errorDivider.setVisibleOrGone(error)
        root.setThrottledClickListener {
            it.context.startActivity(Intent(it.context, InputPersonalInfoActivity::class.java)
                .putExtra("info", JsonHolder.moshi.adapter(EditWorkerInfoWrapper::class.java).toJson(wrapper)))
        }
    }
}
