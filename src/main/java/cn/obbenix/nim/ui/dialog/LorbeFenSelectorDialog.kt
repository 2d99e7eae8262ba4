/*
 * Shows a bottom sheet with a title and a single-choice list of AssistOption values, marking the
 * option whose id matches a given id. show flattens each option into an "id|||title" string and
 * stores these, the title and the selected id in the arguments, then attaches the callback and
 * shows the sheet. initView splits the strings back into options, builds AssistOptionItem rows,
 * and on a tap invokes the callback and dismisses. onStart captures the sheet's
 * BottomSheetBehavior. A scroll listener then allows dragging only while the list is at its top,
 * so a downward drag inside a scrolled list scrolls the list instead of moving the sheet.
 */
package cn.obbenix.nim.ui.dialog

import app.ui2.readString
import app.ui2.readStringList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.NimDialogLorbeFenSelectorBinding
import cn.obbenix.ui.weights.SimpleDividerDecoration
import app.ext.dpToPx
import app.ext.setSafeClickListener
import app.ext.setupRecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * 远程协助选择弹框
 */
class LorbeFenSelectorDialog : BaseBottomSheetDialogFragment<NimDialogLorbeFenSelectorBinding>() {

    private val adapter: GroupAdapter<GroupieViewHolder> by lazy { GroupAdapter() }

    /**
     * Null until onStart runs; while it is null, updateDraggable does nothing.
     */
    private var behavior: BottomSheetBehavior<*>? = null

    private var onSelected: ((AssistOption) -> Unit)? = null

    override fun getLayout(): Int = R.layout.nim_dialog_remote_assist_selector

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        val title = readString("title") ?: ""
        val selectedId = readString("selected_id")
        val options = readStringList("items")?.map {
            // limit = 2 splits only at the first separator, so "7|||A|||B" gives id "7" and title
            // "A|||B". "7" with no separator gives id "7" and an empty title, and a null entry
            // gives two empty strings.
            val data = (it ?: "").split("|||", limit = 2)
            AssistOption(data.getOrNull(0) ?: "", data.getOrNull(1) ?: "")
        } ?: emptyList()
        with(binding) {
            titleText.text = title
            ivClose.setSafeClickListener { dismissAllowingStateLoss() }

            recyclerView.setupRecyclerView(
                adapter = adapter,
                itemDecoration = SimpleDividerDecoration(
                    color = Color.parseColor("#E5E6EB"),
                    dividerHeight = 1,
                    paddingStart = 20.dpToPx(BaseApp.context).toInt(),
                    paddingEnd = 20.dpToPx(BaseApp.context).toInt(),
                )
            )

            // Recomputes draggability after every scroll, because reaching or leaving the top
            // changes whether the sheet may be dragged.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    updateDraggable()
                }
            })

            adapter.update(options.map { option ->
                AssistOptionItem(option, option.id == selectedId) {
                    onSelected?.invoke(it)
                    dismissAllowingStateLoss()
                }
            })
        }
    }

    fun setOnSelected(block: (AssistOption) -> Unit) {
        onSelected = block
    }

    fun updateDraggable() {
        // canScrollVertically(-1) is true while content remains above the viewport, so dragging is
        // turned off everywhere except at the very top of the list.
        this.behavior?.isDraggable = this.binding.recyclerView.canScrollVertically(-1).not()
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its behavior exist by onStart, which is why the behavior is fetched here
        // rather than in initView.
        behavior = (dialog as? BottomSheetDialog)?.behavior
        // Posting waits until the list has been laid out, so the first check sees real content
        // instead of an empty list.
        binding.recyclerView.post { updateDraggable() }
    }

    companion object {

        fun show(
            fragmentManager: FragmentManager,
            title: String,
            options: List<AssistOption>,
            selectedId: String?,
            onSelected: (AssistOption) -> Unit
        ) {
            val dialog = LorbeFenSelectorDialog()
            dialog.arguments = Bundle().apply {
                putString("title", title)
                putString("selected_id", selectedId)
                // The "|||" separator must match the split in initView, or ids and titles would be
                // parsed wrongly.
                putStringArrayList("items", ArrayList(options.map { "${it.id}|||${it.title}" }))
            }
            // The callback is set on this instance and not stored in the arguments, so it lasts
            // only as long as this fragment object.
            dialog.setOnSelected(onSelected)
            dialog.show(fragmentManager, LorbeFenSelectorDialog::class.java.simpleName)
        }
    }
}
