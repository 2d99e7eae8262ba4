/*
 * Asks the view model's repository for home data, passing moduleTypes as a one-element array; the
 * returned list may be null.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.HomeDataBean

internal class FetchHomeModules(private val model: HomeV3ViewModel) {

    suspend operator fun invoke(): List<HomeDataBean>? {
        val params = mapOf(
            "moduleTypes" to arrayOf(1)
        )
        return model.homeRepository.getHomeData(params)
    }
}
