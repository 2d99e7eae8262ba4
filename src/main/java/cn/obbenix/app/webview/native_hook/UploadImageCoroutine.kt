package cn.obbenix.app.webview.native_hook

import cn.obbenix.services.ClientContext

/**
 * 上传图片
 *
 * @param model 模型实例
 * @param imgPath 图片路径
 * @param ossPath 图片文件标识
 * @return 新图片地址
 */
internal suspend fun uploadImageCoroutine(model: AxzNativeModel, imgPath: String, ossPath: String): String? = try {
    // Kiosk clients upload through the panel service and ignore ossPath. A missing service or any
    // exception yields null.
    if (ClientContext.instance.isKioskClient()) {
        model.panelBusinessService()?.uploadOssByPanel(imgPath)
    } else {
        model.ossEngineService()?.uploadFile(imgPath, ossPath)
    }
} catch (e: Exception) {
    e.printStackTrace()
    null
}
