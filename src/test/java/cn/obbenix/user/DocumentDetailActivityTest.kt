package cn.obbenix.user

import android.content.Intent
import cn.obbenix.base.BaseApp
import cn.obbenix.ui.weights.AxzTitleBar
import cn.obbenix.user.v3.DocumentDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The "mine" page's licence entries open the document page with the document's title (route /user/DocumentDetailActivity). */
@RunWith(RobolectricTestRunner::class)
class DocumentDetailActivityTest {

    @Test
    fun showsTheTitleItIsOpenedWith() {
        val intent = Intent(BaseApp.getContext(), DocumentDetailActivity::class.java)
            .putExtra("title", "人力资源服务许可证")
            .putExtra("documentUrl", "https://files.example/licence.jpg")
        val activity = Robolectric.buildActivity(DocumentDetailActivity::class.java, intent).setup().get()

        val titleBar = activity.findViewById<AxzTitleBar>(R.id.titleBar)
        assertEquals("人力资源服务许可证", titleBar.title.toString())
    }
}
