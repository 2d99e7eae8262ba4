/*
 * Wraps MainActivity.handlerEffect in a suspending callable object, so it can be passed as a
 * function value.
 */
package cn.obbenix.home.ui

import cn.obbenix.home.contract.WorkspaceContract

class HandlerEffectReference(
    private val receiver: MainActivity
) {
    suspend operator fun invoke(effect: WorkspaceContract.Effect): Unit =
        receiver.handlerEffect(effect)
}
