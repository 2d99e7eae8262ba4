/*
 * Wraps a MutableList so that mutating calls made on this object notify java.util.Observable
 * observers. Each mutator updates items, then calls setChanged and notifyObservers, even when
 * nothing changed, such as when removing an absent element. Reads delegate directly to items.
 */
package app.util3

import java.util.Observable

class ObservableList<T> : Observable(), MutableList<T> {
    // 内部存储的真实列表
    val items: MutableList<T> = mutableListOf()

    // 添加通知
    override fun add(element: T): Boolean {
        val result = items.add(element)
        // setChanged must come before notifyObservers, because without it Observable skips the
        // notification.
        setChanged()
        notifyObservers()
        return result
    }

    override fun add(index: Int, element: T) {
        items.add(index, element)
        setChanged()
        notifyObservers()
    }

    override fun addAll(elements: Collection<T>): Boolean {
        val result = items.addAll(elements)
        setChanged()
        notifyObservers()
        return result
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        val result = items.addAll(index, elements)
        setChanged()
        notifyObservers()
        return result
    }

    override fun removeAt(index: Int): T {
        val removedItem = items.removeAt(index)
        setChanged()
        notifyObservers()
        return removedItem
    }

    override fun clear() {
        items.clear()
        setChanged()
        notifyObservers()
    }

    override fun remove(element: T): Boolean {
        val result = items.remove(element)
        setChanged()
        // Unlike the other mutators, this one passes the removed element as the argument observers
        // receive, while the rest pass null. Observers are called even when the result is false.
        notifyObservers(element)
        return result
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        val result = items.removeAll(elements)
        setChanged()
        notifyObservers()
        return result
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        val result = items.retainAll(elements)
        setChanged()
        notifyObservers()
        return result
    }

    /**
     * Observers are notified even when the new element equals the old one.
     */
    override fun set(index: Int, element: T): T {
        val oldItem = items.set(index, element)
        setChanged()
        notifyObservers()
        return oldItem
    }

    /**
     * The returned view writes through to items, but its changes do not notify observers.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        return items.subList(fromIndex, toIndex)
    }

    // 只读属性和方法直接委托到 items
    override val size: Int get() = items.size
    override fun containsAll(elements: Collection<T>): Boolean = items.containsAll(elements)
    override fun contains(element: T): Boolean = items.contains(element)
    override fun get(index: Int): T = items[index]
    override fun indexOf(element: T): Int = items.indexOf(element)
    override fun isEmpty(): Boolean = items.isEmpty()
    /**
     * Removing through this iterator, or through the list iterators below, changes items without
     * notifying observers.
     */
    override fun iterator(): MutableIterator<T> = items.iterator()
    override fun lastIndexOf(element: T): Int = items.lastIndexOf(element)
    override fun listIterator(): MutableListIterator<T> = items.listIterator()
    override fun listIterator(index: Int): MutableListIterator<T> = items.listIterator(index)
}
