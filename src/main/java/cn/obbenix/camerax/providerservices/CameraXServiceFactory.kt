package cn.obbenix.camerax.providerservices

import cn.obbenix.camerax_services.CameraXService
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The camera module's service for the registry (a/ServiceProvider__TheRouter__1939682000). Its pages make
 * their view models themselves (by viewModels/activityViewModels), so its Koin module declares nothing.
 */
object CameraXServiceFactory {
    private val service by lazy { CameraXServiceImpl() }

    @JvmStatic
    fun create(): CameraXService = service
}

class CameraXServiceImpl : CameraXService {
    override val module: Module = module { }
}
