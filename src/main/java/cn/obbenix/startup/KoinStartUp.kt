/*
 * Starts Koin with the Android context and the dependency modules exposed by feature component
 * services, each found through RouteNavigator. Runs on the main thread, and the main thread waits
 * for it, so Koin has been started by the time create returns. When FeatureSwitch.shouldSkipKoin()
 * is true, nothing is started and create returns the same name as a full run.
 */
package cn.obbenix.startup

import android.content.Context
import cn.obbenix.camerax_services.CameraXService
import cn.obbenix.community_services.CommunityComponentInitService
import cn.obbenix.frame_services.FrameComponentInitService
import cn.obbenix.job_hunting_services.JobHuntingComponentInitService
import cn.obbenix.labour_services.LabourComponentInitService
import cn.obbenix.nim_services.NImComponentInitService
import cn.obbenix.pay_services.PayService
import cn.obbenix.services.FeatureSwitch
import cn.obbenix.services.RouteNavigator
import cn.obbenix.team_services.TeamRepositoryService
import cn.obbenix.user_services.services.UserComponentInitService
import com.rousetime.android_startup.AndroidStartup
import bookkeeping.BookkeepingService
import logging.Logger
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module

class KoinStartUp : AndroidStartup<String>() {

    /**
     * Each service field is resolved lazily, so its lookup happens only when create builds the
     * module list, and at most once per instance.
     */
    private val communityComponentInitService by lazy {
        RouteNavigator.getInstance().getService(CommunityComponentInitService::class.java)
    }
    private val frameComponentInitService by lazy {
        RouteNavigator.getInstance().getService(FrameComponentInitService::class.java)
    }
    private val nimInitService by lazy {
        RouteNavigator.getInstance().getService(NImComponentInitService::class.java)
    }
    private val userComponentInitService by lazy {
        RouteNavigator.getInstance().getService(UserComponentInitService::class.java)
    }
    private val teamRepositoryService by lazy {
        RouteNavigator.getInstance().getService(TeamRepositoryService::class.java)
    }
    private val payService by lazy {
        RouteNavigator.getInstance().getService(PayService::class.java)
    }

    private val cameraxService by lazy {
        RouteNavigator.getInstance().getService(CameraXService::class.java)
    }
    private val bookkeepingService by lazy {
        RouteNavigator.getInstance().getService(BookkeepingService::class.java)
    }

    private val labourService by lazy {
        RouteNavigator.getInstance().getService(LabourComponentInitService::class.java)
    }

    private val jobHuntingService by lazy {
        RouteNavigator.getInstance().getService(JobHuntingComponentInitService::class.java)
    }

    override fun callCreateOnMainThread() = true

    override fun waitOnMainThread() = true

    override fun create(context: Context): String {
        // This check comes before startKoin, so a skipped run loads no modules and does not log
        // the start message.
        if (FeatureSwitch.shouldSkipKoin()) return "koin"
        startKoin {
            androidContext(context) // Android 默认配置
            // Services that are not registered, or that expose no module, are left out rather than
            // failing; the rest are passed to modules in this order.
            val list = mutableListOf<Module>()
            communityComponentInitService?.module?.let { list.add(it) }
            frameComponentInitService?.module?.let { list.add(it) }
            nimInitService?.module?.let { list.add(it) }
            teamRepositoryService?.module?.let { list.add(it) }
            userComponentInitService?.module?.let { list.add(it) }
            payService?.module?.let { list.add(it) }
            bookkeepingService?.module?.let { list.add(it) }
            cameraxService?.module?.let { list.add(it) }
            labourService?.module?.let { list.add(it) }
            jobHuntingService?.module?.let { list.add(it) }
            // The collected modules are loaded together in one call; with an empty list Koin still
            // starts, only without modules.
            modules(list)
            // Logged inside the startKoin block, after modules has been called.
            Logger.info("startup", "koin start init")
        }
        return "koin"
    }
}
