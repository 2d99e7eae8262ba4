package cn.obbenix.ui.dialogs

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommDialogTest {

    private fun dialog(block: CommDialog.() -> Unit): CommDialog {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        return CommDialog(context).apply(block).also { it.show() }
    }

    @Test
    fun positiveTapRunsItsActionAndCloses() {
        var confirmed = 0
        val d = dialog {
            title("温馨提示")
            content("确定退出登录？")
            positiveButton("确定") { confirmed++ }
        }
        // a person's tap comes a moment after the dialog shows (taps closer together are dropped)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        d.findViewById<TextView>(cn.obbenix.app.R.id.tvConfirm)!!.performClick()
        assertEquals(1, confirmed)
        assertFalse(d.isShowing)
    }

    @Test
    fun buttonWithoutTextIsHidden() {
        val d = dialog {
            content("已经为你登记代发布需求")
            negativeButton(null)
            positiveButton("我知道了")
        }
        assertEquals(View.GONE, d.findViewById<View>(cn.obbenix.app.R.id.tvCancel)!!.visibility)
        assertEquals(View.GONE, d.findViewById<View>(cn.obbenix.app.R.id.tvTitle)!!.visibility)
        assertTrue(d.isShowing)
    }
}
