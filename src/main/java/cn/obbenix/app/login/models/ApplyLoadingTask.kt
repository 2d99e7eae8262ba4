/*
 * Supplies a no-argument callback that puts the view model into loading state through
 * applyLoading.
 */
package cn.obbenix.app.login.models

val AuthViewModel.applyLoadingTask: () -> Unit
    get() = { applyLoading() }
