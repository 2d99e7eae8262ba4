// Stand-in for android-startup (com.rousetime.android_startup, not served by a registry): the
// base class of a startup task, with the members the app's tasks override.
package com.rousetime.android_startup

import android.content.Context

abstract class AndroidStartup<T> {

    /** Does the task's work and returns its result. */
    abstract fun create(context: Context): T?

    /** True: create runs on the main thread; false: on a background thread. */
    abstract fun callCreateOnMainThread(): Boolean

    /** True: StartupManager.await() returns only after this task has finished. */
    abstract fun waitOnMainThread(): Boolean
}
