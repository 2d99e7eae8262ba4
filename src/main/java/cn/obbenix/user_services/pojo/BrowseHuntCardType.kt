/*
 * Defines three string constants used as card type identifiers.
 */
package cn.obbenix.user_services.pojo

/**
 * 浏览过的猎头卡片类型
 */
object BrowseHuntCardType {
    const val HUNT_CARD_READ_ONLY = "hunt_card_read_only"
    const val HUNT_CARD_EXPAND_MORE = "hunt_card_expand_more" //卡片上的展开更多
    const val HUNT_CARD_COLLECT = "hunt_card_collect"
}
