/*
 * Implements DownLoadDialogService by passing the data and the callbacks, unchanged, to the
 * activity's showAppUpgradeDialog extension.
 */
package cn.obbenix.home.providerservices

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import cn.obbenix.home_services.DownLoadDialogService
import cn.obbenix.ui.dialogs.showAppUpgradeDialog

class AppUpgradeDialogService : DownLoadDialogService {
    override fun showAppUpgradeDialog(
        data: String,
        activity: AppCompatActivity,
        update: () -> Unit,
        cancel: () -> Unit,
    ): DialogFragment {
        // Returns the DialogFragment that this call gives back.
        return activity.showAppUpgradeDialog(data, update, cancel)
    }
}
