package cn.obbenix.ui.weights

import cn.obbenix.camerax.PhotoActivity
import cn.obbenix.camerax.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.server.BackendTestRunner

/** A screen's title bar shows the title the manifest gives the screen. */
@RunWith(BackendTestRunner::class)
class TitleBarTest {

    @Test
    fun albumShowsItsTitle() {
        val album = Robolectric.buildActivity(PhotoActivity::class.java).setup().get()
        assertEquals("相册", album.findViewById<AxzTitleBar>(R.id.titleBar).title.toString())
    }
}
