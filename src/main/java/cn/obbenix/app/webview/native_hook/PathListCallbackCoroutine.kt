package cn.obbenix.app.webview.native_hook

/**
 * 处理指定路径并回调结果
 *
 * @param model 模型实例
 * @param path 文件路径
 * @param callbackName 回调名称
 */
internal suspend fun pathListCallbackCoroutine(model: AxzNativeModel, path: String, callbackName: String) {
    // This does the same as pathListCoroutine: one path is requested and the result is forwarded.
    val permissions = listOf(path)
    val pathList = model.requestPermissions(permissions)
    model.hookCallback()?.handlerResult(callbackName, pathList)
}
