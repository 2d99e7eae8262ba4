package cn.obbenix.resume.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.base.dialog.BaseDbDialogFragment
import cn.obbenix.resume.R
import cn.obbenix.resume.databinding.DialogDeleteFailedPromptBinding
import cn.obbenix.resume.pojo.DeleteFailedBean
import com.squareup.moshi.Types
import json.JsonHolder

/**
 * Says why a trade can't be taken off a worker: the projects and construction tasks that still use it
 * (a JSON list of DeleteFailedBean, given with [withData]). Its layout is the one
 * the resume module's binding mapper names (dialog_delete_failed_prompt).
 */
class DeleteFailedPromptDialog : BaseDbDialogFragment<DialogDeleteFailedPromptBinding>() {

    fun withData(json: String): DeleteFailedPromptDialog = apply {
        arguments = bundleOf("data" to json)
    }

    override fun getLayout(): Int = R.layout.dialog_delete_failed_prompt

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        val type = Types.newParameterizedType(List::class.java, DeleteFailedBean::class.java)
        val failed = arguments?.getString("data")
            ?.let { JsonHolder.moshi.adapter<List<DeleteFailedBean>>(type).lenient().fromJson(it) }
            .orEmpty()
        binding.tvTitle.text = "该工种无法删除"
        binding.tvContent.text = failed.joinToString("\n") { "${it.projectName}：${it.constructionTaskName}" }
        binding.tvConfirm.setThrottledClickListenerSeconds {
            dismissAllowingStateLoss()
        }
    }
}
