/*
 * Shows the answer reference passed in as JSON under the "reference" argument, as a bottom sheet.
 * onViewCreated2 parses that string into an AnswerReference with a lenient Moshi adapter, shows
 * its docName as the title and wires the close button to dismiss. It then sets up the recycler
 * with the Groupie adapter and fills it from either the summary or the context list.
 */
package cn.obbenix.smart_robot.ui.dialog

import json.JsonHolder
import android.os.Bundle
import android.view.View
import app.ext.dpToPx
import app.ext.setSafeClickListener
import app.ext.setupRecyclerView
import app.robot.item.ReferenceContentItem
import cn.obbenix.base.BaseApp
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.smart_robot.R
import cn.obbenix.smart_robot.databinding.RobotReferenceDialogBinding
import cn.obbenix.smart_robot.pojo.AnswerReference
import cn.obbenix.ui.weights.SimpleItemDecoration
import com.xwray.groupie.GroupieAdapter

/**
 * 打开引用片段的对话框
 */
class ReferenceDialog : BaseBottomSheetDialogFragment<RobotReferenceDialogBinding>() {

    override fun getLayout(): Int = R.layout.robot_reference_dialog

    override val peekHeight: Int = 2500

    private val adapter by lazy { GroupieAdapter() }

    override fun onViewCreated2(view: View?, savedInstanceState: Bundle?) {
        // A missing "reference" argument leaves answerReference null.
        val answerReference = arguments?.getString("reference")?.let {
            JsonHolder.moshi.adapter(AnswerReference::class.java).lenient().fromJson(it)
        }
        // dismiss() does not end this method, so the code below still runs with a null reference;
        // the ?. chains then give a null title and an empty list.
        if (answerReference == null) dismiss()

        binding.title.text = answerReference?.docName
        binding.close.setSafeClickListener { this@ReferenceDialog.onCloseClick(it) }
        binding.recycler.setupRecyclerView(
            adapter = adapter,
            itemDecoration = SimpleItemDecoration(
                0,
                16.dpToPx(BaseApp.getContext()).toInt(),
            )
        )
        // 有摘要时只展示摘要，否则逐条展示引用内容
        if (answerReference?.summary.isNullOrEmpty()){
            // A null or empty summary lands here: each context entry becomes one item, and a null
            // context gives an empty list through orEmpty.
            adapter.x(answerReference?.context?.map {  ReferenceContentItem(it) }.orEmpty())
        } else{
            adapter.x(listOf(ReferenceContentItem(answerReference?.summary?:"")))
        }

    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Hideability follows expanded, which starts false.
     */
    override fun isHideable(): Boolean {
        return expanded
    }

    private var expanded: Boolean = false

}
