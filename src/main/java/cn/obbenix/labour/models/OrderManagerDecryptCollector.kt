package cn.obbenix.labour.models

import cn.obbenix.user_services.services.UserRepositoryService
import kotlinx.coroutines.flow.FlowCollector

/**
 * Decrypts each upstream value, then forwards it to collector.
 */
class OrderManagerDecryptCollector(
    private val collector: FlowCollector<String?>,
    private val model: OrderManagerViewModel
): FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // Without a user service the value is passed on as null
        val service: UserRepositoryService? = OrderManagerViewModel.getUserRepositoryService(model)
        // A null input goes to encodeDecrypt as an empty string.
        collector.emit(service?.encodeDecrypt(value ?: ""))
    }
}
