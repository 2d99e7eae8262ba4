/*
 * Enumerates the sourceType strings listed on PostAnalyticsEvent.sourceType; each constant holds
 * its exact string.
 */
package cn.obbenix.ui.pojo

/**
 * sourceType
 */
enum class SourceTypeBean(val sourceType: String) {
    SELF_HOME_PAGE("selfHomepage"),
    SELF_LIKE("selfLike"),
    OTHERS_HOME_PAGE("othersHomepage"),
    OTHERS_LIKE("othersLike"),
    TOPIC("topic"),
    RECOMMEND("recommend"),
    DETAIL("detail"),
    VIDEO_PAGE("videoPage")
}
