// Stand-in for android-startup (com.rousetime.android_startup, not served by a registry): runs the
// added tasks in the order they were added, each on the main thread or a background thread as it
// asks, and lets the caller wait for the tasks that ask to be waited for.
package com.rousetime.android_startup

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StartupManager private constructor(
    private val context: Context,
    private val startups: List<AndroidStartup<*>>
) {
    private val awaited = CountDownLatch(startups.count { it.waitOnMainThread() })

    fun start(): StartupManager {
        val onMain = Looper.myLooper() == Looper.getMainLooper()
        for (startup in startups) {
            when {
                !startup.callCreateOnMainThread() -> executor.execute { run(startup) }
                onMain -> run(startup)
                else -> Handler(Looper.getMainLooper()).post { run(startup) }
            }
        }
        return this
    }

    /** Blocks until every task whose waitOnMainThread() is true has finished. */
    fun await() {
        awaited.await()
    }

    private fun run(startup: AndroidStartup<*>) {
        try {
            startup.create(context)
        } finally {
            if (startup.waitOnMainThread()) awaited.countDown()
        }
    }

    class Builder {
        private val startups = ArrayList<AndroidStartup<*>>()

        fun addStartup(startup: AndroidStartup<*>): Builder {
            startups.add(startup)
            return this
        }

        fun build(context: Context): StartupManager = StartupManager(context, startups.toList())
    }

    private companion object {
        val executor: ExecutorService = Executors.newCachedThreadPool { r ->
            Thread(r, "startup").apply { isDaemon = true }
        }
    }
}
