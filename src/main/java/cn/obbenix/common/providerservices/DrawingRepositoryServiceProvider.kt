package cn.obbenix.common.providerservices

import app.drawing.DrawingDataSource

object DrawingRepositoryServiceProvider {
    @JvmStatic
    fun createDrawingRepositoryService(): DrawingDataSource {
        return DrawingRepositoryServiceImpl()
    }
}
