/*
 * Fetches a version-update notice with a home banner, or an app upgrade check, from the shared
 * repository service inside the view model's coroutine scope, and hands the results to screens as
 * LiveEventBus events. Both services are resolved lazily through RouteNavigator and may be null,
 * in which case the calls quietly yield null. Whether the banner check runs depends on the client
 * type and a guide flag kept in a multi-process MMKV store.
 */
package cn.obbenix.home.models

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.ext.showAppToast
import cn.obbenix.base.BaseViewModel
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.common_services.pojo.AppVersion
import cn.obbenix.common_services.pojo.BannerData
import cn.obbenix.common_services.pojo.CheckVersionOrAdData
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import com.tencent.mmkv.MMKV
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch

class UpdateViewModel : BaseViewModel() {

    private val commRepositoryService: CommRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
    }
    private val userManagerService: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }
    val mmkv: MMKV by lazy { MMKV.mmkvWithID("home_guide_view", MMKV.MULTI_PROCESS_MODE) }

    private fun shouldShowAd(): Boolean {
      return when {
          // Worker clients on the simple home style never get the ad, and manager clients get it
          // only once isTipsGuide is stored as false.
          ClientContext.instance.isWorkerClient() && userManagerService?.isWorkerHomeSimpleStyle() == true -> false
          ClientContext.instance.isManagerClient() -> !isShowTipsGuide()
          else -> true
      }
    }

    /**
     * 检测更新及广告
     */
    fun checkVersionUpdateOrAdBanner() {
        if (!shouldShowAd()) {
            return
        }
        viewModelScope.launch {
            runCatching {
                var version: AppVersion? = null
                var data: BannerData? = null
                // Each fetch is caught on its own, so a failed version call still lets the banner
                // result post, and the reverse.
                try {
                    version = commRepositoryService?.getVersionUpdateRemindContent()
                } catch (e: Exception) {
                }
                try {
                    // Only the first banner is used; an empty list throws inside this try and
                    // leaves data null.
                    data = commRepositoryService?.listByBannerCode(
                        if (ClientContext.instance.isManagerClient()) "cmp_home" else "cm_home"
                    )?.get(0)
                } catch (e: Exception) {
                }
                // The first flag is true whenever no version came back, including when that call
                // failed.
                CheckVersionOrAdData(version == null, version, data)
            }.onSuccess {
                LiveEventBus.get<Any>("checkVersionUpdateSuccess").post(it)
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    fun getAppUpgradeInfo(
        activity: AppCompatActivity,
        showToast: Boolean
    ) {
        viewModelScope.launch {
            runCatching {
                commRepositoryService?.checkAppUpgrade(
                    activity, showToast
                )
            }.onSuccess {
                // A null result, from a missing service or an empty reply, posts nothing.
                it?.let { upgradeInfo ->
                    LiveEventBus.get<Any>("upgradeApkInfo")
                        .post(upgradeInfo)
                }

            }.onFailure {
                // Errors reach the user only when the caller asked for toasts.
                if (showToast) {
                    showAppToast(it.message)
                }
            }
        }
    }

    fun isShowTipsGuide(): Boolean {
        // Defaults to true, so until something writes this key a manager client shows no ad.
        return mmkv.decodeBool("isTipsGuide", true)
    }

}
