/*
 * An App Startup initializer: create builds a Dependency, whose init calls MMKV.initialize with
 * the given context. It declares no other initializers as dependencies.
 */
package cn.obbenix.user.initial

import android.content.Context

import androidx.startup.Initializer

import com.tencent.mmkv.MMKV

class MMKVInitial : Initializer<MMKVInitial.Dependency> {
    override fun create(context: Context): MMKVInitial.Dependency = Dependency(context)
    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()


    class Dependency(context: Context) {

        companion object {
            fun initialize(context: Context) {
                MMKV.initialize(context)
            }
        }

        init {
            initialize(context)
        }
    }
}
