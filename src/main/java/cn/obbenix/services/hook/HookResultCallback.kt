package cn.obbenix.services.hook

/** Receives the result of a native-model method, under the name it was invoked with. */
interface HookResultCallback {
    fun handlerResult(methodName: String?, result: Any?)
}
