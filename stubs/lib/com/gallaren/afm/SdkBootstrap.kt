// Stand-in for the markdown renderer library's bootstrap (com.gallaren.afm, not served): keeps the application
// context that com.gallaren.afm.AppInitializer2 hands it.
package com.gallaren.afm

import android.content.Context

object SdkBootstrap {
    @JvmStatic
    var context: Context? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
