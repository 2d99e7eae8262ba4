package cn.obbenix.ui.items

/** What a MediaFormItem lets the person pick: pictures only, pictures or videos, or any file. */
enum class MediaFormType {
    IMAGE,
    IMAGE_OR_VIDEO,
    FILE
}
