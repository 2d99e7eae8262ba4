package cn.obbenix.nim.ui.dialog

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.ext.showMessageInActivity
import app.lorbefen.ImRepository
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.flowex.requestFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The chat settings' "移出" dialog: the team's members (the owner left out by the caller) to tick,
 * and a button that removes the ticked ones from the team; onMembersDeleted runs once they are out.
 */
class DeleteTeamMemberDialog private constructor(
    private val activity: ComponentActivity,
    private val teamId: String,
    private val members: List<TeamMembers>,
) {
    var onMembersDeleted: (() -> Unit)? = null

    private val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setTitle("移出成员")
        .setMultiChoiceItems(members.map { it.name }.toTypedArray(), BooleanArray(members.size)) { _, which, checked ->
            members[which].isChecked = checked
        }
        .setNegativeButton("取消", null)
        .setPositiveButton("移出") { _, _ -> removeChecked() }
        .show()

    private fun removeChecked() {
        val checked = members.filter { it.isChecked }
        if (checked.isEmpty()) return
        activity.lifecycleScope.launch {
            requestFlow { ImRepository().imRemoveMember(teamId, checked) }
                .catch { if (it is ErrorResponse) activity.showMessageInActivity(it.message ?: "") }
                .collect { onMembersDeleted?.invoke() }
        }
    }

    fun dismiss() = dialog.dismiss()

    companion object {
        fun newInstance(context: Context, teamId: String, members: List<TeamMembers>) =
            DeleteTeamMemberDialog(context as ComponentActivity, teamId, members)
    }
}
