package cn.obbenix.app.login

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.app.login.ui.SelectWorkTypeActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendTestRunner

/** Work type choice: the server's work types less those already chosen; a tap hands the choice back and closes. */
@RunWith(BackendTestRunner::class)
class SelectWorkTypeTest {

    @Test
    fun theTappedWorkTypeComesBackAndTheChosenOnesAreNotOffered() {
        var result: String? = null
        LiveEventBus.get("selectWorkType", String::class.java).observeForever { result = it }
        val intent = Intent().putStringArrayListExtra("selected", arrayListOf("""{"id":101,"name":"钢筋工"}"""))
        val controller = Robolectric.buildActivity(SelectWorkTypeActivity::class.java, intent).setup().visible()
        val list = controller.get().findViewById<RecyclerView>(R.id.recycler_view)!!
        val deadline = System.currentTimeMillis() + 20_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(2, list.adapter?.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(result, result!!.contains("\"professionId\":102") && result!!.contains("模板安装"))
        assertTrue(controller.get().isFinishing)
    }
}
