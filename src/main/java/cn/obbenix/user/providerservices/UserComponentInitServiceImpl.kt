package cn.obbenix.user.providerservices

import androidx.fragment.app.Fragment
import cn.obbenix.user.v3.MMineFragmentV3
import cn.obbenix.user_services.services.UserComponentInitService
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The user part's pieces that the shell starts: its Koin module (the user screens build their view
 * models with viewModels(), so it declares nothing) and the manager client's "mine" tab.
 */
class UserComponentInitServiceImpl : UserComponentInitService {
    override val module: Module = module { }

    override fun getManageMineFragment(): Fragment = MMineFragmentV3()
}
