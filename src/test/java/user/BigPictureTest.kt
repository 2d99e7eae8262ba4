package user

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.camerax.baiduface.CollectionSuccessActivity
import cn.obbenix.camerax.baiduface.FaceLivenessExpActivity
import cn.obbenix.job_hunting.SignedIn
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user.R
import cn.obbenix.user.ui.BigPictureActivity
import cn.obbenix.user_services.services.UserComponentInitService
import com.therouter.TheRouter
import host.HostGallery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import setting.SettingTestSteps
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.UserRoutes
import java.time.YearMonth

/**
 * The avatar page (/user/BigPictureActivity, from the resume's face): a new face shows on the mine page; a face changed
 * this month can't change again.
 */
@RunWith(BackendTestRunner::class)
class BigPictureTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun changingTheFaceTwiceInAMonthIsRefused() {
        Backend.shared().reset()
        val me = SignedIn.`as`("13800138001")
        Backend.shared().part(UserRoutes::class.java).faceChanged[me.id] = YearMonth.now().toString()

        RouteNavigator.getInstance().navigate("/user/BigPictureActivity", BaseApp.getContext()) {
            it.withBoolean("isChangeBtn", true).withString("faceUrl", "https://files.example/face.jpg")
        }
        val page = SettingTestSteps.started(BigPictureActivity::class.java)
        val changeFace = page.findViewById<View>(R.id.changeFace)
        assertEquals(View.VISIBLE, changeFace.visibility)
        assertEquals("https://files.example/face.jpg", page.binding!!.mViewModel!!.faceUrl.value)

        changeFace.performClick()
        SettingTestSteps.until("the monthly-limit dialog") { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(texts(dialog.window!!.decorView).contains("您本月已超出头像更换频率，请下月再试"))
    }

    /** A face from the avatar page's face camera becomes the user's face, stored by the backend: the mine page shows the picture. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewFaceShowsOnTheMinePage() {
        Backend.shared().reset()
        Backend.shared().part(UserRoutes::class.java).helpCenter = mapOf<String, Any>("route" to "/help")
        SignedIn.`as`("13800138002")
        shadowOf(BaseApp.getApp()).grantPermissions(Manifest.permission.CAMERA)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = TheRouter.get(UserComponentInitService::class.java)!!.getManageMineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        val rows = mine.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        SettingTestSteps.until("the mine page") { rows.adapter?.itemCount == 5 }

        RouteNavigator.getInstance().navigate("/user/BigPictureActivity", BaseApp.getContext()) { it.withBoolean("isChangeBtn", true) }
        val page = SettingTestSteps.started(BigPictureActivity::class.java)
        page.findViewById<View>(R.id.changeFace).performClick()
        SettingTestSteps.until("the face camera's notice") { page.supportFragmentManager.findFragmentByTag("ApplyFaceDialogFragment")?.view != null }
        page.supportFragmentManager.findFragmentByTag("ApplyFaceDialogFragment")!!.requireView()
            .findViewById<View>(cn.obbenix.resources.R.id.tvAllow).performClick()
        // the face camera: its SDK hands in the face it took (this host's camera sees none) and the page shows it saved
        val capture = shadowOf(page).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(FaceLivenessExpActivity::class.java, capture.intent).setup().get()
        val face = Base64.encodeToString(HostGallery::class.java.getResourceAsStream("gallery/circle.png")!!.readBytes(), Base64.NO_WRAP)
        camera.onCaptured(face, face)
        val done = shadowOf(camera).nextStartedActivityForResult
        val saved = Robolectric.buildActivity(CollectionSuccessActivity::class.java, done.intent).setup().get()
        SettingTestSteps.until("the saved face") { saved.findViewById<ImageView>(cn.obbenix.camerax.R.id.imageView).drawable != null }
        saved.findViewById<View>(cn.obbenix.camerax.R.id.btn_done).performClick()
        shadowOf(camera).receiveResult(done.intent, shadowOf(saved).resultCode, shadowOf(saved).resultIntent)
        shadowOf(page).receiveResult(capture.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)

        SettingTestSteps.until("the avatar page closed") { page.isFinishing }
        val avatar = mine.requireView().findViewById<ImageView>(R.id.avatar)
        SettingTestSteps.until("the new face on the mine page") { avatar.drawable is BitmapDrawable }
    }
}
