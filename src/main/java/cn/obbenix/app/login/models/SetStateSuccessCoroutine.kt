/*
 * Sets stepResult to 2 without calling any other model method.
 */
package cn.obbenix.app.login.models

class SetStateSuccessCoroutine(private val model: AuthViewModel){
    suspend operator fun invoke() {
        model.stepResult.value = 2
    }
}
