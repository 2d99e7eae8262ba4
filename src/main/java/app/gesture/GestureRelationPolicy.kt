/*
 * Policy asked about each pair of gesture handlers: whether they may recognize at the same time,
 * whether one must fail first or be required to fail, and whether one waits for the other.
 */
package app.gesture

import com.swmansion.gesturehandler.core.GestureHandler

interface GestureRelationPolicy {
    fun shouldRecognizeSimultaneously(handler: GestureHandler<*>, otherHandler: GestureHandler<*>): Boolean
    fun shouldRequireFailure(handler: GestureHandler<*>, otherHandler: GestureHandler<*>): Boolean
    fun shouldBeRequiredToFail(handler: GestureHandler<*>, otherHandler: GestureHandler<*>): Boolean
    fun shouldWaitForOther(handler: GestureHandler<*>, otherHandler: GestureHandler<*>): Boolean
}
