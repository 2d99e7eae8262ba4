/*
 * Draws each sticky group header as a 30dp-tall band: backgroundPaint fills the header bounds,
 * then textPaint writes the group title followed by a fixed suffix, starting 10dp in from the left
 * edge.
 */
package cn.obbenix.app.login.weights

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import app.ext.dpToPx
import cn.obbenix.base.BaseApp
import cn.obbenix.ui.weights.StickySectionDecoration
import sticky.GroupInfo

class TeamTypeDecoration protected constructor() : StickySectionDecoration<GroupInfo>(null) {

    private var textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var backgroundPaint: Paint = Paint()

    override fun getHeaderHeight(): Int {
        return 30.dpToPx(BaseApp.appContext()).toInt()
    }

    override fun drawGroupHeader(
        c: Canvas,
        groupInfo: GroupInfo,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        val bg = Rect(left, (top + 0F).toInt(), right, bottom)
        c.drawRect(bg, backgroundPaint)
        val textX: Float = left + 10.dpToPx(BaseApp.appContext()).toInt() + 0F
        // drawText takes the baseline as y, so placing it 8dp above the header bottom leaves room
        // for descenders.
        val textY = bottom - 8.dpToPx(BaseApp.appContext()).toInt() + 0F
        c.drawText(groupInfo.title + " (至少选择1个) ", textX, textY, textPaint)
    }

}
