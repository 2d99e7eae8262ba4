package intent

import cn.obbenix.job_hunting.pojo.ConditionBean

/** One-off events of the hunt-card view model (card saving, dictionaries, filter conditions). */
sealed class HuntCardIntent {
    /** A request started: earlier results no longer hold. */
    class Reset : HuntCardIntent()

    /** The filter dialog's conditions are being loaded again. */
    class ResetFilters : HuntCardIntent()

    /** [status] 0 when a request ended, 1 when it ended without data, 2 when it failed. */
    class SetStatus(val status: Int) : HuntCardIntent()

    class ShowError(val message: String) : HuntCardIntent()

    /** The save's answer: the server's result code ("200" when the card was saved). */
    class SetErrorCode(val code: String?) : HuntCardIntent()

    class DictionariesLoaded(val conditions: List<ConditionBean>?) : HuntCardIntent()

    class ValueEmitted(val value: Any?) : HuntCardIntent()
}
