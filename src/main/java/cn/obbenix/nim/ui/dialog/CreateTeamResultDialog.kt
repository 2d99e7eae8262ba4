package cn.obbenix.nim.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.ext.loadImage
import cn.obbenix.base.dialog.BaseAlertDialog
import cn.obbenix.nim.R

/**
 * Shown when the server finds that the group chat asked for already exists (its answer 501):
 * the group's picture and name ([teamInfo]: groupName, avatarUrl, teamId); "进入群聊" hands the
 * group's id to the [TeamIdListener].
 */
class CreateTeamResultDialog(context: Context, private val teamInfo: Map<String, Any?>) :
    BaseAlertDialog(context, R.layout.nim_dialog_team_create_exist) {

    interface TeamIdListener {
        fun onTeamCreated(teamId: String)
    }

    private var listener: TeamIdListener? = null

    init {
        findViewById<TextView>(R.id.teamName)?.text = teamInfo["groupName"] as? String
        findViewById<ImageView>(R.id.teamIcon)?.loadImage(teamInfo["avatarUrl"])
        findViewById<TextView>(R.id.confirm)?.setOnClickListener {
            dismiss()
            (teamInfo["teamId"] as? String)?.let { id -> listener?.onTeamCreated(id) }
        }
    }

    fun setTeamIdListener(listener: TeamIdListener) {
        this.listener = listener
    }
}
