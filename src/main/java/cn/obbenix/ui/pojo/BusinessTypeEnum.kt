/*
 * Pairs each business event kind with the string code sent for it.
 */
package cn.obbenix.ui.pojo

enum class BusinessTypeEnum(val businessType: String) {

    DETAIL_BROWSE("1"),    // 详情浏览
    VIDEO_PAGE("8"),
    EXPOSURE("9"),         // 曝光
    EXPOSURE_CLICK("10");  // 曝光点击

}
