/*
 * Groupie item showing a header title. When a status is given, it is drawn after the title as a
 * span that paints the status text with a shared Paint over a drawable.
 */
package team.home

import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import com.xwray.groupie.databinding.BindableItem
import app.ext.getDrawableFromRes
import cn.obbenix.base.BaseApp
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamItemProjectTeamHeaderTitleBinding
import team.span.PaintDrawableSpan

class TeamHeaderTitleItem(
    private val titleValue: String,
    private val status: String?
): BindableItem<TeamItemProjectTeamHeaderTitleBinding>() {
    /**
     * Created on first use and then kept for the life of this item instance.
     */
    private val paintLazy = lazy {
        createTextPaint()
    }
    companion object {
        private fun createTextPaint(): Paint {
            val textPaint = Paint().apply {
                isAntiAlias = true
            }
            val resources = BaseApp.instance.resources
            val textSize = 12f
            // Converts 12 to scaled pixels. For example, a scaledDensity of 3 gives 36 px. If
            // there are no resources, the factor falls back to 1.
            textPaint.textSize = textSize * (resources?.displayMetrics?.scaledDensity ?: 1f)
            textPaint.color = Color.parseColor("#7C5533")
            return textPaint
        }
    }
    private val textPaint by paintLazy

    override fun bind(viewBinding: TeamItemProjectTeamHeaderTitleBinding, position: Int) {
        if (!status.isNullOrEmpty()) {
            // The trailing space separates the title from the status badge that is appended next.
            viewBinding.title.text = "$titleValue "
            val spannableString = SpannableString(status)
            val drawable = viewBinding.title.context.getDrawableFromRes(R.drawable.shape_7c5533_r2)
            // The span covers the whole status, from 0 to its length, so the entire badge is drawn
            // by PaintDrawableSpan.
            spannableString.setSpan(
                PaintDrawableSpan(textPaint, drawable),
                0,
                status.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            viewBinding.title.append(spannableString)
        } else {
            viewBinding.title.text = titleValue
        }
    }

    override fun getLayout(): Int  = R.layout.team_item_project_team_header_title
}
