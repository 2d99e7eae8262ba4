/*
 * Enters the loading state for authentication by delegating to applyLoading.
 */
package cn.obbenix.app.login.models

internal fun AuthViewModel.beginAuthLoading() {
    applyLoading()
}
