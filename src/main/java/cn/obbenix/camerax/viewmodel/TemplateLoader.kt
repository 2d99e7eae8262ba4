/*
 * Binds type, scene and id once; invoking it fetches matching templates from the view model's
 * repository, returning a possibly null response.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.camerax.pojo.TemplateBean

class TemplateLoader(
    private val viewModel: WatermarkCameraViewModel,
    private val type: String,
    private val scene: String,
    private val id: String
) {
    suspend operator fun invoke(): HttpResponse<List<TemplateBean>?>? {
        return viewModel.repository.getTemplate(
            type, scene, id
        )
    }
}
