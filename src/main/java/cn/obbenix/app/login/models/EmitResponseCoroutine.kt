/*
 * Tells the view model the request finished, then either forwards the response to the LiveData
 * scope or posts its code and message instead.
 */
package cn.obbenix.app.login.models

import androidx.lifecycle.LiveDataScope
import cn.obbenix.base.pojo.HttpResponse
import kotlin.Pair

class EmitResponseCoroutine(
    private val model: AuthViewModel,
    private val response: HttpResponse<Any>,
    private val scope: LiveDataScope<HttpResponse<Any>>
) {
    suspend operator fun invoke() {
        model.applySuccess()
        // Codes 21400 and 21500 reach observers just like a successful response.
        if (response.isSuccessful || response.code == 21400 || response.code == 21500) {
            scope.emit(response)
        } else {
            model.message.postValue(Pair(response.code, response.message))
        }
    }
}
