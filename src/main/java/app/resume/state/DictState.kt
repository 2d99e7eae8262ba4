/*
 * UI states for the dictionary screen: idle, empty, a loaded list tagged with its dictionary type,
 * a toast, or saved education and political codes.
 */
package app.resume.state

import cn.obbenix.resume.pojo.DictTypeEnum
import cn.obbenix.resume.pojo.EditWorkDict

sealed class DictState {
    object Idle : DictState()
    object Empty : DictState()

    data class DictList(val data: List<EditWorkDict>, val dictType: DictTypeEnum) : DictState()
    data class Toast(val message: String) : DictState()
    data class UpdateUserInfoSuccess(
        val eduAttainmentCode: String?,
        val polAffiliationCode: String?
    ) : DictState()
}
