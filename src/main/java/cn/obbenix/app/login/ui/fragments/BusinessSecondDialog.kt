/*
 * Shows a dialog listing the children of one BusinessProject passed in arguments and reports the
 * user's choice through selectListener. initView attaches the ExpandAdapter, wires the buttons,
 * then binds the project, whose children are shown as they are, with no deduplication. Codes found
 * selected among them seed selectedCodes, which only the back button passes on.
 */
package cn.obbenix.app.login.ui.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.dpToPx
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.app.login.R
import cn.obbenix.app.login.adapter.ExpandAdapter
import cn.obbenix.app.login.databinding.LoginDialogBusinessSecondBinding
import cn.obbenix.app.login.pojo.BusinessProject
import cn.obbenix.app.login.pojo.ExpandBean
import cn.obbenix.app.login.pojo.handleInvokeSelectData
import cn.obbenix.app.login.pojo.handleSelectBusinessProjectSet
import cn.obbenix.base.BaseApp
import cn.obbenix.ui.abs.DbDialogFragment

class BusinessSecondDialog(
    private val selectListener: ((List<ExpandBean>?) -> Unit)? = null,
    private val dismissListener: (() -> Unit)? = null,
) : DbDialogFragment<LoginDialogBusinessSecondBinding>() {

    /**
     * Filled only from the bound project's children and read only by the back path.
     */
    private var selectedCodes = mutableSetOf<String>()

    /**
     * A missing argument or a value that is not a BusinessProject gives null, and bindProject then
     * closes the dialog.
     */
    val project by lazy { arguments?.getSerializable("business") as? BusinessProject }

    private val adapter by lazy { ExpandAdapter() }

    /**
     * Rounds the top corners only, with a transparent fill.
     */
    override val background: GradientDrawable = GradientDrawable().apply {
        val radius = 16.dpToPx(BaseApp.getContext()).toInt().toFloat()
        cornerRadii = floatArrayOf(
            radius, radius, radius, radius, 0f, 0f, 0f, 0f
        )
        setColor(0)
    }

    override val layout: Int = R.layout.login_dialog_business_second

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        setupRecyclerView()
        setupClicks()
        bindProject()
    }

    private fun setupRecyclerView() {
        with(requireBinding()) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }
    }

    private fun bindProject() {
        if (project == null) {
            dismiss()
            return
        }
        project?.let { businessProject ->
            requireBinding().tvTitle.text = businessProject.name

            // 同步选中数据
            businessProject.children?.let {
                handleSelectBusinessProjectSet(it)
            }?.apply {
                // 与已选中的数据合并
                if (this.isNotEmpty()) {
                    selectedCodes.addAll(this)
                }
            }

            adapter.setNewList(businessProject.children)
        }
    }

    private fun setupClicks() {
        with(requireBinding()) {
            // 返回
            ivBack.setThrottledClickListenerSeconds {
                finishWithResult(true)
            }
            // 关闭
            ivClose.setThrottledClickListenerSeconds {
                // Close and cancel end the dialog without calling either listener.
                dismiss()
            }
            // 取消
            tvCancel.setThrottledClickListenerSeconds {
                dismiss()
            }
            // 保存
            tvSure.setThrottledClickListenerSeconds {
                finishWithResult()
            }
        }
    }

    /**
     * Back passes every adapter row with selectedCodes to handleInvokeSelectData, and save passes
     * only rows whose state() is nonzero. Both paths then dismiss before calling dismissListener.
     */
    private fun finishWithResult(isBack: Boolean = false) {
        if (isBack) {
            selectListener?.invoke(handleInvokeSelectData(adapter.data.toMutableList(), selectedCodes))
        } else {
            // 只返回选中数据
            selectListener?.invoke(
                adapter.data.filter { it.state() != 0 }
            )
        }
        dismiss()
        dismissListener?.invoke()
    }
}
