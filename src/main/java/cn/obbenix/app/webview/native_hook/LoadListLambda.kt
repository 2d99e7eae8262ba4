/*
 * Returns the drawing data source's list, or null when that source is absent.
 */
package cn.obbenix.app.webview.native_hook

internal class LoadListLambda(private val model: AxzNativeModel) {

    suspend operator fun invoke(): List<Map<String,Any?>>? = model.drawingDataSource()?.loadList()
}
