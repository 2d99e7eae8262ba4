/*
 * Shows the professions carried by a QRInfo as a vertical list. The QRInfo is read through
 * readSerializable under the key "data", and its professions are handed to a single adapter that
 * is created with the activity.
 */
package cn.obbenix.user.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.dpToPx
import app.ext.getColorFromRes
import app.ext.setTitleText
import app.ext.setupRecyclerView
import app.ui2.readSerializable
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.ui.weights.SimpleDividerDecoration
import cn.obbenix.user.R
import cn.obbenix.user.databinding.UserInvitationTypeActivityBinding
import cn.obbenix.user_services.pojo.QRInfo

class InvitationTypeActivity : BaseDbActivity<UserInvitationTypeActivityBinding>() {

    /**
     * Reading is deferred until qrInfo is first accessed in initView, and the result is then
     * cached by the lazy.
     */
    private val infoLazy = lazy {
        readSerializable<QRInfo>("data")
    }

    private val qrInfo: QRInfo?
        get() = infoLazy.value

    private val adapter = InvitationTypeAdapter(R.layout.user_invitation_type_item)

    override fun getLayout(): Int = R.layout.user_invitation_type_activity

    override fun initView(savedInstanceState: Bundle?) {
        binding?.run {
            titleBar.setTitleText("邀请工种")
            // The 12dp transparent divider serves only as spacing between rows, and it also
            // follows the last row.
            recyclerView.setupRecyclerView(
                adapter, LinearLayoutManager(getContext()),
                itemDecoration = SimpleDividerDecoration(
                    this@InvitationTypeActivity.getColorFromRes(android.R.color.transparent),
                    12.dpToPx(BaseApp.context).toInt(),
                    showLastDivider = true
                )
            )
            // If no QRInfo was read, or it has no professions, null is passed to setList.
            adapter.setList(qrInfo?.professions)
        }
    }
}
