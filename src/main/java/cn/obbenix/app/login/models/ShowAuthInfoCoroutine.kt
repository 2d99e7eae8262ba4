/*
 * Sets stepResult to 2, stores the given AuthInfo in mutableAuthInfo, then calls applyLoading.
 */
package cn.obbenix.app.login.models

import cn.obbenix.app.login.pojo.AuthInfo

class ShowAuthInfoCoroutine(private val model: AuthViewModel, private val info: AuthInfo) {
    suspend operator fun invoke() {
        model.stepResult.value = 2
        model.mutableAuthInfo.value = info

        model.applyLoading()
    }
}
