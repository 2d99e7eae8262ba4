/*
 * Callback that calls applyLoading, so it behaves the same as applyLoadingTask.
 */
package cn.obbenix.app.login.models

val AuthViewModel.showLoadingTask: () -> Unit
    get() = { applyLoading() }
