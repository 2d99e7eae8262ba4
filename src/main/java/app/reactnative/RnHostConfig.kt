/*
 * Builds React Native hosts from one fixed set of settings (common bundle name, packages, module
 * name, engine-log flag); instances come only from Builder, which copies its package list.
 * Construction eagerly creates two hosts, a DynamicReactNativeHost exposed as dynamicHost and a
 * DevReactNativeHost exposed as host. initialize() sets HostPool logging from enableEngineLog and
 * registers a listener on the dynamic host that offers each host it reports to the HostPool
 * singleton, so hosts reach the pool this way only after initialize() has run.
 */
package app.reactnative

import android.app.Application
import cn.obbenix.rn_container.host.DevReactNativeHost
import cn.obbenix.rn_container.host.DynamicReactNativeHost
import cn.obbenix.rn_container.host.HostPool
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage

class RnHostConfig private constructor(
        val application: Application,
        val commonSource: String,
        val packages: List<ReactPackage>,
        val jsMainModuleName: String,
        val enableEngineLog: Boolean
) {
    /**
     * Both lazies are forced in init, so each host is built during construction; the hosts receive
     * this config, whose constructor properties are already assigned by then.
     */
    private val reactNativeHostLazy: Lazy<ReactNativeHost> = lazy { DynamicReactNativeHost(this) }
    val dynamicHost: ReactNativeHost by reactNativeHostLazy

    private val staticHostLazy: Lazy<DevReactNativeHost> = lazy { DevReactNativeHost(this) }
    private val staticHost: DevReactNativeHost by staticHostLazy
    /**
     * Returns the DevReactNativeHost, not dynamicHost; the two are separate instances.
     */
    val host: ReactNativeHost
        get() = staticHost

    init {
        dynamicHost
        staticHost
    }

    fun initialize() {
        HostPool.getInstance().setLogEnabled(enableEngineLog)
        // The cast always succeeds because reactNativeHostLazy only ever creates a
        // DynamicReactNativeHost; each host the listener is handed goes to the shared HostPool.
        val host = dynamicHost as DynamicReactNativeHost
        host.setHostListener {
            HostPool.getInstance().offerHost(it)
        }
    }


    class Builder(
            private val application: Application
    ) {
        private var commonSource: String = "common.android.bundle"
        private var jsMainModuleName: String = ""
        private val packages: ArrayList<ReactPackage> = arrayListOf()

        // 是否开启引擎日志
        private var enableEngineLog = false

        fun setCommonSource(commonSource: String): Builder {
            this.commonSource = commonSource
            return this
        }

        /**
         * Replaces the current list instead of appending to it, so passing an empty list clears
         * all packages.
         */
        fun setPackages(packages: List<ReactPackage>): Builder {
            this.packages.clear()
            this.packages.addAll(packages)
            return this
        }

        fun setEnableEngineLog(enableEngineLog: Boolean): Builder {
            this.enableEngineLog = enableEngineLog
            return this
        }

        fun build(): RnHostConfig {
            // A copy of the builder's list is passed, so a later setPackages on this builder does
            // not change configs already built.
            return RnHostConfig(application, commonSource, packages.toList(), jsMainModuleName, enableEngineLog)
        }
    }

}
