/*
 * Callback that stores the exception's message, which may be null, into pendingPath.
 */
package cn.obbenix.app.login.models

val AuthViewModel.setErrorMessageTask: (e: Exception) -> Unit
    get() = { pendingPath.value = it.message }
