/*
 * Immutable snapshot of an integer state, -1 by default, and an identity list that is never null
 * and defaults to empty.
 */
package app.login.state

import cn.obbenix.app.login.pojo.IdentityInfo

data class IdentityState(val state:Int = -1 , val identities:List<IdentityInfo> = emptyList()){

    override fun toString(): String {
        return "State(state=$state, identities=$identities)"
    }
}
