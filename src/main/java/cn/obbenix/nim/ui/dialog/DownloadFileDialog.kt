package cn.obbenix.nim.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.text.format.Formatter
import com.netease.nimlib.sdk.msg.attachment.FileAttachment

/**
 * Shown for a file of the chat record that no app on the device opens: its name and size.
 */
object DownloadFileDialog {

    fun show(activity: Activity, fileAttachment: FileAttachment): AlertDialog =
        AlertDialog.Builder(activity)
            .setTitle(fileAttachment.displayName)
            .setMessage(Formatter.formatFileSize(activity, fileAttachment.size))
            .setPositiveButton("确定", null)
            .show()
}
