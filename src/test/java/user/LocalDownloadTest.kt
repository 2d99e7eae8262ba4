package user

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.user.R
import cn.obbenix.user.ui.LocalDownloadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import setting.SettingTestSteps
import stubs.server.BackendTestRunner

/** The local download page (/user/LocalDownloadActivity): the storage line and the downloaded drawings' row. */
@RunWith(BackendTestRunner::class)
class LocalDownloadTest {

    @Test
    fun showsTheStorageInUseAndTheDrawingsRow() {
        val page = SettingTestSteps.open("/user/LocalDownloadActivity", LocalDownloadActivity::class.java)
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        SettingTestSteps.until("the drawings row") { list.childCount == 1 }
        // no drawing module holds downloads here, so none are counted
        assertTrue(page.findViewById<TextView>(R.id.tvTips).text.startsWith("已使用 0 B，可用空间 "))
        assertEquals("本地图纸", list.getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("查看已下载的图纸\n0 B", list.getChildAt(0).findViewById<TextView>(R.id.tvDescription).text.toString())
    }
}
