/*
 * Delegates to the repository's getTotalAmount and returns its HttpResponse as is.
 */
package cn.obbenix.home.models

import cn.obbenix.base.pojo.HttpResponse
import java.math.BigDecimal

internal class FetchTotalAmount(private val model: HomeV3ViewModel) {

    suspend operator fun invoke(): HttpResponse<BigDecimal> {
        return model.homeRepository.getTotalAmount()
    }
}
