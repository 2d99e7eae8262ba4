package cn.obbenix.user.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user.R
import cn.obbenix.user_services.services.UserSharService
import json.JsonHolder
import kotlinx.coroutines.launch

/**
 * The share sheet of UserSharService.toShar: sends the share params (JSON) to a WeChat chat or the
 * timeline; [onNext] runs once a share went out.
 */
class ShardDialog : DialogFragment() {

    private var onNext: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.user_dialog_shard, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.user_share_session).setOnClickListener { share("session") }
        view.findViewById<View>(R.id.user_share_timeline).setOnClickListener { share("timeline") }
        view.findViewById<View>(R.id.user_share_cancel).setOnClickListener { dismiss() }
    }

    private fun share(scene: String) {
        val activity = activity as? AppCompatActivity ?: return
        val json = arguments?.getString("params") ?: "{}"
        @Suppress("UNCHECKED_CAST")
        val params = (JsonHolder.moshi.adapter(Map::class.java).lenient().fromJson(json) as Map<String, Any>?).orEmpty()
        val next = onNext
        activity.lifecycleScope.launch {
            RouteNavigator.getInstance().getService(UserSharService::class.java)
                ?.toWechatShare(activity, params + ("scene" to scene)) { sent -> if (sent) next?.invoke() }
        }
        dismiss()
    }

    companion object {
        fun newInstance(params: String, isShowReport: Boolean, id: Long, onNext: (() -> Unit)?): ShardDialog =
            ShardDialog().apply {
                arguments = Bundle().apply {
                    putString("params", params)
                    putBoolean("isShowReport", isShowReport)
                    putLong("id", id)
                }
                this.onNext = onNext
            }
    }
}
