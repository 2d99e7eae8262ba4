package cn.obbenix.map

import androidx.fragment.app.FragmentActivity
import cn.obbenix.base.BaseApp
import cn.obbenix.home.HomeTestLogin
import cn.obbenix.map.location.LBSLocationServices
import cn.obbenix.map_services.LocationHelperService
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.MapRoutes

/**
 * Location reporting (LocationHelperService.collectAndUploadLBS, as a page of the app calls it): the
 * city's reporting rules come from the backend and the reporting service is started.
 */
@RunWith(BackendTestRunner::class)
class LocationReportTest {

    @Test
    fun theCitysRulesAreFetchedAndTheReportingServiceStarts() {
        HomeTestLogin.loginAs("13900007201")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val app = shadowOf(BaseApp.getContext() as android.app.Application)
        TheRouter.get(LocationHelperService::class.java)!!.collectAndUploadLBS(activity, adCode = "330100", isH5 = true)

        HomeTestLogin.until("the reporting service to start") { app.peekNextStartedService() != null }
        assertEquals(LBSLocationServices::class.java.name, app.nextStartedService.component!!.className)
        assertEquals(true, Backend.shared().part(MapRoutes::class.java).rules["330100"]?.get("upload"))
    }
}
