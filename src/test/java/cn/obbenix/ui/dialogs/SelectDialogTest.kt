package cn.obbenix.ui.dialogs

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The photo-source chooser (showSelectDialog): a tap on a row runs that row's action only, cancel runs none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectDialogTest {

    private fun openChooser(calls: MutableList<String>): List<TextView> {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        context.showSelectDialog({ calls += "camera" }, { calls += "album" })
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val list = sheet.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)!!.getChildAt(0) as ViewGroup
        return (0 until list.childCount).map { list.getChildAt(it).findViewById(cn.obbenix.app.R.id.contentTextView) }
    }

    @Test
    fun albumRowRunsTheAlbumActionAndCloses() {
        val calls = mutableListOf<String>()
        val rows = openChooser(calls)
        assertEquals(listOf("拍照", "从手机相册选择", "取消"), rows.map { it.text.toString() })
        (rows[1].parent.parent as ViewGroup).performClick()
        assertEquals(listOf("album"), calls)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun cancelRowRunsNothing() {
        val calls = mutableListOf<String>()
        val rows = openChooser(calls)
        (rows[2].parent.parent as ViewGroup).performClick()
        assertEquals(emptyList<String>(), calls)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
