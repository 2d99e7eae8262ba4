package cn.obbenix.user.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ext.setThrottledClickListener
import app.ext.setupRecyclerView
import app.ext.toApiResult
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.base.pojo.get
import cn.obbenix.common.utils.QrCodeHelper
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user.R
import cn.obbenix.user.databinding.UserQrLayoutBinding
import cn.obbenix.user.repositories.UserRepository
import cn.obbenix.user_services.pojo.QRInfo
import cn.obbenix.user_services.services.UserManagerService
import kotlinx.coroutines.launch
import util.showToast

/**
 * The QR codes for joining the user's team (route /user/QRManagerActivity): the team's codes, one
 * of them shown as a QR code with its validity, and deleting the one shown.
 */
class QRManagerActivity : BaseDbActivity<UserQrLayoutBinding>() {

    private val repository by lazy { UserRepository() }
    private val teamId: Long by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)?.teamId() ?: 0L
    }
    private val adapter = QrCodeAdapter { request { show(repository.getQrInfo(it.qrcodeId).get()) } }
    /** The code shown below the list, if any. */
    private var shown: QRInfo? = null

    override fun getLayout(): Int = R.layout.user_qr_layout

    override fun initView(savedInstanceState: Bundle?) {
        binding?.titleBar?.setTitle(getString(R.string.user_my_qr_code))
        findViewById<RecyclerView>(R.id.recyclerView).setupRecyclerView(adapter)
        findViewById<View>(R.id.deleteLayout).setThrottledClickListener {
            val qrcodeId = shown?.qrcodeId ?: return@setThrottledClickListener
            request {
                showToast(repository.deleteUserToken(mapOf("qrcodeId" to qrcodeId, "teamId" to teamId)).get())
                show(null)
                load()
            }
        }
        request { load() }
    }

    /** Runs [block] on this screen's scope; a failed request shows its message. */
    private fun request(block: suspend () -> Unit) {
        lifecycleScope.launch {
            runCatching { block() }.onFailure { showToast(it.toApiResult().message) }
        }
    }

    private suspend fun load() {
        val list = repository.listQrInfos(mapOf("teamId" to teamId, "type" to TEAM_CODE)).get()
        adapter.setList(list)
        findViewById<View>(R.id.empty_view).visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun show(qrInfo: QRInfo?) {
        shown = qrInfo
        findViewById<View>(R.id.qrcodeBoxLayout).visibility = if (qrInfo?.code == null) View.GONE else View.VISIBLE
        val code = qrInfo?.code ?: return
        findViewById<ImageView>(R.id.qrcodeImage).setImageBitmap(QrCodeHelper.createQrBitmap(code, null))
        findViewById<TextView>(R.id.tempQRText).text = "${qrInfo.getWorkspaceNameString()} ${qrInfo.dateDurationStrV2()}"
    }

    /** One code a row: its team, validity and invited trades; a tap shows the code. */
    private class QrCodeAdapter(private val onPick: (QRInfo) -> Unit) :
        BaseListAdapter<QRInfo, BaseViewHolder>(R.layout.user_item_project_qr) {

        override fun convert(holder: BaseViewHolder, item: QRInfo?, position: Int) {
            val context = holder.itemView.context
            val valid = item?.status == 1
            holder.getView<TextView>(R.id.requestText).text = context.getString(R.string.user_qr_workspace, item?.getWorkspaceNameString())
            holder.getView<TextView>(R.id.qrTimeText).text = context.getString(R.string.user_qr_period, item?.dateDurationStrV2())
            holder.getView<TextView>(R.id.skillTypeText).text = context.getString(R.string.user_qr_invite_types, item?.getSkillTypeStringV2() ?: "")
            holder.getView<View>(R.id.statusText).visibility = if (valid) View.GONE else View.VISIBLE
            holder.getView<View>(R.id.imgMore).visibility = if (valid) View.VISIBLE else View.GONE
            holder.itemView.setThrottledClickListener { item?.let(onPick) }
        }
    }

    companion object {
        /** The codes for joining the team itself (2 are project codes). */
        private const val TEAM_CODE = 1
    }
}
