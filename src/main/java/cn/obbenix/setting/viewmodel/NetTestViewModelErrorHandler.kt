package cn.obbenix.setting.viewmodel

/**
 * The empty body means a failed check posts no event and changes nothing.
 */
suspend fun NetTestViewModelErrorHandler(
    error: Throwable,
) {
    // Errors of the check flow are ignored.
}
