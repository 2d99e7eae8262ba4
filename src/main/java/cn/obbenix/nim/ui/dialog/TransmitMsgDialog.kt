/*
 * Shows a bottom sheet that lists contacts for forwarding a message. newInstance stores the
 * contact list as JSON under "contact_data" in the arguments and shows the dialog. initView sets
 * up the list, and then the lazy contacts property parses that string back once through
 * loadContacts to fill the Groupie adapter. Tapping a row passes its contact to the listener set
 * through setOnContactSelectedListener.
 */
package cn.obbenix.nim.ui.dialog

import app.ui2.readString
import json.JsonHolder
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.ext.dpToPx
import app.ext.setSafeClickListener
import app.ext.setupRecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.NimDialogMessageForwardBinding
import cn.obbenix.ui.weights.SimpleItemDecoration
import com.squareup.moshi.Types
import com.xwray.groupie.GroupieAdapter

class TransmitMsgDialog : BaseBottomSheetDialogFragment<NimDialogMessageForwardBinding>() {

    override fun getLayout(): Int = R.layout.nim_dialog_message_forward

    override val cancelable: Boolean = false

    override val timeOut: Int = 2500

    private val adapter by lazy { createAdapter() }

    val contacts: List<Contact>? by lazy { loadContacts() }

    private var listener: ((Contact) -> Unit)? = null

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.recycler.setupRecyclerView(
            adapter,
            itemDecoration = SimpleItemDecoration(
                dividerColor = Color.parseColor("#F2F3F5"),
                dividerHeight = 1.dpToPx(BaseApp.appContext()).toInt(),
                leftPadding = 68.dpToPx(BaseApp.appContext()).toInt(),
                excludedPositions = intArrayOf()
            )
        )
        // Only DialogHelper rows carry a contact, and a click made before any listener is set is
        // dropped.
        adapter.setOnItemClickListener { item, _ ->
            if (item is DialogHelper) {
                listener?.invoke(item.contact)
            }
        }
        binding.close.setSafeClickListener { dismiss() }
        populateAdapter()
    }

    private fun populateAdapter() {
        // With no contact data there is nothing to show, so the dialog dismisses itself instead of
        // showing an empty list.
        val contactList = contacts ?: run {
            dismiss()
            return
        }
        adapter.update(contactList.map { DialogHelper(it) })
    }

    /**
     * 设置联系人选择监听器
     */
    fun setOnContactSelectedListener(listener: (Contact) -> Unit) {
        this.listener = listener
    }

    private fun loadContacts(): List<Contact>? {
        // The string written with a raw List adapter in newInstance is read back with a
        // List<Contact> adapter, and lenient mode accepts non-strict JSON.
        val contactJson = readString("contact_data") ?: return null
        val type = JsonHolder.moshi.adapter<List<Contact>>(
            Types.newParameterizedType(List::class.java, Contact::class.java)
        )
        return type.lenient().fromJson(contactJson)
    }

    companion object {

        private fun createAdapter(): GroupieAdapter = GroupieAdapter()

        /**
         * The dialog is already shown when this returns, so callers attach the selection listener
         * to the returned instance. A null list leaves the "contact_data" key unset.
         */
        fun newInstance(context: Context, contacts: List<Contact>?): TransmitMsgDialog {
            val dialog = TransmitMsgDialog()
            val args = Bundle().apply {
                contacts?.let {
                    JsonHolder.moshi.adapter(List::class.java)
                        .let { adapter ->
                            adapter.lenient().toJson(it)
                        }.let {
                            putString("contact_data", it)
                        }
                }
            }
            dialog.arguments = args
            dialog.showDialog(context, "${TransmitMsgDialog::class.java.simpleName}_chat")
            return dialog
        }
    }
}
