package cn.obbenix.ui.ext

/** Short facts shown on one line: "男 · 30岁 · 汉族"; empty parts are left out. */
object TextJoiner {
    fun join(parts: List<CharSequence?>): String = parts.filterNot { it.isNullOrEmpty() }.joinToString(" · ")
}
