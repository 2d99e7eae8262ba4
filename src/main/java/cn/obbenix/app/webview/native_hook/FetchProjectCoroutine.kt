package cn.obbenix.app.webview.native_hook

/**
 * 根据项目ID获取数据列表
 *
 * @param model 模型实例
 * @param projectId 项目ID
 * @return 数据列表 null: 图纸数据源为空
 */
internal suspend fun fetchProjectCoroutine(model: AxzNativeModel, projectId: Long?): List<Map<String, Any>>? {
    // A null projectId is passed through. A null return means no data source.
    val drawingDataSource = model.drawingDataSource() ?: return null
    return drawingDataSource.fetchProjects(projectId)
}
