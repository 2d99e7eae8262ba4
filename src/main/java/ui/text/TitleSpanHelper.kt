/*
 * Fills a TextView through the buildText span builder: the title at titleSize, then the subtitle
 * in a resource color.
 */
package ui.text

import android.widget.TextView
import app.ext.getColorFromRes
import app.ui.util2.buildText as textSpan
import cn.obbenix.base.BaseApp

object TitleSpanHelper {

        /**
         * A null title or subtitle becomes empty. The default size is 16 times scaledDensity, e.g.
         * 2.5 gives 40 px, or 16 if resources are missing.
         */
        fun setTitleSpans(
            tv: TextView,
            title: String?,
            subTitle: String?,
            // defaults to 16sp
            titleSize: Int =(BaseApp.getInstance().resources?.displayMetrics?.scaledDensity ?: 1f)
                .times(16f).toInt(),
        ) {
            tv.textSpan {
                appendBoldSized(title.orEmpty(),titleSize)
                appendColor(subTitle.orEmpty(),tv.getColorFromRes(cn.obbenix.resources.R.color.text_73000000))
            }

        }
    }
