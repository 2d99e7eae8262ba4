package cn.obbenix.app.webview.native_hook

/**
 * 处理指定路径并回调结果
 *
 * @param model 模型实例
 * @param path 文件路径
 * @param callbackName 回调名称
 */
internal suspend fun pathListCoroutine(model: AxzNativeModel, path: String, callbackName: String) {
    // The path is requested as a one-item permission list, and the result is forwarded unchanged.
    val permissions = listOf(path)
    val pathList = model.requestPermissions(permissions)
    model.hookCallback()?.handlerResult(callbackName, pathList)
}
