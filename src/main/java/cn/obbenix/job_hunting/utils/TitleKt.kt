package cn.obbenix.job_hunting.utils

import android.widget.TextView
import ui.text.TitleSpanHelper

/** A form row's title: [title] in bold, then [subTitle] in grey (TitleSpanHelper); [titleColor] colours the title. */
fun TextView.setTitles(title: String?, subTitle: String?, titleColor: Int? = null) {
    TitleSpanHelper.setTitleSpans(this, title, subTitle)
    titleColor?.let { setTextColor(it) }
}
