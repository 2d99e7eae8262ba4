/*
 * Remote binder that lets another process start or stop hooking. Both calls pass straight to
 * UniAppManager together with the application context and the caller's flag. One lazily created
 * instance is shared by every bind.
 */
package cn.obbenix.applets.hook.service

import cn.obbenix.applets.IHookUniAidlService
import cn.obbenix.applets.UniAppManager
import cn.obbenix.base.BaseApp

import logging.Logger

class HookAidlBinder : IHookUniAidlService.Stub() {

    companion object {
        @Volatile
        private var instance: HookAidlBinder? = null

        /**
         * The volatile field and the second null check inside the lock together ensure that
         * concurrent first calls create only one binder.
         */
        fun getInstance(): HookAidlBinder {
            if (instance == null) {
                synchronized(HookAidlBinder::class) {
                    if (instance == null) {
                        instance = HookAidlBinder()
                    }
                }
            }
            return instance as HookAidlBinder
        }
    }

    override fun startHook(startHookBack: Boolean) {
        Logger.log("startHook")
        UniAppManager.getInstance().startHook(BaseApp.getInstance().applicationContext, startHookBack)
    }

    override fun stopHook(closeHookBack: Boolean) {
        Logger.log("stopHook")
        UniAppManager.getInstance().stopHook(BaseApp.getInstance().applicationContext, closeHookBack)
    }
}
