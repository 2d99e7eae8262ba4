/*
 * Sends the personal-mode switch request through the view model's repository.
 */
package cn.obbenix.home.models

import cn.obbenix.base.pojo.HttpResponse

internal class HomeMenuSwitchRequest(
    private val vm: WorkspaceViewModel,
    private val newValue: Boolean?
) {
    suspend operator fun invoke(): HttpResponse<Boolean> = vm.homeRepository.switchPersonalMode(buildMap {
        put("scene", "WITHOUT_AUTHORIZED_ORG")
        // A null newValue leaves the key out.
        newValue?.let { put("newValue", it) }
    })
}
