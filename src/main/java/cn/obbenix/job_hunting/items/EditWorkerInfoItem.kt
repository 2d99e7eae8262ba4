package cn.obbenix.job_hunting.items

import android.content.Intent
import app.ext.setThrottledClickListener
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ItemEditSingleLineBinding
import cn.obbenix.job_hunting.pojo.EditWorkerInfoWrapper
import cn.obbenix.job_hunting.ui.InputPersonalInfoActivity
import com.xwray.groupie.databinding.BindableItem
import json.JsonHolder

/**
 * One number of the worker's personal info (work age, height, weight) on the edit page: its title and
 * value; a tap opens the input page with the [wrapper] as JSON ("info"), which hands the new value back on
 * "modifyPersonalInfo".
 */
class EditWorkerInfoItem(val wrapper: EditWorkerInfoWrapper) : BindableItem<ItemEditSingleLineBinding>() {

    override fun getLayout(): Int = R.layout.item_edit_single_line

    override fun bind(viewBinding: ItemEditSingleLineBinding, position: Int) = with(viewBinding) {
        titleText.text = wrapper.type.title
        errorTipText.text = wrapper.description?.let { "$it${wrapper.type.unit ?: ""}" } ?: "请输入"
        root.setThrottledClickListener {
            it.context.startActivity(Intent(it.context, InputPersonalInfoActivity::class.java)
                .putExtra("info", JsonHolder.moshi.adapter(EditWorkerInfoWrapper::class.java).toJson(wrapper)))
        }
    }
}
