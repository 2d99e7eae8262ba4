package cn.obbenix.device_monitor

import android.app.Application
import java.net.ServerSocket
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.server.Backend
import stubs.server.BackendTestRunner

/** The device monitor's network probe: a site that answers gives its time, one that can't be reached its reason. */
@RunWith(BackendTestRunner::class)
@Config(application = Application::class)
class NetworkProbeTest {

    @Test
    fun aReachableSiteGivesItsTimeAndAClosedOneItsFailure() = runBlocking {
        val (target, ok) = NetworkProbe.probeTarget("backend", Backend.shared().url()).first()
        assertEquals("backend", target)
        assertEquals(true, ok["successfully"])
        assertTrue(ok["totalTime"].toString().endsWith("ms"))

        val closedPort = ServerSocket(0).use { it.localPort }
        val (_, failed) = NetworkProbe.probeTarget("closed", "http://localhost:$closedPort/").first()
        assertEquals(false, failed["successfully"])
        assertTrue(failed["failedReason"].toString().isNotEmpty())
    }
}
