/*
 * Creates an upgrade dialog, wires the update and cancel callbacks, passes the upgrade text as the
 * "updateInfo" argument, shows it, ties it to the activity's lifecycle and returns the fragment.
 */
package cn.obbenix.ui.dialogs

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

/**
 * 应用升级弹框
 */
fun AppCompatActivity.showAppUpgradeDialog(upgradeInfo: String, update: () -> Unit,
                                           cancel: () -> Unit): DialogFragment {
    val appUpgradeDialog = AppUpgradeDialog()
    appUpgradeDialog.setOnCancelListener { cancel.invoke() }
    appUpgradeDialog.setOnUpdateListener { update.invoke() }
    val bundle = Bundle()
    bundle.putString("updateInfo", upgradeInfo)
    appUpgradeDialog.arguments = bundle
    // The tag joins both simple names, so for an activity class named MainActivity it is
    // "AppUpgradeDialogMainActivity".
    appUpgradeDialog.show(supportFragmentManager, AppUpgradeDialog::class.java.simpleName + this::class.java.simpleName)
    lifecycle.addObserver(AppDialogFragmentLifecycle(appUpgradeDialog))
    return appUpgradeDialog
}
