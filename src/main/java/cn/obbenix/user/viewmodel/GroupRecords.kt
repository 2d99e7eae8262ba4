/*
 * Tags each browse record with the size and id list of its date group, where records that share
 * browseDateDisplayStr form one group. The first pass collects ids per date. The second pass
 * writes them onto the same records, and the list is changed in place and returned.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.user_services.pojo.BrowseRecordBean
import kotlinx.coroutines.CoroutineScope

class GroupRecords(private val list: List<BrowseRecordBean>) {

    suspend operator fun invoke(scope: CoroutineScope): List<BrowseRecordBean> {
        val pairs = hashMapOf<String, MutableList<Int>?>()
        list.forEach {
            val key = it.browseDateDisplayStr ?: ""
            val value = mutableListOf<Int>()
            pairs[key]?.let { ids -> value.addAll(ids) }
            it.browseId?.let { browseId -> value.add(browseId) }
            // Each step copies the earlier ids into a new list, so the last list stored holds
            // every id for that date; a record with a null browseId adds no id.
            pairs[key] = value
        }

        // 为每个BrowseRecordBean计算groupSize
        list.forEach {
            val key = it.browseDateDisplayStr ?: ""
            // Example: records with ids 5 and 6 under one date both get groupSize 2 and the list
            // [5, 6]. A null browseId is looked up as 0.
            if (pairs.containsKey(key)
                && pairs[key]?.contains(it.browseId ?: 0) == true
            ) {
                // 设置当前分组大小, 设置分组Ids
                it.groupSize = pairs[key]?.size ?: 0
                it.groupFirstBrowseIds = pairs[key]
            }
        }

        return list
    }

}
