/*
 * Sets stepResult to 2, then calls the model's applyLoading.
 */
package cn.obbenix.app.login.models

class SetStateLoadingCoroutine(private val model: AuthViewModel) {
    suspend operator fun invoke() {
        model.stepResult.value = 2
        model.applyLoading()
    }
}
