/*
 * Produces a new, empty mutable Int list each time it is invoked.
 */
package cn.obbenix.book_keeping.weights

object CalendarLayoutSelectedDaysFactory : () -> MutableList<Int> {
    override fun invoke(): MutableList<Int> {
        return mutableListOf()
    }
}
