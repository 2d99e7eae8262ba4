/*
 * Sends a pager's scroll-state string, passed through as given, to JavaScript as
 * topPageScrollStateChanged. It is wrapped in a map under pageScrollState and delivered to the
 * view tag.
 */
package react.events

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.RCTEventEmitter

/**
 * Unlike page selection, coalescing stays at the base Event default.
 */
class PageScrollStateEvent(viewTag: Int, private val mPageScrollState: String) : Event<PageScrollStateEvent>(viewTag) {

    companion object {
        private const val EVENT_NAME = "topPageScrollStateChanged"
    }

    override fun getEventName(): String {
        return EVENT_NAME
    }

    private fun toMap(): WritableMap {
        val map = Arguments.createMap()
        map.putString("pageScrollState", mPageScrollState)
        return map
    }

    override fun dispatch(rctEventEmitter: RCTEventEmitter) {
        rctEventEmitter.receiveEvent(viewTag, eventName, toMap())
    }
}
