/*
 * Ignores each emitted value, including null, and calls refreshContactStatus on the model.
 */
package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ContactStatusCollector(
    private val model: ChatSettingViewModel
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        model.refreshContactStatus()
    }
}
