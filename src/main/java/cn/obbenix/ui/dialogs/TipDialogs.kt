/*
 * Context extensions that build a tip dialog fragment, set its title, tips and action, and show it
 * under tag "tips". The button variant also takes button text and has defaults for every argument,
 * including a no-op action.
 */
package cn.obbenix.ui.dialogs

import android.content.Context

fun Context.showTipDialog(
    title: String,
    tips: String,
    action: () -> Unit
) {
    TipTextBottomDialogFragment().apply {
        setTitle(title)
        setTips(tips)
        setAction(action)
    }.show(
        context = this,
        tag = "tips",
    )
}

fun Context.showTipDialogWithButton(
    title: String = "温馨提示",
    tips: String = "",
    btnText: String = "我知道了",
    action: () -> Unit = {}
) {
    TipTextDialogFragment().apply {
        setTitle(title)
        setTips(tips)
        setBtnText(btnText)
        setAction(action)
    }.show(
        context = this,
        tag = "tips",
    )
}
