package cn.obbenix.app.webview.native_hook

import json.JsonHolder

/**
 * 保存图纸数据
 *
 * @param model 模型实例
 * @param drawingsData 图纸数据
 * @return true: 成功 false: 失败 null: 图纸数据源为空
 */
internal suspend fun saveDrawingsCoroutine(model: AxzNativeModel, drawingsData: Any?): Boolean? {
    // A null return means no data source, which is distinct from a failed save (false).
    val drawingDataSource = model.drawingDataSource() ?: return null
    val moshi = JsonHolder.moshi
    val adapter = moshi.adapter(Any::class.java).lenient()
    val json = adapter.toJson(drawingsData)
    return drawingDataSource.saveDrawings(json)
}
