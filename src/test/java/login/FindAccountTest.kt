package login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import cn.obbenix.app.login.ui.FindAccountActivity
import cn.obbenix.app.login.ui.ReBindPhoneActivity
import cn.obbenix.ui.weights.AxzButton
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendTestRunner

/** Find account: the ID card number typed leads, through the router, to binding a phone to that account. */
@RunWith(BackendTestRunner::class)
class FindAccountTest {

    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun theIdCardNumberGoesToTheRebindPage() {
        val page = Robolectric.buildActivity(FindAccountActivity::class.java).setup().visible().get()
        // the page's clicks drop those within 1 s of the clock's start (a device has been up longer)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        find(page.window.decorView, EditText::class.java)!!.setText("110101199003071234")
        find(page.window.decorView, AxzButton::class.java)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(ReBindPhoneActivity::class.java.name, next.component?.className)
        assertEquals("110101199003071234", next.getStringExtra("idCardNumber"))
        assertEquals(1, next.getIntExtra("pageType", 0))
    }
}
