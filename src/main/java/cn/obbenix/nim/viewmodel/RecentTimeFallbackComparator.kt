package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.RecentContact

// Falls back to the newest contact first when the wrapped comparator sees a tie.
internal class RecentTimeFallbackComparator(
    private val comparator: Comparator<RecentContact>
) : Comparator<RecentContact> {
    override fun compare(left: RecentContact, right: RecentContact): Int {
        val result = comparator.compare(left, right)
        return if (result == 0) {
            // Only a tie reaches this check; comparing right against left puts the larger time
            // first.
            right.time.compareTo(left.time)
        } else {
            result
        }
    }
}
