/*
 * Shows a bottom sheet that lists FailedReason entries. newInstance turns the list into a JSON
 * string under the "fails" argument. initView then lazily parses it back, wraps each entry in a
 * FailReasonItem and feeds them to a Groupie adapter on the recycler view. The close icon
 * dismisses the sheet.
 */
package cn.obbenix.team.v3.ui.dialogs

import app.ui2.readString
import android.os.Bundle
import android.view.View
import json.JsonHolder
import app.ext.setSafeClickListener
import app.ext.setupRecyclerView
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamDialogLeaveFailReasonBinding
import cn.obbenix.team.v3.pojo.FailedReason
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import team.home.FailReasonItem

class LeaveFailReasonDialog : BaseBottomSheetDialogFragment<TeamDialogLeaveFailReasonBinding>() {

    private val layoutRes = R.layout.team_dialog_leave_fail_reason

    /**
     * Parsed on first access, so arguments must already be set by then. A missing argument or a
     * JSON null yields an empty list.
     */
    val reasons: List<FailedReason> by lazy { parseFails() }

    private val adapter: GroupAdapter<GroupieViewHolder> by lazy { createAdapter() }

    override fun getLayout(): Int = layoutRes

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        val closeIcon = binding.closest

        binding.recyclerView.setupRecyclerView(adapter)

        closeIcon.setSafeClickListener { onCloseClicked() }

        // update replaces the adapter's groups with one FailReasonItem per reason, so an empty
        // list shows no rows.
        adapter.update(reasons.map { FailReasonItem(it) })
    }

    private fun onCloseClicked() {
        dismiss()
    }

    companion object {
        fun newInstance(fails: List<FailedReason>) =
            LeaveFailReasonDialog().also {
                it.arguments = Bundle().apply {
                    // The key must match the one parseFails reads. The list travels as a JSON
                    // string rather than as parcelled objects.
                    putString("fails", JsonHolder.moshi.adapter(List::class.java).lenient().toJson(fails))
                }
            }
    }
}

// Reads the failed reasons passed as JSON in the "fails" argument.
private fun LeaveFailReasonDialog.parseFails(): List<FailedReason> {
    val fails = readString("fails") ?: return emptyList()
    // Builds the List<FailedReason> type so Moshi maps each element back to FailedReason instead
    // of a generic map.
    val jsonAdapter: JsonAdapter<List<FailedReason>> =
        JsonHolder.moshi.adapter(Types.newParameterizedType(List::class.java, FailedReason::class.java))
    return jsonAdapter.lenient().fromJson(fails) ?: emptyList()
}

private fun LeaveFailReasonDialog.createAdapter(): GroupAdapter<GroupieViewHolder> {
    return GroupAdapter()
}
