/*
 * Turns a category value string into its display label; any string matching no listed value gets
 * the final fallback label.
 */
package cn.obbenix.home.pojo

fun String.getDesc(): String {
    // Branches are checked top to bottom, so if two values were equal the earlier label would win.
    return when(this) {
        ActualCategory.ENT_CREATE.value -> "我创建的"
        ActualCategory.ENT_JOIN.value -> "我参与的"
        ActualCategory.ENT_SUPERVISION.value -> "我监理的"
        ActualCategory.ENT_CONSTRUCT.value -> "我建设的"
        ActualCategory.PRO.value -> "项目"
        else -> "企业"
    }
}
