/*
 * Callback that writes the Boolean result into faceVerified.
 */
package cn.obbenix.app.login.models

val AuthViewModel.setFlagTask: (result: Boolean) -> Unit
    get() = { this.faceVerified.value = it }
