package cn.obbenix.user.v2.contract

import cn.obbenix.user_services.pojo.BrowseRecordBean

/** The records pages' (MineRecordsFragment) state and side effects, as the page reads them. */
object BrowseRecordsContract {

    /** The page keeps its rows in its adapter: the state holds nothing that it draws. */
    class BrowseRecordsState

    sealed class BrowseRecordsEffect {
        class ShowToast(val message: String) : BrowseRecordsEffect()

        /** A load ended: [refreshing] tells a refresh from a next page, [hasMore] whether pages remain. */
        class LoadState(val hasMore: Boolean, val refreshing: Boolean) : BrowseRecordsEffect()

        object Finish : BrowseRecordsEffect()

        /** The rows to show instead of the current ones (the grouped records). */
        class Clear(val data: List<BrowseRecordBean>) : BrowseRecordsEffect()

        /** A page of records: [reset] when it starts the list anew. */
        class ListResult(val list: List<BrowseRecordBean>?, val reset: Boolean) : BrowseRecordsEffect()

        class RemoveItem(val index: Int) : BrowseRecordsEffect()
    }
}
