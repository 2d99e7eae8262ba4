/*
 * Sends the newly selected page position to JavaScript as topPageSelected, wrapped in a map under
 * position and delivered to the view tag.
 */
package react.events

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.RCTEventEmitter

class PageSelectedEvent(viewTag: Int, private val mPosition: Int) : Event<PageSelectedEvent>(viewTag) {

    companion object {
        private const val EVENT_NAME = "topPageSelected"
    }

    override fun getEventName(): String {
        return EVENT_NAME
    }

    /**
     * Returning false keeps each selection queued, instead of letting a later pending one replace
     * it, so JavaScript sees every position change.
     */
    override fun canCoalesce(): Boolean {
        return false
    }

    private fun toMap(): WritableMap {
        val map = Arguments.createMap()
        map.putInt("position", mPosition)
        return map
    }

    override fun dispatch(rctEventEmitter: RCTEventEmitter) {
        rctEventEmitter.receiveEvent(viewTag, eventName, toMap())
    }
}
