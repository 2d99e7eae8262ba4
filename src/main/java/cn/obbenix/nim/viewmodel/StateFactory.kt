/*
 * Returns a new ContactCache on every call, so callers never share one.
 */
package cn.obbenix.nim.viewmodel

import y2.ContactCache

object StateFactory : () -> ContactCache {
    override fun invoke(): ContactCache {
        return ContactCache()
    }
}
