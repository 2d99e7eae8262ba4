package cn.obbenix.setting.viewmodel

/**
 * One row of the network check: what is checked ([title], e.g. "主站状态："), what came back
 * ([detail]) and the flag each check sets when it is done ([loading]).
 */
class CheckItem(val title: String, var detail: String = "检测中...", var loading: Boolean = true) {
    /** The row's text. */
    val text: String get() = title + detail
}
