/*
 * Lists the banner material kinds, each given a string value.
 */
package cn.obbenix.common_services.pojo

enum class BannerMaterialType(value: String) {
    VIDEO("VIDEO"),
    AUDIO("AUDIO"),
    IMAGE("AUDIO")
}
