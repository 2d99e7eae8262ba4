/*
 * Returns a new AxzoVideoProcessor as the VideoProcessor on each call.
 */
package cn.obbenix.common.providerservices

import app.drawing.VideoProcessor

object SolviRiaServiceProvider {
    @JvmStatic
    fun createSolviRiaService(): VideoProcessor {
        return AxzoVideoProcessor()
    }
}
