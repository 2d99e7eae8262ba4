/*
 * Keeps a process-wide pool of React Native hosts. It holds a queue of hosts waiting to be used
 * and a map of hosts already handed out under a cache key. prepareHost builds a host, and only
 * when prepare calls back does onHostReady push it into the queue through offerHost. pullHost
 * serves a cached host first, then a READY host from the queue (starting a replacement), and
 * otherwise builds a fresh one; every host it hands out is marked DIRTY, retained and cached under
 * the key. releaseHost drops a reference, clears the host once it can be released, and refills the
 * queue when no READY host remains.
 */
package cn.obbenix.rn_container.host

import android.util.Log
import app.reactnative.RnHostConfig
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Host 池
 */
class HostPool {
    // 实例
    companion object {
        // 单例
        private var instance: HostPool? = null

        // 获取实例
        fun getInstance(): HostPool {
            // Double-checked creation: the outer check avoids locking once the pool exists, and
            // the inner check stops two threads that both saw null from each building a pool.
            return instance ?: synchronized(this) {
                instance ?: HostPool().also { instance = it }
            }
        }

        private val TAG: String = HostPool::class.java.simpleName
    }

    /**
     * Off by default; set through setLogEnabled and checked before every debug log call.
     */
    private var logEnabled: Boolean = false

    // Host 队列
    private val hostQueue: ConcurrentLinkedQueue<AxzReactNativeHost> = ConcurrentLinkedQueue()

    /**
     * Hosts currently handed out, keyed by the caller's cache key; a second pull with the same key
     * gets this same host with one more reference instead of a new one.
     */
    private val cachedHosts = ConcurrentHashMap<String, AxzReactNativeHost>()

    /**
     * 添加 Host
     */
    fun offerHost(host: AxzReactNativeHost) {
        // Only READY hosts may enter the queue; any other state throws, so a host must finish
        // preparing before it is offered.
        if (host.getState() != AxzReactNativeHost.HostState.READY) {
            throw IllegalStateException("host state error: ${host.getState()}")
        }
        hostQueue.offer(host)
        if (logEnabled) {
            Log.d(TAG, "offer: ${host.hashCode()}")
        }
    }

    /**
     * 创建新的 Host
     */
    fun prepareHost(reactNativeEngine: RnHostConfig) {
        ReleaseReactNativeHost(reactNativeEngine).apply {
            if (logEnabled) {
                Log.d(TAG, "prepare host: ${hashCode()}")
            }
            // The host is not queued here; it enters the queue only when prepare calls back with
            // it, through onHostReady.
            prepare(onReady = { onHostReady(this@HostPool, it) })
        }
    }

    /**
     * 获取 Host
     */
    fun pullHost(
        reactNativeEngine: RnHostConfig,
        cacheKey: String
    ): AxzReactNativeHost {

        // Cache hit: the shared host gains a reference and nothing is taken from the queue.
        if (cachedHosts.containsKey(cacheKey)) {
            cachedHosts[cacheKey]?.let {
                if (logEnabled) {
                    Log.d(TAG, "pull host by cache pool: ${it.hashCode()}")
                }
                it.retain()
                return it
            }
        }

        // Empty queue: a new host is built and handed out at once; its ready callback discardHost
        // has no body, so this host never enters the queue.
        if (hostQueue.isEmpty()) {
            ReleaseReactNativeHost(reactNativeEngine).apply {
                prepare(onReady = { discardHost(it) })
                @Suppress("MemberVisibilityCanBePrivate")
                updateState(AxzReactNativeHost.HostState.DIRTY)
                retain()
                if (!cachedHosts.containsKey(cacheKey)) {
                    cachedHosts[cacheKey] = this
                }
                if (logEnabled) {
                    Log.d(TAG, "pull without pool: ${hashCode()}")
                }
                return this
            }
        }

        // The queue may hold hosts that are not READY, so only READY ones count as usable; with
        // none, a fresh host is built and handed out as for an empty queue.
        val availableHosts = hostQueue.filter { it.getState() == AxzReactNativeHost.HostState.READY }
        if (availableHosts.isEmpty()) {
            ReleaseReactNativeHost(reactNativeEngine).apply {
                prepare(onReady = { discardReadyHost(it) })
                @Suppress("MemberVisibilityCanBePrivate")
                updateState(AxzReactNativeHost.HostState.DIRTY)
                retain()
                if (!cachedHosts.containsKey(cacheKey)) {
                    cachedHosts[cacheKey] = this
                }
                if (logEnabled) {
                    Log.d(TAG, "pull without pool, poll no ready 1: ${hashCode()}")
                }
                return this
            }
        }

        // Takes the first READY host out of the queue and starts preparing a replacement so the
        // next pull can still find one.
        return try {
            availableHosts.first().apply {
                hostQueue.remove(this)
                prepareHost(reactNativeEngine)
            }
        } catch (e: NoSuchElementException) {
            null
        }?.also {
            // The pulled host is marked DIRTY, gets one reference and is cached under the key
            // unless another host already holds that key.
            it.updateState(AxzReactNativeHost.HostState.DIRTY)
            it.retain()
            if (!cachedHosts.containsKey(cacheKey)) {
                cachedHosts[cacheKey] = it
            }
            if (logEnabled) {
                Log.d(TAG, "pull success: ${it.hashCode()}")
            }
        } ?: run {
            // Reached when the try yields null; a fresh host is built and handed out the same way
            // as the branches above.
            ReleaseReactNativeHost(reactNativeEngine).apply {
                prepare(onReady = { discardNewHost(it) })
                @Suppress("MemberVisibilityCanBePrivate")
                updateState(AxzReactNativeHost.HostState.DIRTY)
                retain()
                if (!cachedHosts.containsKey(cacheKey)) {
                    cachedHosts[cacheKey] = this
                }
                if (logEnabled) {
                    Log.d(TAG, "pull without pool, poll no ready 2: ${hashCode()}")
                }
                return this
            }
        }

    }

    fun releaseHost(
        host: AxzReactNativeHost,
        reactNativeEngine: RnHostConfig,
        cacheKey: String,
    ) {
        // 回收 Host
        if (logEnabled) {
            Log.d(TAG, "start release host: ${host.hashCode()}")
        }
        // For a cached key, one reference is dropped, and the host is cleared and removed from
        // both collections only when canRelease reports true; otherwise it stays cached for its
        // other users.
        if (cachedHosts.containsKey(cacheKey)) {
            cachedHosts[cacheKey]?.release()
            if (cachedHosts[cacheKey]?.canRelease() == true) {
                cachedHosts.remove(cacheKey)
                host.clear()
                hostQueue.remove(host)
                if (logEnabled) {
                    Log.d(TAG, "release host: ${host.hashCode()}")
                }
            } else {
                if (logEnabled) {
                    Log.d(TAG, "reference count down: ${host.hashCode()}, reference count: ${host.getReferenceCount()}")
                }
            }
        } else {
            // A host not cached under this key is cleared and removed from the queue straight
            // away, with no reference counting.
            host.clear()
            hostQueue.remove(host)
            if (logEnabled) {
                Log.d(TAG, "release host: ${host.hashCode()}")
            }
        }

        // 队列中无可用的 Host，创建新的 Host 并放入队列
        if (hostQueue.isEmpty()) {
            if (logEnabled) {
                Log.d(TAG, "totalSize: ${hostQueue.size}")
            }
            prepareHost(
                reactNativeEngine = reactNativeEngine,
            )
        } else {
            // A non-empty queue may still hold no READY host; in that case one more host is
            // prepared so a later pull can take it from the queue.
            val availableHosts = hostQueue.filter { it.getState() == AxzReactNativeHost.HostState.READY }
            if (logEnabled) {
                Log.d(TAG, "availableSize: ${availableHosts.size}, totalSize: ${hostQueue.size}")
            }
            if (availableHosts.isEmpty()) {
                prepareHost(
                    reactNativeEngine = reactNativeEngine,
                )
            }
        }
    }


    fun setLogEnabled(logEnable: Boolean) {
        this.logEnabled = logEnable
    }

    /**
     * Ready callback wired up by prepareHost; offerHost throws if the host is not READY at this
     * point.
     */
    private fun onHostReady(pool: HostPool, readyHost: AxzReactNativeHost) {
        if (pool.logEnabled) {
            Log.d(TAG, "ready host: ${readyHost.hashCode()}")
        }
        pool.offerHost(readyHost)
    }

    private fun discardHost(it: AxzReactNativeHost) {
    }

    private fun discardReadyHost(it: AxzReactNativeHost) {
    }

    private fun discardNewHost(it: AxzReactNativeHost) {
    }

}
