/*
 * Sets up the watermark-editing bottom sheet with a fixed title, a 450 dp minimum height and a
 * lazily built divider decoration; it does not override the layout manager, so the base class's
 * applies.
 */
package cn.obbenix.camerax.weight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import app.ext.dpToPx
import cn.obbenix.base.BaseApp
import cn.obbenix.ui.weights.SimpleDividerDecoration

@SuppressLint("ViewConstructor")
class EditWaterMarkView(context: Context) : BottomSheetView(context) {
    override val title: String
        get() = "编辑水印"

    override val itemDecoration: RecyclerView.ItemDecoration by lazy {
        createItemDecoration()
    }

    override val minHeight: Int = 450.dpToPx(BaseApp.appContext()).toInt()

    private fun createItemDecoration(): SimpleDividerDecoration {
        // The divider colour is black at alpha 0x14, and the line is 1 unit thick.
        return SimpleDividerDecoration(Color.parseColor("#14000000"), 1)
    }

}
