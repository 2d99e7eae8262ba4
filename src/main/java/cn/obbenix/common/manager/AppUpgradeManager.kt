package cn.obbenix.common.manager

import androidx.appcompat.app.AppCompatActivity
import app.util3.DeviceIdHelper
import cn.obbenix.base.pojo.get
import cn.obbenix.common.repositories.CommonRepository
import cn.obbenix.common_services.pojo.AppVersion
import cn.obbenix.common_services.pojo.BannerData
import errors.ApiException
import json.JsonHolder

/** Version checks and the banners shown with them. */
class AppUpgradeManager private constructor() {

    private val repository by lazy { CommonRepository() }

    suspend fun getBanners(bannerCode: String): List<BannerData>? = repository.getBannerList(bannerCode)

    /** The newest published version above the running one, for the update reminder; null when there is none. */
    suspend fun fetchLatestVersion(): AppVersion? = repository.getVersionUpdateRemindContent().get()

    /**
     * The newer build's [AppVersion] as JSON (the pages show the upgrade dialog from it), or null when
     * the running build is the newest. A check the person asked for ([isClickUpgrade]) fails with
     * "已是最新版本" instead, so that the page can say so.
     */
    suspend fun checkForUpgrade(activity: AppCompatActivity, isClickUpgrade: Boolean): String? {
        val latest: AppVersion? = repository.getAppVersion(DeviceIdHelper.getDeviceId(activity)).get()
        if (latest == null) {
            if (isClickUpgrade) throw ApiException(null, "已是最新版本")
            return null
        }
        return JsonHolder.moshi.adapter(AppVersion::class.java).toJson(latest)
    }

    companion object {
        val instance by lazy { AppUpgradeManager() }
    }
}
