package cn.obbenix.user_services.services

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

/** Written from its implementation ShareImageProvider and its callers. */
interface UserSharService {
    fun toShar(fragmentManager: FragmentManager, params: Map<String, Any>, onNext: (() -> Unit)?, isShowReport: Boolean?, id: Long?)
    fun toShar(fragmentManager: FragmentManager, params: Map<String, Any>, onNext: (() -> Unit)?)
    suspend fun toWechatShare(activity: AppCompatActivity, params: Map<String, Any>, onCallBack: (Boolean) -> Unit)
}
