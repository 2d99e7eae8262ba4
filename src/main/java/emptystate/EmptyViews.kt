package emptystate

import com.xwray.groupie.Section
import com.xwray.groupie.Group
import cn.obbenix.base.R

class EmptyViews: Section() {

    /**
     * 添加没有更多数据的item
     * @param text
     * @param backGroundColor
     */
    fun addNoMoreData(
        text: String = "- 没有更多了 -",
        backGroundColor: Int = R.color.white
    ) {
        // No-more-data rows are added as rows, while the empty states below are the placeholder, shown only while the section has no rows.
        add(NoMoreDataItem(text, backGroundColor))
    }

    /**
     * 添加空数据item
     *
     * @param emptyIcon
     * @param emptyMsg
     * @param rootHeight
     */
    fun addEmpty(
        emptyIcon: Int = cn.obbenix.resources.R.mipmap.axzo_ic_empty_data,
        emptyMsg: String = "暂无数据",
        rootHeight: Int? = 0,
        marginTop: Int? = 0,
    ): Group {
        // A rootHeight of null or 0 makes the item fill its parent, and marginTop is passed on
        // unchanged.
        val emptyItem = EmptyItem(emptyIcon, emptyMsg, rootHeight,marginTop)
        setPlaceholder(emptyItem)
        return emptyItem
    }

    /**
     * There are no defaults here, so callers must pass both the icon and the message.
     */
    fun addEmptyTally(
        emptyIcon: Int,
        emptyMsg: String,
    ): Group {
        val emptyTallyItem = EmptyTallyItem(emptyIcon, emptyMsg)
        setPlaceholder(emptyTallyItem)
        return emptyTallyItem
    }

    fun addCommunityEmpty(
        emptyIcon: Int = cn.obbenix.resources.R.mipmap.axzo_ic_empty_data,
        emptyMsg: String = "暂无内容",
        showBottom: Boolean = true,
    ): Group {
        // When showBottom is false, the first-publish area stays hidden.
        val communityItem = CommunityEmptyItem(emptyIcon, emptyMsg, showBottom)
        setPlaceholder(communityItem)
        return communityItem
    }
}
