package cn.obbenix.common

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.util3.PermissionHelper
import cn.obbenix.base.BaseApp
import cn.obbenix.community.R
import cn.obbenix.community.databinding.ItemCommunityListBinding
import cn.obbenix.community.ui.PostDetailActivityV2
import cn.obbenix.community.ui.PublishPostActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.utils.DoubleUtils
import community.CommunitySteps
import host.HostGallery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.CommunityRoutes

/**
 * The picture selector on the device's gallery (the host's placeholder pictures): a post publishes the picture
 * picked in it, which the feed's row and the post's detail show; back in it returns to the page.
 */
@RunWith(BackendTestRunner::class)
class GalleryPickTest {
    private lateinit var page: PublishPostActivity

    @Before
    fun openThePublishPage() {
        // the selector library's own state outlives a test: its tap guard's clock and its last selection
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", 0L)
        SelectorProviders.getInstance().reset()
        HostGallery.put(BaseApp.getContext())
        CommunitySteps.signIn("13700000071")
        shadowOf(BaseApp.getApp()).grantPermissions(*PermissionHelper.storagePermissions())
        page = Robolectric.buildActivity(PublishPostActivity::class.java, labour.LabourSteps.route("/community/PublishCommunity")).setup().get()
    }

    /** The gallery that the page's add-picture tile opens, once its pictures are listed. */
    private fun openTheGallery(): Activity {
        CommunitySteps.tap(page.findViewById<RecyclerView>(R.id.recycler).getChildAt(0).findViewById(R.id.ivPic))
        val intent = shadowOf(page).nextStartedActivity ?: throw AssertionError("no gallery")
        val gallery = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        val grid = gallery.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)
        CommunitySteps.until("the pictures") { grid.childCount == 4 } // the camera tile and three pictures
        return gallery
    }

    @Test
    fun aPicturePickedInTheGalleryIsPublishedWithThePost() {
        page.findViewById<EditText>(R.id.editContent).setText("钢筋绑扎完成")
        val gallery = openTheGallery()
        val grid = gallery.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)
        // the selector drops a tap that comes within 600 ms (wall clock) of the last: a person's while between taps
        Thread.sleep(700)
        CommunitySteps.tap(grid.getChildAt(1).findViewById(com.luck.picture.lib.R.id.btnCheck))
        Thread.sleep(700)
        CommunitySteps.tap(gallery.findViewById(com.luck.picture.lib.R.id.ps_complete_select))
        CommunitySteps.until("the picture on the page") { page.findViewById<RecyclerView>(R.id.recycler).childCount == 2 }

        CommunitySteps.tap(page.findViewById(R.id.tvPublish))
        CommunitySteps.until("the publish") { page.isFinishing }
        val post = Backend.shared().part(CommunityRoutes::class.java).posts.first { it["content"] == "钢筋绑扎完成" }
        val pictures = post["extendContent"] as List<*>
        assertEquals(1, pictures.size)
        assertTrue(pictures.toString(), ((pictures[0] as Map<*, *>)["fileUrl"] as String).isNotEmpty())
        // the feed's row and the post's detail show the one picture, read back from the store
        CommunitySteps.voiceServiceRuns()
        val feed = CommunitySteps.openFeed()
        CommunitySteps.until("the post in the feed") { CommunitySteps.feedRows(feed).firstOrNull() == "工友0071：钢筋绑扎完成" }
        val row = DataBindingUtil.getBinding<ItemCommunityListBinding>(CommunitySteps.feedList(feed)!!.getChildAt(0))!!
        assertTrue(row.ivPic.isShown)
        CommunitySteps.until("the picture in the feed") { row.ivPic.drawable is BitmapDrawable }
        CommunitySteps.tap(row.root)
        CommunitySteps.until("the detail") { shadowOf(BaseApp.getApp()).peekNextStartedActivity() != null }
        val detail = Robolectric.buildActivity(PostDetailActivityV2::class.java, shadowOf(BaseApp.getApp()).nextStartedActivity).setup().get()
        CommunitySteps.until("the picture in the detail") {
            (detail.findViewById<LinearLayout>(R.id.pictureList)?.getChildAt(0) as ImageView?)?.drawable is BitmapDrawable
        }
    }

    @Test
    fun backInTheGalleryReturnsToThePage() {
        val gallery = openTheGallery()
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) gallery.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        CommunitySteps.until("the gallery closed") { gallery.isFinishing }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tvPublish).visibility)
    }
}
