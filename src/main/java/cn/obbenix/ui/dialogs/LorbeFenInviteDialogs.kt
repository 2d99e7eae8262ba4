/*
 * Builds, wires and shows a non-cancelable dialog that asks the user to accept or reject a
 * remote-assist invitation. createDialog inflates the layout and fills the agreement line through
 * setupAgreementText. It keeps the checked state in one Ref.BooleanRef, which the radio and text
 * click handlers share, and enlarges the radio's touch area once layout is done. Accept goes ahead
 * only when the box is checked and otherwise shows a toast, while reject always calls back and
 * dismisses. The dialog is already showing when it is returned.
 */
package cn.obbenix.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import cn.obbenix.resources.R
import cn.obbenix.ui.weights.AxzButton
import app.ext.appendClickableText
import kotlin.jvm.internal.Ref

/**
 * 统一工厂：负责构建"接受/拒绝远程邀请"对话框，含勾选协议逻辑。
 */
object LorbeFenInviteDialogs {

    // ---------------- 私有工具/事件方法 ----------------

    private fun invokeAction(onAction: () -> Unit) { onAction() }

    /**
     * Maps the view's bounds into root coordinates and grows them by the density argument, read as
     * a dp count, on each side. A negative inset enlarges the rect: 16 at density 3 gives pad -48,
     * so a 60×60 icon gets a 156×156 hit area. Setting root.touchDelegate replaces any delegate
     * root already had.
     */
    private fun expandTouchArea(view: View, root: ViewGroup, density: Int) {
        val rect = Rect(0, 0, view.width, view.height)
        root.offsetDescendantRectToMyCoords(view, rect)
        val pad = -(density * root.resources.displayMetrics.density).toInt()
        rect.inset(pad, pad)
        root.touchDelegate = TouchDelegate(rect, view)
    }

    private fun toggleRadio(
        agreed: Ref.BooleanRef,
        radioIcon: ImageView
    ) {
        // Flips the shared flag and then picks the icon from the new value, so the icon always
        // matches what onAcceptClick will read.
        agreed.element = !agreed.element
        radioIcon.setImageResource(if (agreed.element) R.drawable.ic_radio_on else R.drawable.ic_radio_off)
    }

    private fun onRadioClick(
        onAction: () -> Unit,
        v: View
    ) {
        onAction()
    }

    private fun onAgreementTextClick(
        onAction: () -> Unit,
        v: View
    ) {
        onAction()
    }

    private fun onRejectClick(
        onReject: () -> Unit,
        dialog: InviteDialog,
        v: View
    ) {
        onReject()
        dialog.dismiss()
    }

    /**
     * When the flag is false the dialog stays open, so the user can tick the box and press accept
     * again.
     */
    private fun onAcceptClick(
        agreed: Ref.BooleanRef,
        activity: Activity,
        onAccept: () -> Unit,
        dialog: InviteDialog,
        v: View
    ) {
        if (!agreed.element) {
            Toast.makeText(
                activity,
                R.string.resource_remote_assist_agreement_required,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // onAccept runs before dismiss, so the callback sees the dialog still attached.
            onAccept()
            dialog.dismiss()
        }
    }

    // ---------------- 工厂方法 ----------------

    private fun setupAgreementText(activity: Activity, agreementText: TextView, onAgreementClick: () -> Unit) {
        val agreementFull = activity.getString(R.string.resource_remote_assist_agreement_text)
        val agreementName = activity.getString(R.string.resource_remote_assist_agreement_name)
        // If the name does not occur in the full text, the else branch shows the whole text plain
        // with no clickable span.
        val idx = agreementFull.indexOf(agreementName)
        if (idx >= 0) {
            agreementText.text = agreementFull.substring(0, idx)
            // 协议名称以高亮颜色的可点击文字展示
            agreementText.appendClickableText(
                str = agreementName,
                color = 0xFF08A86D.toInt(),
                clickAction = {
                    invokeAction(onAgreementClick)
                }
            )
            // Splits around the name. For "Read the X now" with name "X", idx is 9, giving prefix
            // "Read the ", a span "X" and a tail " now". When the name ends the text, no tail is
            // appended.
            if (idx + agreementName.length < agreementFull.length) {
                agreementText.append(agreementFull.substring(idx + agreementName.length))
            }
        } else {
            agreementText.text = agreementFull
        }
    }

    private fun expandTouchAreaLater(root: ViewGroup, target: View, extraDp: Int) {
        // Posting defers the work until after layout, when width and height are set; measured
        // immediately they would be zero and the rect empty.
        root.post { expandTouchArea(target, root, extraDp) }
    }

    fun createDialog(
        activity: Activity,
        onAgreementClick: () -> Unit,
        onAccept: () -> Unit,
        onReject: () -> Unit,
    ): Dialog {
        val dialog = InviteDialog(activity)
        // Back press and outside taps are disabled, so only the two buttons close the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val dialogView = activity.layoutInflater.inflate(R.layout.resource_remote_assist_invite_dialog, null, false)
        // 协议部分：单选框 + 协议内容
        val radioIcon = dialogView.findViewById<ImageView>(R.id.ivAgreement)
        val agreementText = dialogView.findViewById<TextView>(R.id.tvAgreement)
        val btnReject = dialogView.findViewById<AxzButton>(R.id.btnRejectIncoming)
        val btnAccept = dialogView.findViewById<AxzButton>(R.id.btnAcceptIncoming)
        // 初始化协议样式
        setupAgreementText(activity, agreementText, onAgreementClick)
        // Starts false, matching the "off" icon set just below, and is captured by every click
        // lambda so they share one value.
        val agreed = Ref.BooleanRef()
        radioIcon.setImageResource(R.drawable.ic_radio_off)
        // radioIcon + agreementText 点击逻辑
        radioIcon.setOnClickListener { onRadioClick({ toggleRadio(agreed, radioIcon) }, it) }
        agreementText.setOnClickListener { onAgreementTextClick({ toggleRadio(agreed, radioIcon) }, it) }
        // 扩大点击区域
        expandTouchAreaLater(dialogView as ViewGroup, radioIcon, 16)
        // 拒绝
        btnReject.setOnClickListener { onRejectClick(onReject, dialog, it) }
        // 接受（需勾选协议）
        btnAccept.setOnClickListener { onAcceptClick(agreed, activity, onAccept, dialog, it) }
        dialog.setContentView(dialogView)
        // The width is applied after setContentView and set to 330 dp in pixels, for example 990
        // px at density 3.
        dialog.window?.attributes?.let { attr ->
            attr.width = (330 * activity.resources.displayMetrics.density).toInt()
            dialog.window?.attributes = attr
        }
        dialog.show()
        return dialog
    }
}
