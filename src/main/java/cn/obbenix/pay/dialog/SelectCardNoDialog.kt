/*
 * Bottom sheet listing Account rows that reports the chosen one through a Long callback.
 * newInstance stores the accounts as a JSON string under the "account" argument and sets the
 * callback. accountList parses that string back on first access, and initView fills the adapter
 * with one SelectCardItem per account. The callback is cleared in onDestroyView, so a selection
 * after that reaches no one.
 */
package cn.obbenix.pay.dialog

import android.os.Bundle
import android.view.View
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.pay.R
import cn.obbenix.pay.databinding.PayDialogSelectCardBinding
import cn.obbenix.pay.pojo.Account
import json.JsonHolder
import com.squareup.moshi.Types
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.ext.setSafeClickListener
import app.ext.setupRecyclerView
import pay.item.SelectCardItem

class SelectCardNoDialog : BaseBottomSheetDialogFragment<PayDialogSelectCardBinding>() {
    var callBack: ((Long) -> Unit)? = null
    /**
     * Lazy, so arguments are read only when initView first needs them; a missing argument or a
     * null parse result gives an empty list.
     */
    val accountList: List<Account> by lazy { parseAccounts(this) }
    override fun getLayout(): Int = R.layout.pay_dialog_select_card

    private val adapter by lazy { createAdapter() }

    fun setSelectCallBack(callBack: (Long) -> Unit) {
        this.callBack = callBack
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.recyclerView.setupRecyclerView(adapter)
        binding.cancelTv.setSafeClickListener { dismissAllowingStateLoss() }
        adapter.update(accountList.map {
            // The Long handed back by the item goes to callBack, and the sheet closes whether or
            // not a callback is set.
            SelectCardItem(it) {
                callBack?.invoke(it)
                dismissAllowingStateLoss()
            }
        })
    }

    companion object {
        private fun parseAccounts(dialog: SelectCardNoDialog): List<Account> {
            val json = dialog.arguments?.getString("account")
            if (json != null) {
                return JsonHolder.moshi
                    .adapter<List<Account>>(Types.newParameterizedType(List::class.java, Account::class.java))
                    .lenient().fromJson(json)
                    ?: listOf()
            }
            return listOf()
        }

        private fun createAdapter(): GroupAdapter<GroupieViewHolder> {
            return GroupAdapter()
        }

        fun newInstance(accounts: List<Account>, callBack: (Long) -> Unit): SelectCardNoDialog {
            val dialog = SelectCardNoDialog()
            dialog.setSelectCallBack(callBack)
            val bundle = Bundle()
            // parseAccounts reads the same "account" key, so renaming one requires renaming the
            // other.
            val json = JsonHolder.moshi.adapter(List::class.java).lenient().toJson(accounts)
            bundle.putString("account", json)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        callBack = null
    }
}
