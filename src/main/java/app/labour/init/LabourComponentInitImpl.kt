/*
 * Implements the labour component service by handing out a Koin module from ModuleProvider, a new
 * FindLabourFragmentV2 and a withdraw authorisation dialog. The dialog's confirm action routes to
 * /login/AuthActivity through RouteNavigator with a fixed KEY value and the caller's path as
 * string extras. The path given to showWithdrawAuthDialog is the one the auth screen receives.
 */
package app.labour.init

import android.content.Context
import androidx.fragment.app.Fragment
import app.labour.module.ModuleProvider
import cn.obbenix.labour.dialog.WithdrawAuthDialog
import cn.obbenix.labour.ui.fragment.FindLabourFragmentV2
import cn.obbenix.labour_services.LabourComponentInitService
import cn.obbenix.services.RouteNavigator
import com.therouter.router.Navigator
import org.koin.core.module.Module
import java.util.UUID

class LabourComponentInitImpl : LabourComponentInitService {

    override fun getModule(): Module {
        return ModuleProvider.createModule()
    }

    override fun getFindLabourFragment(): Fragment {
        return FindLabourFragmentV2()
    }

    override fun showWithdrawAuthDialog(context: Context, path: String) {
        val dialog = WithdrawAuthDialog()
        // The lambda captures context and path; the auth screen opens only when the confirm action
        // runs.
        val action: () -> Unit = {
            openAuthActivity(context, path)
        }
        dialog.setConfirmAction(action)
        // The second argument gets a random UUID suffix, so each call passes a different string.
        dialog.showDialog(context, "WithdrawAuthDialog-" + UUID.randomUUID())
    }

    companion object {

        private fun openAuthActivity(context: Context, path: String) {
            RouteNavigator.getInstance().navigate("/login/AuthActivity", context) {
                putAuthParams(path, it)
            }
        }

        private fun putAuthParams(path: String, params: Navigator) {
            params.withString("KEY", "WITHDRAW_AUTH")
            params.withString("axzoWithdrawPath", path)
        }
    }
}
