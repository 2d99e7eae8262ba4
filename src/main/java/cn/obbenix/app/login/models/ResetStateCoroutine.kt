/*
 * Sets the view model's stepResult to 1 when invoked.
 */
package cn.obbenix.app.login.models

class ResetStateCoroutine(private val model: AuthViewModel ) {
    suspend operator fun invoke() {
        model.stepResult.value = 1
    }
}
