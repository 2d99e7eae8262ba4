/*
 * Photo item data plus nullable checked, optional and choose-mode flags.
 */
package cn.obbenix.camerax.pojo

data class ChoosePhotoBean(
    val data: String? = null,
    var checked: Boolean? = false,
    var isOptional: Boolean? = true,
    var isChooseModel: Boolean? = false
)
