package cn.obbenix.services.hook

import android.content.Intent

/**
 * The app's native abilities as a container (H5 page, RN page, router) calls them by name;
 * results come back through the HookResultCallback.
 */
interface ThirdPartNativeModel {
    fun setHookResultCallback(callback: HookResultCallback?)

    /** [methodName] is the ability's name, optionally followed by "_<call id>". */
    fun invokeMethod(methodName: String, args: Map<String, Any?>?)

    fun callNative(routerName: String, params: Map<String, Any?>)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
