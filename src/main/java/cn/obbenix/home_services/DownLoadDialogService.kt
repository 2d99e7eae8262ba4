/*
 * Kept service contract for building an app-upgrade dialog fragment from a data string, with
 * update and cancel callbacks.
 */
package cn.obbenix.home_services

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

@Keep
interface DownLoadDialogService {
    fun showAppUpgradeDialog(data: String, activity: AppCompatActivity, update: () -> Unit, cancel: () -> Unit): DialogFragment
}
