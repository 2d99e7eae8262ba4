package cn.obbenix.labour.pojo

import androidx.annotation.Keep
import app.labour.model.SettlementMethod
import com.squareup.moshi.JsonClass

/** One worker's agreement on a posting order, as the boss's order list shows it (fields from WorkOrderJsonAdapter). */
@Keep
@JsonClass(generateAdapter = true)
data class WorkOrder(
    val workerFaceUrl: String? = null,
    val workerName: String? = null,
    val agreementOrderId: String? = null,
    val workerSkillSnapshot: String? = null,
    val workerAgeSnapshot: Int? = null,
    val workerSexSnapshot: String? = null,
    val workerSexSnapshotDesc: String? = null,
    val workerNationalitySnapshot: String? = null,
    val workerAddressSnapshot: String? = null,
    val operateTime: Long? = null,
    val operateSource: String? = null,
    val status: Status? = null,
    val statusDesc: String? = null,
    val operateMessage: String? = null,
    val expectedArrivalDate: Long? = null,
    val arrivalDate: Long? = null,
    val overDays: Int? = null,
    val leftDays: Int? = null,
    val workerPhone: String? = null,
    val quotation: String? = null,
    val quotationUnitName: String? = null,
    val settlementMethod: SettlementMethod? = null,
    val acceptedCount: Int? = null,
    val leftCount: Int? = null,
) {
    /** The agreement's state (the names of app.labour.model.OrderStatus). */
    enum class Status {
        UNCONFIRMED,
        AGREEMENT,
        BOSS_UNCONFIRMED_SETTLED,
        WORKER_UNCONFIRMED_SETTLED,
        ENTER_AGREEMENT,
        WAIT_ENTER,
        AUDIT_PENDING,
        CANCEL,
        SETTLED
    }
}
