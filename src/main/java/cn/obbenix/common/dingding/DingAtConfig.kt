package cn.obbenix.common.dingding

/** Whom a robot message mentions: phone numbers, user ids, or everyone in the group. */
class DingAtConfig(
    val atMobiles: Array<String>,
    val atUserIds: Array<String>,
    val isAtAll: Boolean
)
