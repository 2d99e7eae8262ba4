package cn.obbenix.labour.pojo

import androidx.annotation.Keep

/** Counts of a worker's agreements, as the worker info detail carries them. */
@Keep
data class AgreementListCountBean(
    val totalCount: Int? = null,
    val progressCount: Int? = null,
)
