/*
 * Calls the model's applyError first, then posts the code and converted message only when the
 * exception is an ErrorResponse; other exceptions post nothing.
 */
package cn.obbenix.app.login.models

import cn.obbenix.base.pojo.ErrorResponse
import app.ext.toApiResult
import kotlin.Pair

class ShowErrorCoroutine(private val model: AuthViewModel, private val e: Exception){
    suspend operator fun invoke() {
        model.applyError()
        if (e is ErrorResponse) {
            val result = e.toApiResult()
            model.message.postValue(Pair(e.code, result.message))
        }
    }
}
