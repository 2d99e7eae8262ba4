/*
 * Shows a bottom sheet that lists enterprise entries and reports the one the user taps. show
 * serializes the list to JSON with Moshi into the "data" argument, shows the fragment and returns
 * it, so the caller can then register a callback through setOnEntSelected. initView parses that
 * argument back into GroupStatBean objects, wraps each one in a SwitchEntItem and hands the rows
 * to the shared adapter. A tap invokes the callback, if one is set, and then dismisses the sheet.
 */
package cn.obbenix.nim.ui.dialog

import app.ui2.readString
import json.JsonHolder
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import cn.obbenix.base.BaseApp
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.NimSwitchEnterpriseDialogBinding
import cn.obbenix.nim.pojo.GroupStatBean
import cn.obbenix.ui.weights.SimpleDividerDecoration
import app.ext.dpToPx
import app.ext.setThrottledClickListener
import app.ext.setupRecyclerView
import app.chat.card.SwitchEntItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * 切换企业弹框
 */
class ImSwitchEntDialog : BaseBottomSheetDialogFragment<NimSwitchEnterpriseDialogBinding>() {

    /**
     * Created on first use and shared by the RecyclerView setup and the later update call, so both
     * act on one instance.
     */
    private val adapter: GroupAdapter<GroupieViewHolder> by lazy { GroupAdapter() }

    /**
     * Reported to the base sheet through isHideable; it defaults to false, so the sheet says it
     * cannot be hidden unless a caller sets this.
     */
    var dismissible: Boolean = false

    override fun getLayout(): Int = R.layout.nim_switch_enterprise_dialog

    /**
     * A constant handed to the base sheet; unlike isHideable, it depends on no state.
     */
    override val peekHeight: Int
        get() = 3500

    override val isHideable: Boolean
        get() = dismissible


    override fun initView(view: View?, savedInstanceState: Bundle?) {

        with(binding) {

            recyclerView.setupRecyclerView(
                adapter = adapter,
                dividerDecoration = SimpleDividerDecoration(
                    color = Color.parseColor("#E5E6EB"),
                    dividerHeight = 1,
                    paddingStart = 16.dpToPx(BaseApp.context).toInt(),
                    paddingEnd = 16.dpToPx(BaseApp.context).toInt(),
                )
            )

            closeIv.setThrottledClickListener { dismissAllowingStateLoss() }

            // A missing "data" argument, a JSON null or any parse exception all end in an empty
            // list, so the sheet shows no rows instead of failing.
            val dataList: List<GroupStatBean> = try {
                val data = readString("data")
                data?.let {
                    // The parameterized List<GroupStatBean> type makes Moshi build GroupStatBean
                    // elements rather than generic maps.
                    val jsonAdapter: JsonAdapter<List<GroupStatBean>> = JsonHolder.moshi.adapter(
                        Types.newParameterizedType(List::class.java, GroupStatBean::class.java)
                    )
                    jsonAdapter.lenient().fromJson(it)?.toMutableList()
                } ?: mutableListOf()
            } catch (e: Exception) {
                emptyList()
            }
            val items = dataList.map {
                // The lambda reads onEntSelected only when clicked, so a callback set after show()
                // still applies to these rows.
                SwitchEntItem(it) { ent ->
                    onEntSelected?.invoke(ent)
                    dismissAllowingStateLoss()
                }
            }
            adapter.update(items)
        }

    }

    /**
     * Stays null until setOnEntSelected is called; until then a tap only dismisses the sheet.
     */
    private var onEntSelected: ((GroupStatBean) -> Unit)? = null

    fun setOnEntSelected(block: (GroupStatBean) -> Unit) {
        onEntSelected = block
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            data: List<GroupStatBean>
        ): ImSwitchEntDialog {
            val dialog = ImSwitchEntDialog()
            dialog.arguments = Bundle().apply {
                // The JSON written here must be readable by the List<GroupStatBean> adapter in
                // initView, because that argument is the only way the data reaches the sheet.
                putString("data", JsonHolder.moshi.adapter(List::class.java).lenient().toJson(data))
            }
            dialog.show(fragmentManager, ImSwitchEntDialog::class.java.simpleName + "_ent")
            // Returned so the caller can attach the selection callback after the sheet is already
            // showing.
            return dialog
        }
    }
}
