/*
 * Sets stepResult to 1, the same value ResetStateCoroutine writes.
 */
package cn.obbenix.app.login.models

class SetStateIdleCoroutine(private val model: AuthViewModel) {
    suspend operator fun invoke() {
        model.stepResult.value = 1
    }
}
