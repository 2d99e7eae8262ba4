/*
 * Builds service instances through KeyboardContract, using the HTTP config from the StartUpService
 * found by RouteNavigator. Only createHttpService passes a timeout. If no StartUpService is
 * registered, the config argument is null.
 */
package app.ui.util2

import http.KeyboardContract
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.StartUpService
import kotlin.reflect.KClass

/**
 * Description: 创建http服务
 */
fun <T : Any> createHttpService(timeout: Long, clz: KClass<T>): T{
    return KeyboardContract.create(RouteNavigator.getInstance().getService(
        StartUpService::class.java)?.generateHttpConfig(timeout),clz)
}

fun <T : Any> createServiceByClass(clz:Class<T>): T{
    return KeyboardContract.createFromClass(RouteNavigator.getInstance().getService(StartUpService::class.java)?.generateHttpConfig(),clz)
}

/**
 * Description: 创建服务
 */
fun<T : Any> createService(clz: KClass<T>): T {
    return  KeyboardContract.create(RouteNavigator.getInstance().getService(StartUpService::class.java)?.generateHttpConfig(),clz)
}
