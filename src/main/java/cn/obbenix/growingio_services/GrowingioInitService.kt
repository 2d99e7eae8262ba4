package cn.obbenix.growingio_services

import android.content.Context
import android.view.View
import androidx.annotation.Keep

/** Analytics (GrowingIO): its start, the visitor and people variables, events and view impressions. */
@Keep
interface GrowingioInitService {
    fun initGrowing(context: Context)

    fun setPeopleVariable(peopleVariable: Map<String, Any?>)

    fun setVisitor()

    fun track(eventId: String, variable: Map<String, Any?>?)

    /** Marks [view] so that its showing is counted as [eventId] (at [position] of a list). */
    fun impTrack(view: View, eventId: String, variable: Map<String, Any?>?, position: Int)

    fun stopImpTrack(view: View)
}
