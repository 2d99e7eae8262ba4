package cn.obbenix.smart_robot

import cn.obbenix.base.BaseApp
import com.gallaren.afm.AppInitializer2

/**
 * The AI assistant module's start (SmartRobotInitService.init, from the main-thread startup task):
 * sets up the markdown renderer that shows the assistant's answers, with Glide loading its images.
 */
object SmartRobotManager {

    @JvmStatic
    fun initialize() {
        AppInitializer2.init(BaseApp.getAppContext(), null, GlideImageLoader(), null)
    }
}
