// Stand-in for the face liveness SDK's liveness strategy type (com.baidu.idl.face.platform, not served):
// only the member that cn.obbenix.camerax.lifecycle.ILivenessStrategyLifecycle calls.
package com.baidu.idl.face.platform

interface ILivenessStrategy {
    fun reset()
}
