/*
 * Shows a two-option bottom select dialog and runs the callback whose label was chosen.
 */
package cn.obbenix.ui.dialogs

import android.content.Context

/**
 * 使用示例,配置 名称。如果非权限使用可空
 * Context 上下文（接收者）
 * 需要方法，第一个选择  onFirst
 * 第二个选择 从手机相册  onSecond
 */
fun Context.showSelectDialog(
    onFirst: () -> Unit,
    onSecond: () -> Unit,
    firstName: String = "拍照",
    secondName: String = "从手机相册选择",
    buttonColor: String? = null
) {
    val options = listOf(firstName, secondName)
    CommonBottomSelectDialog.show(this, options, buttonColor)
        .setOnItemSelected {
            // Matching is by label text, so if both names are equal, only onFirst ever runs.
            when (it) {
                firstName -> onFirst()
                secondName -> onSecond()
            }
        }
}
