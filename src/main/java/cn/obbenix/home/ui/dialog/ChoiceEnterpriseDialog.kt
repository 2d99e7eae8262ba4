/*
 * Bottom sheet that lists roles given as a JSON string and reports the one the user taps. The
 * companion show() puts the JSON and an optional selected ouId into the arguments. initView reads
 * them back, parses the list, marks the default role, appends a create-entry sentinel and maps
 * each entry to a list item. Taps on usable roles go to the callback from setOnRoleSelected, so
 * set it before showing; pending roles only show a toast.
 */
package cn.obbenix.home.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.home.R
import cn.obbenix.home.databinding.HomeChoiceEnterpriseDialogBinding
import cn.obbenix.home.pojo.RoleInfo
import cn.obbenix.services.RouteNavigator
import com.squareup.moshi.Types
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.ext.setThrottledClickListener
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.ui2.readLongOr
import app.ui2.readString
import items.CreateEntItem
import items.RoleItem
import json.JsonHolder

class ChoiceEnterpriseDialog : BaseBottomSheetDialogFragment<HomeChoiceEnterpriseDialogBinding>() {

    /**
     * Built on first access and then reused, so setupRecyclerView and the later update() work on
     * one adapter instance.
     */
    private val adapterLazy by lazy { createAdapter() }

    private fun createAdapter(): GroupAdapter<GroupieViewHolder> {
        return GroupAdapter<GroupieViewHolder>()
    }

    private val adapter: GroupAdapter<GroupieViewHolder> get() = adapterLazy

    var selectable: Boolean = false
    /**
     * When null, tapping a usable role just dismisses the sheet.
     */
    private var onRoleSelected: ((RoleInfo) -> Unit)? = null

    fun setOnRoleSelected(block: (RoleInfo) -> Unit) {
        onRoleSelected = block
    }

    override fun getLayout(): Int = R.layout.home_choice_enterprise_dialog

    fun isSelectable(): Boolean =  selectable


    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.run {
            recycler.setupRecyclerView(adapter)
            closeIv.setThrottledClickListener { dismissAllowingStateLoss() }
        }
        val data: List<RoleInfo> = try {
            kotlin.run {
                val data: MutableList<RoleInfo> = readString("data")?.let {
                    // The parameterized type is needed because List<RoleInfo> is erased at
                    // runtime; a missing "data" argument or a JSON null gives an empty list.
                    JsonHolder.moshi.adapter<List<RoleInfo>>(Types.newParameterizedType(List::class.java, RoleInfo::class.java))
                        .lenient().fromJson(it)?.toMutableList()
                } ?: mutableListOf()
                val selectOuId: Long = readLongOr("selectOuId", 0L)
                // 0 means no id was passed. Otherwise every flag is rewritten: with 42, only roles
                // whose ouId is 42 get defaultView true, and the rest get false.
                if (selectOuId != 0L) data.forEach { it.defaultView = it.ouId == selectOuId }
                // trailing entry that opens the "create identity" page
                data.add(RoleInfo(isCreateEnt = true))
                data
            }

        } catch (e: Exception) {
            // Any failure while parsing leaves the list fully empty, without the create entry.
            emptyList()
        }

        adapter.update(data.map { role ->
            if (role.isCreateEnt) {
                CreateEntItem(1) {
                    RouteNavigator.getInstance().navigate("/login/createIdentity", context)
                    dismissAllowingStateLoss()
                }
            } else {
                RoleItem(role) {
                    // Pending roles keep the sheet open; only other roles reach the callback and
                    // dismiss it.
                    if (role.isPending()) {
                        showAppToast("企业入驻成功后，才可使用！")
                    } else {
                        onRoleSelected?.invoke(it)
                        dismissAllowingStateLoss()
                    }
                }
            }
        })
    }

    fun getDismissDelay(): Int {
        return 2500
    }

    companion object {
        fun show(fragmentManager: FragmentManager, data: String, selectOuId: Long?) = ChoiceEnterpriseDialog().apply { this.arguments = Bundle().apply {
            putString("data", data)
            // A null id stores nothing, so readLongOr falls back to 0 and no default flag is
            // changed.
            selectOuId?.let { putLong("selectOuId", it) }
        }
        }.also { it.show(fragmentManager, "${ChoiceEnterpriseDialog::class.java.simpleName}_ent") }
    }
}
