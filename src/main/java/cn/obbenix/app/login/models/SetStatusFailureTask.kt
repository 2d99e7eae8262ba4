/*
 * Callback that sets stepResult to 1, while setStatusSuccessTask sets 2 for the other outcome.
 */
package cn.obbenix.app.login.models

val AuthViewModel.setStatusFailureTask: () -> Unit
    get() = { stepResult.value = 1 }
