/*
 * Registers a Koin factory for PayViewModelV2 that takes one String parameter at injection time
 * and resolves its other dependency with get().
 */
package app.pay

import cn.obbenix.pay.viewmodel.PayViewModelV2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * 支付模块Koin配置
 */
fun createPayModule() = module {
    viewModel<PayViewModelV2> { (param: String) ->
        PayViewModelV2(
            get(), param
        )
    }
}
