package cn.obbenix.base.adapter

/** A row of a BaseMultiListAdapter: its itemType picks the layout added with addItemType. */
interface MultiItemEntity {
    val itemType: Int
        get() = 0
}
