package cn.obbenix.push

import android.app.Application
import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pushcore.PushNotifier

/** A tapped push notification: its extras reach the app's push click handler and the relay screen closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushActivityTest {

    @After
    fun clear() {
        PushNotifier.instance.clickHandler = null
    }

    @Test
    fun tappedNotificationIsHandedToTheClickHandler() {
        val clicks = mutableListOf<Pair<Boolean, Map<String, String>?>>()
        PushNotifier.instance.clickHandler = { coldStart, extras -> clicks.add(coldStart to extras) }
        val intent = Intent().putExtra("type", "im").putExtra("sessionId", "10086")

        val activity = Robolectric.buildActivity(PushActivity::class.java, intent).setup().get()

        assertEquals(listOf(false to mapOf("type" to "im", "sessionId" to "10086")), clicks)
        assertTrue(activity.isFinishing)
    }
}
