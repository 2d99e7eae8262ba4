/*
 * Bottom sheet that asks the user to pick one reason for ending recruitment and passes the pick to
 * a listener supplied by the caller. newInstance serializes the reason list to JSON and stores it,
 * with two worker counts, in the fragment arguments; the lazy properties read them back under the
 * same keys. initView shows the count notices and builds a two-column grid of EndRecruitReasonItem
 * rows inside itemAdapter. Tapping a row runs onItemSelected, which marks only the rows with the
 * matching key as selected, and confirm hands the first selected reason to the listener set
 * through setOnItemClickListener before closing the sheet.
 */
package cn.obbenix.labour.dialog

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.recyclerview.widget.GridLayoutManager
import app.ext.dpToPx
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.ext.showToastMessage
import app.ui2.readString
import app.util.ToastUtils
import cn.obbenix.base.BaseApp
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.DialogEndRecruitBinding
import cn.obbenix.labour.pojo.LabourEnum
import cn.obbenix.ui.weights.GridSpaceItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import emptystate.EmptyViews
import json.JsonHolder
import labour.item.EndRecruitReasonItem

class EndRecruitDialog : BaseBottomSheetDialogFragment<DialogEndRecruitBinding>() {
    /**
     * adapter is the RecyclerView's root adapter. itemAdapter is added to it as a group in
     * initView, so reason rows reach the list only through itemAdapter.update.
     */
    val adapter: GroupAdapter<GroupieViewHolder> by lazy { createAdapter() }
    private fun createAdapter(): GroupAdapter<GroupieViewHolder> {
        return GroupAdapter<GroupieViewHolder>()
    }

    val itemAdapter: EmptyViews by lazy { createItemAdapter() }
    private fun createItemAdapter(): EmptyViews {
        return EmptyViews()
    }

    /**
     * Set by setOnItemClickListener. It stays null if the caller never sets it, and then confirm
     * only closes the sheet.
     */
    private var itemClickListener: ((LabourEnum) -> Unit)? = null
    /**
     * 已确认的工人人数
     */
    val confirmCount by lazy { getInt("confirmRecruitNumber", 0) }

    /**
     * 未确认的工人人数
     */
    val unConfirmCount by lazy { getInt("unConfirmRecruitNumber", 0) }

    /**
     * Parsed once, on first access, from the JSON that newInstance stored under "data". The
     * List<LabourEnum> type makes the elements come back as LabourEnum, and the value is null when
     * the string is absent.
     */
    val data by lazy {
        readString("data")?.let {
            val type = Types.newParameterizedType(List::class.java, LabourEnum::class.java)
            val adapter: JsonAdapter<List<LabourEnum>> = JsonHolder.moshi.adapter(type)
            adapter.lenient().fromJson(it)
        }
    }
    /**
     * Holds one row per parsed reason, in the same order as data. Selection state lives on each
     * row's LabourEnum, not in the adapter.
     */
    val items = mutableListOf<EndRecruitReasonItem>()

    override fun getLayout(): Int = R.layout.dialog_end_recruit

    /**
     * Walks every row and sets isSelected to whether its key equals the tapped key, which clears
     * any earlier choice; tapping B among rows A, B, C leaves only B selected. The same row
     * objects are then passed back to update so the grid redraws the changed states.
     */
    private fun onItemSelected(itemData: LabourEnum) {
        val reasonItems = items.map {
            it.data.isSelected = it.data.key == itemData.key
            it
        }
        itemAdapter.update(reasonItems)
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onCancelClicked(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Takes the first row whose isSelected is exactly true. With no pick, the sheet stays open and
     * a toast asks for a reason.
     */
    private fun onConfirmClicked(view: View) {
        val selectedTeamReason: LabourEnum? = items.firstOrNull { it.data.isSelected == true }?.data
        if (null == selectedTeamReason) {
            showAppToast("请选择结束招工原因")
        } else {
            itemClickListener?.invoke(selectedTeamReason)
            dismissAllowingStateLoss()
        }
    }

    fun setOnItemClickListener(onClick: (LabourEnum) -> Unit) {
        this.itemClickListener = onClick
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // The tip header shows when either count is nonzero, and each count line shows only when
        // its own count is nonzero; 3 confirmed and 0 unconfirmed shows the header and only the
        // confirmed line.
        binding.dialogTipTv.setVisibleOrGone(confirmCount != 0 || unConfirmCount != 0)
        binding.confirmRecruitNumberTv.text = "已确认的 $confirmCount 名工人不受影响，可正常进场干活"
        binding.unConfirmRecruitNumberTv.text = "未确认的 $unConfirmCount 名工人将自动释放"
        binding.confirmRecruitNumberTv.setVisibleOrGone(confirmCount != 0)
        binding.unConfirmRecruitNumberTv.setVisibleOrGone(unConfirmCount != 0)
        binding.ivClose.setThrottledClickListenerSeconds { onCloseClicked(it) }
        binding.cancelBtn.setThrottledClickListenerSeconds { onCancelClicked(it) }
        binding.confirmationBtn.setThrottledClickListenerSeconds { onConfirmClicked(it) }

        // The group is attached before the rows are filled so that the update at the end reaches
        // the root adapter. The grid has two columns with 12 dp gaps.
        adapter.add(itemAdapter)
        binding.recyclerView.setupRecyclerView(
            adapter = adapter,
            lm = GridLayoutManager(requireContext(), 2),
            itemDecoration = GridSpaceItemDecoration(
                2,
                12.dpToPx(BaseApp.getApp()).toInt(),
                12.dpToPx(BaseApp.getApp()).toInt()
            )
        )

        // When data is null, no rows are added and the grid stays empty.
        data?.let {
            items.addAll(it.map { item ->
                EndRecruitReasonItem(item) {
                    onItemSelected(it)
                }
            })
        }

        itemAdapter.update(items)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.4f)// 蒙层透明度
        // Cancel on outside touch, hideability and peek height all come from base-class hooks
        // rather than fixed values.
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        dialog.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
            bottomSheetDialog.behavior.apply {

                // 默认是展开高度
                skipCollapsed = true
                // The sheet opens fully expanded and skips the collapsed state when dragged down.
                // A getPeekHeight of 0 keeps the behavior's own default peek height.
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = this@EndRecruitDialog.isHideable()
                when (this@EndRecruitDialog.getPeekHeight()) {
                    0 -> Unit
                    else -> peekHeight = this@EndRecruitDialog.getPeekHeight()
                }
            }
            // 圆角的弹窗
            bottomSheetDialog.setOnShowListener { di ->
                val bottomSheet = bottomSheetDialog.findViewById<View>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
                // Runs on show because the design_bottom_sheet container exists only then. Its top
                // two corners get a dp_20 radius on a white fill, and the window background is
                // made transparent so that the rounded corners are not drawn over an opaque
                // backdrop.
                if (bottomSheet != null) {
                    val popupRadius: Float = resources.getDimension(cn.obbenix.base.R.dimen.dp_20)
                    val popupDefaultCornerFamily = CornerFamily.ROUNDED
                    val shapeAppearanceModel = ShapeAppearanceModel.builder()
                        .setTopLeftCorner(popupDefaultCornerFamily, popupRadius)
                        .setTopRightCorner(popupDefaultCornerFamily, popupRadius)
                        .build()
                    val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
                    shapeDrawable.fillColor = ColorStateList.valueOf(Color.WHITE)
                    bottomSheet.background = shapeDrawable
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            }
        }

        return dialog
    }

    companion object {
        /**
         * @param confirmRecruitNumber 已确认的招工数量
         * @param unConfirmRecruitNumber 未确认的招工数量
         *
         */
        fun newInstance(
            data: List<LabourEnum>,
            confirmRecruitNumber: Int,
            unConfirmRecruitNumber: Int
        ): EndRecruitDialog {
            // The list is written with an untyped List adapter and read back in data with the
            // element type LabourEnum; both sides use lenient mode.
            val args = Bundle().apply {
                val adapter: JsonAdapter<List<*>> = JsonHolder.moshi.adapter(List::class.java)
                putString("data", adapter.lenient().toJson(data))
                putInt("confirmRecruitNumber", confirmRecruitNumber)
                putInt("unConfirmRecruitNumber", unConfirmRecruitNumber)
            }

            return EndRecruitDialog().apply {
                arguments = args
            }
        }
    }
}
