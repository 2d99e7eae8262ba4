/*
 * Sealed one-off events for tally editing: initial edit data, loading and toast, image paths,
 * voice upload and save success.
 */
package app.bookkeeping.ui

import cn.obbenix.book_keeping.pojo.InitTallyEdit

sealed class TallyEvent {
    /**
     * Nullable, so handlers must cope with no edit data.
     */
    data class InitTally(val initTally: InitTallyEdit?) : TallyEvent()

    data class ShowLoading(val message: String? = null) : TallyEvent()
    data class Toast(val message: String) : TallyEvent()

    data class HiddenLoading(val status: Int = 0) : TallyEvent()

    data class UploadImage(val paths: List<String>) : TallyEvent()

    data class UploadVoiceSuccess(val voice: Pair<String, Long>) : TallyEvent()

    //保存记录成功
    data object SaveOrUpdateTallySuccess : TallyEvent()
}
