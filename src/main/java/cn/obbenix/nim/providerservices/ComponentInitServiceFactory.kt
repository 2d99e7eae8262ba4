package cn.obbenix.nim.providerservices

import android.content.Context
import androidx.fragment.app.Fragment
import cn.obbenix.nim.sdk.NimSessionManager
import cn.obbenix.nim.ui.ConversationListFragment
import cn.obbenix.nim_services.NImComponentInitService
import org.koin.core.module.Module
import org.koin.dsl.module

/** The IM module's start-up (registered in a/ServiceProvider__TheRouter__913784785). */
object ComponentInitServiceFactory {
    fun create(): NImComponentInitService = NImComponentInitServiceImpl()
}

internal class NImComponentInitServiceImpl : NImComponentInitService {
    /** The IM screens make their view models with androidx's viewModels(): nothing to declare. */
    override val module: Module = module { }

    override fun preInit(context: Context) {
        NimSessionManager.getInstance().preInit(context)
    }

    override fun initSdk(context: Context) {
        NimSessionManager.getInstance().initSdk(context)
    }

    override fun getMessageListFragment(): Fragment = ConversationListFragment()
}
