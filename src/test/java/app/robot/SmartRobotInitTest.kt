package app.robot

import a.ServiceProvider__TheRouter__2117673967
import callback.ListenerRegistry
import cn.obbenix.smart_robot.GlideImageLoader
import cn.obbenix.smart_robot_services.SmartRobotInitService
import com.gallaren.afm.SdkBootstrap
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The assistant module's start as the startup task runs it: the router registry's provider hands
 * out SmartRobotInitService, whose init sets up the answers' markdown renderer with Glide images.
 */
@RunWith(RobolectricTestRunner::class)
class SmartRobotInitTest {

    @Test
    fun initHandsTheRendererTheAppContextAndGlide() {
        val service = ServiceProvider__TheRouter__2117673967().interception(SmartRobotInitService::class.java)

        service!!.init()

        assertNotNull(SdkBootstrap.context)
        assertTrue(ListenerRegistry.imageLoader is GlideImageLoader)
    }
}
