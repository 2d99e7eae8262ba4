/*
 * Stores the given UserBasicInfo in the view model's userBasicInfo value when invoked.
 */
package cn.obbenix.app.login.models

import cn.obbenix.app.login.pojo.UserBasicInfo

class SetBasicInfoCoroutine(private val model: AuthViewModel, private val basicInfo: UserBasicInfo) {
    suspend operator fun invoke() {
        model.userBasicInfo.value = basicInfo
    }
}
