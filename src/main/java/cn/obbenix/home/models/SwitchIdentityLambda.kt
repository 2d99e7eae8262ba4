/*
 * Asks the login service to switch identity for the pending data's terminal, and returns null when
 * no login service exists.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.PendingData

class SwitchIdentityLambda(private val data: PendingData, private val viewModel: HomeV3ViewModel) {

    suspend operator fun invoke(): Map<String, Any>? {
        val map = mutableMapOf<String, Any>()
        map["identityType"] = 3L
        // This throws NullPointerException when terminalId is null, before the service is called.
        map["workspaceId"] = data.terminalId!!

        return viewModel.loginServiceOf()?.switchIdentity(map)
    }
}
