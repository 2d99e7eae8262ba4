package camera

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import cn.obbenix.base.BaseApp
import cn.obbenix.camerax.PhotoPagerActivity
import cn.obbenix.camerax.R
import cn.obbenix.camerax.fargment.PreviewFragment
import cn.obbenix.camerax.databinding.PhotoViewpagerActivityBindingImpl
import cn.obbenix.services.RouteNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The photo pager (/camera/PhotoPagerActivity): a folder's photos a page each, opened at the given one; a double tap on delete removes the shown photo. */
@RunWith(RobolectricTestRunner::class)
class PhotoPagerTest {

    @Test
    fun thePagerShowsTheFolderAndADoubleTapDeletesTheShownPhoto() {
        val app = BaseApp.getContext() as Application
        val dir = File(app.cacheDir, "photos").apply { mkdirs() }
        listOf("a.jpg", "b.jpg").forEach { name ->
            File(dir, name).outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        RouteNavigator.getInstance().navigate("/camera/PhotoPagerActivity", app) { it.withString("photoDir", dir.path).withInt("position", 1) }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PhotoPagerActivity::class.java.name, intent.component!!.className)

        val pager = Robolectric.buildActivity(PhotoPagerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2 / 2", (pager.binding as PhotoViewpagerActivityBindingImpl).mboundView1.text.toString())
        val shown = pager.photoList[1]
        val delete = pager.findViewById<View>(R.id.image_del)
        delete.performClick()
        assertTrue("a single tap only shows the hint", shown.exists())
        delete.performClick()
        assertFalse(shown.exists())
        assertEquals(1, pager.photoList.size)
    }

    @Test
    fun afterDeletingTheFirstPhotoThePagerShowsTheOtherAndAnEmptyPagerDeletesNothing() {
        val app = BaseApp.getContext() as Application
        val dir = File(app.cacheDir, "photos2").apply { mkdirs() }
        listOf("a.jpg", "b.jpg").forEach { name ->
            File(dir, name).outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        RouteNavigator.getInstance().navigate("/camera/PhotoPagerActivity", app) { it.withString("photoDir", dir.path) }
        val pager = Robolectric.buildActivity(PhotoPagerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val delete = pager.findViewById<View>(R.id.image_del)
        delete.performClick()
        delete.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, pager.photoList.size)
        assertEquals(pager.photoList, pager.supportFragmentManager.fragments.filterIsInstance<PreviewFragment>().map { it.requireArguments().getSerializable("mFile") })
        assertEquals("1 / 1", (pager.binding as PhotoViewpagerActivityBindingImpl).mboundView1.text.toString())

        repeat(2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            delete.performClick()
            delete.performClick()
        }
        assertTrue(pager.photoList.isEmpty())
    }

    @Test
    fun aFolderThatIsNotThereOpensAnEmptyPager() {
        val app = BaseApp.getContext() as Application
        RouteNavigator.getInstance().navigate("/camera/PhotoPagerActivity", app) { it.withString("photoDir", File(app.cacheDir, "none").path) }
        val pager = Robolectric.buildActivity(PhotoPagerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(0, (pager.binding as PhotoViewpagerActivityBindingImpl).viewPager.adapter!!.itemCount)
    }
}
