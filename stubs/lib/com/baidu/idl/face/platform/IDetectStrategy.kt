// Stand-in for the face liveness SDK's detect strategy type (com.baidu.idl.face.platform, not served):
// only the member that cn.obbenix.camerax.lifecycle.IDetectStrategyLifecycle calls.
package com.baidu.idl.face.platform

interface IDetectStrategy {
    fun reset()
}
