/*
 * Wraps the calendar fragment as a suspending callable that passes each SummaryEvent to
 * handleEffect.
 */
package cn.obbenix.book_keeping.ui.fragment

import app.bookkeeping.ui.SummaryEvent

class EffectHandlerReference(private val receiver: CalendarViewFragment) {
    suspend operator fun invoke(event: SummaryEvent) {
        receiver.handleEffect(event)
    }
}
