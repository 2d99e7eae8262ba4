/*
 * Returns a new, empty mutable list of WorkDayItem, imported under the BookKeepingItem alias, on
 * each call.
 */
package cn.obbenix.book_keeping.weights

import bookkeeping.items.WorkDayItem as BookKeepingItem

object CalendarLayoutItemListFactory : () -> MutableList<BookKeepingItem> {
    override fun invoke(): MutableList<BookKeepingItem> {
        return mutableListOf()
    }
}
