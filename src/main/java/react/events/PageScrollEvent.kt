/*
 * Sends a pager's scroll position and offset to JavaScript as a topPageScroll event. The offset is
 * cleaned when the event is built. dispatch then wraps both values in a map and delivers it to the
 * view tag.
 */
package react.events

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.RCTEventEmitter

class PageScrollEvent(viewTag: Int,
                      private val mPosition: Int,
                      offset: Float) : Event<PageScrollEvent>(viewTag) {
    /**
     * Infinity or NaN becomes 0, so JavaScript always gets a finite offset.
     */
    private val offset: Float = if (java.lang.Float.isInfinite(offset) || java.lang.Float.isNaN(offset)) 0f else offset

    companion object {
        private const val EVENT_NAME = "topPageScroll"
    }

    override fun getEventName(): String {
        return EVENT_NAME
    }

    fun toMap(): WritableMap {
        val map = Arguments.createMap()
        map.putInt("position", mPosition)
        map.putDouble("offset", offset.toDouble())
        return map
    }

    override fun dispatch(rctEventEmitter: RCTEventEmitter) {
        rctEventEmitter.receiveEvent(viewTag, eventName, toMap())
    }
}
