/*
 * Closed set of event cases, so a when over ApplyEvent can be exhaustive without an else branch;
 * loading, toast, success and apply-result cases carry their payloads as immutable data-class
 * fields.
 */
package app.resume.state

import cn.obbenix.team_services.pojo.ApplyResult

sealed class ApplyEvent {

    data class ShowLoading(
        val message: String? = null
    ) : ApplyEvent()

    data class Toast(
        val message: String,
        val type: Int
    ) : ApplyEvent()

    data class HiddenLoading(
        val status: Int = 0
    ) : ApplyEvent()

    data class ShowSuccess(
        val type: Int?
    ) : ApplyEvent()

    data class DisposeWorkerApply(
        val jsonObject: ApplyResult?
    ) : ApplyEvent()
}
