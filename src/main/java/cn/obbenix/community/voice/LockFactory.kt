/*
 * Supplies a new reentrant read-write lock on every call, never a shared one.
 */
package cn.obbenix.community.voice

import java.util.concurrent.locks.ReentrantReadWriteLock

object LockFactory : () -> ReentrantReadWriteLock {
    override fun invoke(): ReentrantReadWriteLock {
        return ReentrantReadWriteLock()
    }
}
