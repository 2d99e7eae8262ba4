/*
 * Shows a list of string options in a dialog and reports the tapped row through selectAction.
 * onCreate sets the content view, finds the views and binds the RecyclerView to the inner adapter.
 * It also wires the close and cancel controls. setData, setTitle and useCancelMode touch lateinit
 * views, so they must run after onCreate, for example after show(), or they throw.
 */
package cn.obbenix.ui.dialogs

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ItemSheetsBinding
import utils.SizeUtils
import utils.ViewVisibilityUtils
import utils.onClick

/**
 * BottomSheetsDialog
 *
 * 底部sheets弹窗
 *
 */
class BottomSheetsDialog(context: Context, private val showDivider: Boolean = false) : AlertDialog(context) {

    private lateinit var rcv: RecyclerView
    private lateinit var ivClose: ImageView
    private lateinit var tvCancel: TextView
    private lateinit var tvTitle: TextView
    private lateinit var layout: LinearLayout

    /**
     * Defaults to a no-op, so a tap does nothing beyond dismissing until a handler is assigned.
     */
    var selectAction: (Int, String) -> Unit = { _, _ -> }

    private val mAdapter = object : BaseListAdapter<String, BaseViewHolder>(R.layout.item_sheets) {
        override fun onBind(holder: BaseViewHolder, item: String?, position: Int) {
            holder.getBinding<ItemSheetsBinding> {
                bindItem(item, this@BottomSheetsDialog, position, this)
            }
        }

        private fun bindItem(item: String?, dialog: BottomSheetsDialog, position: Int, binding: ItemSheetsBinding) {
            binding.tv.text = item
            binding.tv.onClick { view ->
                onItemClick(dialog, position, item, view)
            }
        }

        // The callback runs before dismiss, so the dialog is still showing while selectAction
        // executes; a null item is passed as an empty string.
        private fun onItemClick(dialog: BottomSheetsDialog, position: Int, item: String?, view: View) {
            dialog.selectAction(position, item ?: "")
            dialog.dismiss()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_sheets)
        rcv = findViewById(R.id.rcv)
        ivClose = findViewById(R.id.ivClose)
        tvTitle = findViewById(R.id.tvTitle)
        tvCancel = findViewById(R.id.tvCancel)
        layout = findViewById(R.id.layout)
        rcv.layoutManager = LinearLayoutManager(context)
        if (showDivider) {
            rcv.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        rcv.adapter = mAdapter
        ivClose.onClick { dismiss() }
        // The cancel text forwards to the close icon's click handler, so both controls share one
        // dismiss path.
        tvCancel.onClick { ivClose.performClick() }
        ViewVisibilityUtils.setRoundBackground(
            layout,
            cn.obbenix.base.R.color.white,
            cornerRadii = floatArrayOf(2f)
        )
        ViewVisibilityUtils.setRoundBackground(
            tvCancel,
            cn.obbenix.base.R.color.white,
            cornerRadii = floatArrayOf(2f)
        )
    }

    /**
     * More than six items caps the list height at six 48dp rows plus 10dp, so the rest scrolls.
     * For example, at density 2 this gives 6*96+20 = 596px. With six or fewer items the height is
     * left unchanged. The cast requires rcv to sit inside a LinearLayout.
     */
    fun setData(list: List<String>) {
        mAdapter.setList(list)
        val params = rcv.layoutParams as LinearLayout.LayoutParams
        if (list.size > 6) {
            params.height = SizeUtils.dp(48, BaseApp.app()).toInt() * 6 + SizeUtils.dp(10, BaseApp.app()).toInt()
        }
    }

    fun setTitle(title: String?) {
        // An empty title hides the view. A later non-empty title sets the text and makes
        // it visible again.
        if (title.isNullOrEmpty()) {
            ViewVisibilityUtils.gone(tvTitle)
        } else {
            tvTitle.text = title
            ViewVisibilityUtils.visible(tvTitle)
        }
    }

    /**
     * Swaps the close icon for the cancel text; tapping cancel still dismisses through ivClose's
     * click listener.
     */
    fun useCancelMode() {
        ViewVisibilityUtils.visible(tvCancel)
        ViewVisibilityUtils.gone(ivClose)
    }
}
