/*
 * Callback that sets stepResult to 2, while setStatusFailureTask sets 1 instead.
 */
package cn.obbenix.app.login.models

val AuthViewModel.setStatusSuccessTask: () -> Unit
    get() = { stepResult.value = 2 }
