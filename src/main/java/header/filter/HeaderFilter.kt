/*
 * Tests whether a header matches, and finds its parent header, or null.
 */
package header.filter

import header.HeaderItem

interface HeaderFilter {
    fun matches(header: HeaderItem): Boolean
    fun findParent(header: HeaderItem): HeaderItem?
}
