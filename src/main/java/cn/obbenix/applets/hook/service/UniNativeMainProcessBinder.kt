/*
 * Binder through which a client in another process asks UniAppManager to close the current uni
 * app. getInstance creates one shared instance lazily, using double-checked locking on the
 * companion so that concurrent first calls cannot create two.
 */
package cn.obbenix.applets.hook.service

import cn.obbenix.applets.UniAppManager
import cn.obbenix.services.IUniNativeModuleToMainProcessInterface

class UniNativeMainProcessBinder : IUniNativeModuleToMainProcessInterface.Stub() {

    companion object {
        @Volatile
        private var instance: UniNativeMainProcessBinder? = null

        fun getInstance(): UniNativeMainProcessBinder {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = UniNativeMainProcessBinder()
                    }
                }
            }
            return instance!!
        }
    }

    override fun closeCurrentUniApp() {
        UniAppManager.getInstance().closeCurrentUniApp()
    }
}
