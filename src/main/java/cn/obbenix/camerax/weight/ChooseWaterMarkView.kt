/*
 * Sets up the bottom sheet for picking a watermark template by overriding BottomSheetView
 * properties: a fixed title, a two-column grid layout manager, a grid decoration drawn from a
 * shape drawable, and a minimum height. The layout manager and decoration are lazy, so each is
 * built once, when first read.
 */
package cn.obbenix.camerax.weight

import android.annotation.SuppressLint
import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ext.dpToPx
import cn.obbenix.base.BaseApp
import cn.obbenix.base.weight.GridItemDecoration
import cn.obbenix.camerax.R

@SuppressLint("ViewConstructor")
class ChooseWaterMarkView(context: Context) : BottomSheetView(context) {

    override val title: String
        get() = "水印模板"

    override val layoutManager: RecyclerView.LayoutManager by lazy {
        createLayoutManager(context)
    }

    override val itemDecoration: RecyclerView.ItemDecoration by lazy {
        createItemDecoration(context)
    }

    /**
     * 206 dp is converted to pixels with the application context's density once, at construction,
     * and then truncated to a whole pixel.
     */
    override val minHeight: Int = 206.dpToPx(BaseApp.appContext()).toInt()


    private fun createItemDecoration(context: Context): GridItemDecoration {
        return GridItemDecoration(context, R.drawable.shape_camera_decoration)
    }


    private fun createLayoutManager(context: Context): GridLayoutManager {
        return GridLayoutManager(context, 2)
    }
}
