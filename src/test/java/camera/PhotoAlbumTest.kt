package camera

import android.app.Application
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.camerax.PhotoActivity
import cn.obbenix.camerax.PhotoPagerActivity
import cn.obbenix.camerax.R
import cn.obbenix.services.RouteNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The album (/camera/PhotoActivity): the photos of the watermark camera's folder in a grid; a tap opens the pager at that photo. */
@RunWith(RobolectricTestRunner::class)
class PhotoAlbumTest {

    @Test
    fun theAlbumListsTheFolderAndATapOpensThePagerAtThatPhoto() {
        val app = BaseApp.getContext() as Application
        val dir = File(Environment.getExternalStorageDirectory(), "AxzoPhoto").apply { mkdirs() }
        listOf("a.jpg", "b.jpg").forEach { name ->
            File(dir, name).outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        RouteNavigator.getInstance().navigate("/camera/PhotoActivity", app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PhotoActivity::class.java.name, intent.component!!.className)

        val album = Robolectric.buildActivity(PhotoActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val grid = album.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, grid.adapter!!.itemCount)
        grid.measure(0, 0); grid.layout(0, 0, 320, 470)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // the cell drops taps within 1 s of the clock's start
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = shadowOf(album).nextStartedActivity
        assertEquals(PhotoPagerActivity::class.java.name, pager.component!!.className)
        assertEquals(dir.path, pager.getStringExtra("photoDir"))
        assertEquals(1, pager.getIntExtra("position", -1))
    }
}
