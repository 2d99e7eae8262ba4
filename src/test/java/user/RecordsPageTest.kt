package user

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.app.R
import cn.obbenix.base.BaseApp
import cn.obbenix.base.SingleFmActivity
import cn.obbenix.job_hunting.SignedIn
import cn.obbenix.job_hunting.ui.LookingWorkerActivity
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserRepositoryService
import com.therouter.TheRouter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import setting.SettingTestSteps
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.JobHuntingRoutes

/** The find-worker and find-job pages' records tabs open the records page (MineRecordsFragment), which lists the server's records. */
@RunWith(BackendTestRunner::class)
class RecordsPageTest {

    @After
    fun tearDown() = SignedIn.signOut()

    /** A worker's real-name info as the server sends it (UserInfo's keys). */
    private fun person(id: Long, name: String) = linkedMapOf<String, Any>("personId" to id, "name" to name, "age" to 30, "isAuthed" to false, "verifyStatus" to false).apply {
        for (k in listOf("faceUrl", "nativePlace", "phone", "avatar", "city", "cityCode", "district", "districtCode", "firstName",
            "lastName", "nationality", "nickname", "province", "provinceCode", "sex", "teamCategory")) put(k, "")
    }

    private fun card(routes: JobHuntingRoutes, id: Long, name: String) {
        routes.huntCards[id] = linkedMapOf(
            "huntCardId" to id, "huntStatus" to "HUNT_ANY_TIME", "workAge" to 5, "realNameCertificationInfo" to person(id, name)
        )
    }

    private fun names(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.workerName)?.text?.toString() }
    }

    @Test
    fun theCollectedTabListsTheWorkersTheRecruiterCollected() {
        val backend = Backend.shared()
        backend.reset()
        val jobs = backend.part(JobHuntingRoutes::class.java)
        SignedIn.`as`("13800000091")
        card(jobs, 7401, "张三")
        card(jobs, 7402, "李四")
        card(jobs, 7403, "王五")
        val users = TheRouter.get(UserRepositoryService::class.java)!!
        runBlocking {
            users.collect(true, 7401, "HUNT_CARD")
            users.collect(true, 7403, "HUNT_CARD")
        }

        RouteNavigator.getInstance().navigate("/job_hunting/LookingWorkerActivity", BaseApp.getContext()) {}
        val finder = Robolectric.buildActivity(LookingWorkerActivity::class.java, shadowOf(BaseApp.getApp()).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tabs' double-tap guard
        finder.findViewById<View>(R.id.fourTab).performClick()
        val opened = shadowOf(finder).nextStartedActivity
        assertEquals(SingleFmActivity::class.java.name, opened.component?.className)

        val records = Robolectric.buildActivity(SingleFmActivity::class.java, opened).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.recyclerView)
        SettingTestSteps.until("the collected workers", { names(list) }) { names(list).size == 2 }
        assertEquals(listOf("王五", "张三"), names(list))
    }

    @Test
    fun theBargainTabCountsAndListsTheJobsTheWorkerBargainedOn() {
        val backend = Backend.shared()
        backend.reset()
        val jobs = backend.part(JobHuntingRoutes::class.java)
        val me = SignedIn.`as`("13800000092")
        jobs.jobs[7501L] = linkedMapOf("jobId" to 7501L, "title" to "招钢筋工", "status" to "RECRUITMENT", "ownerId" to 9001L)
        jobs.bargains[7502L] = linkedMapOf("bargainId" to 7502L, "jobId" to 7501L, "workerId" to me.id, "bossId" to 9001L,
            "bargainStatus" to "BARGAINING", "records" to ArrayList<Any>())

        val host = Intent(BaseApp.getContext(), SingleFmActivity::class.java)
            .putExtra("PARAMS_NAME", "cn.obbenix.job_hunting.ui.fragment.LookingJobFragment")
        val finder = Robolectric.buildActivity(SingleFmActivity::class.java, host).setup().get()
        val count = finder.findViewById<TextView>(R.id.threeTabCount)
        SettingTestSteps.until("the bargain count", { count.text }) { count.text.toString() == "1" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tabs' double-tap guard
        finder.findViewById<View>(R.id.threeTab).performClick()

        val records = Robolectric.buildActivity(SingleFmActivity::class.java, shadowOf(finder).nextStartedActivity).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.recyclerView)
        SettingTestSteps.until("the bargained job", { names(list) }) { names(list).isNotEmpty() }
        assertEquals(listOf("招钢筋工"), names(list))
    }
}
