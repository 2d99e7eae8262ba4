/*
 * Creates a new DrawingRepositoryServiceImpl per call, exposed to Java as a static method.
 */
package cn.obbenix.common.providerservices

import drawing.DrawingRepositoryService

object DrawingRepositoryServiceProvider {
    @JvmStatic
    fun createDrawingRepositoryService(): DrawingRepositoryService {
        return DrawingRepositoryServiceImpl()
    }
}
