/*
 * Reacts to the outcome of an account merge on a login screen. Messages from the view model's
 * LiveData are observed with the activity's lifecycle. Each one opens either a merge dialog
 * fragment or a common dialog that showMergeDialog fills in. Three event-bus channels are observed
 * forever, so every registerObservers call needs a matching unregisterObservers call. A true face
 * comparison starts the merge, and a merge event opens the bind-success screen and closes the
 * activity.
 */
package app.login

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ext.callHotline
import app.ext.showAppToast
import app.ext.showToastMessage
import cn.obbenix.app.login.models.AuthViewModel
import cn.obbenix.app.login.ui.fragments.MergeDialogFragment
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.CommDialog
import cn.obbenix.ui.dialogs.showCommDialog
import com.therouter.router.Navigator

class LoginMergeController(
    val activity: AppCompatActivity,
    val supportFragmentManager: FragmentManager,
    private val viewModel: AuthViewModel,
    val fromLoginProvider: () -> String
) {

    fun observeMergeResult() {
        viewModel.messageLiveData.observe(activity) {
            handleMergeResult(it)
        }
    }

    /**
     * These are held as fields so that removeObserver gets the same instances that observeForever
     * was given; a new lambda would never be removed.
     */
    val manIdentityObserver = Observer<Boolean> { onManIdentitySuccess(it) }
    val compareFaceObserver = Observer<Pair<Boolean, String?>> { onCompareFaceResult(it) }
    val mergeSuccessObserver = Observer<Boolean> { onMergeSuccess(it) }

    fun registerObservers() {
        LiveEventBus.get<Boolean>("manIdentity").observeForever(manIdentityObserver)
        LiveEventBus.get<Pair<Boolean, String?>>("compareFace")
            .observeForever(compareFaceObserver)
        LiveEventBus.get<Boolean>("mergeSuccess").observeForever(mergeSuccessObserver)
    }

    fun unregisterObservers() {
        LiveEventBus.get<Boolean>("manIdentity").removeObserver(manIdentityObserver)
        LiveEventBus.get<Pair<Boolean, String?>>("compareFace").removeObserver(compareFaceObserver)
        LiveEventBus.get<Boolean>("mergeSuccess").removeObserver(mergeSuccessObserver)
    }

    /**
     * Codes 203 and 205 show the merge dialog fragment; any other code, null included, gets the
     * common dialog. A null pair is ignored.
     */
    private fun handleMergeResult(result: Pair<Int?, String?>?) {
        result ?: return
        when (result.first) {
            203, 205 -> {
                MergeDialogFragment().show(supportFragmentManager, "MergeDialogFragment")
            }

            else -> {
                activity.showCommDialog {
                    showMergeDialog(result, this@LoginMergeController, this)
                }
            }
        }
    }

    private fun onCompareFaceResult(it: Pair<Boolean, String?>?) {
        // The merge runs only on a true result; a null second value is sent as an empty url.
        if (it?.first == true) {
            viewModel.mergeAccount(it.second.orEmpty())
        }
    }

    private fun onManIdentitySuccess(ok: Boolean) {
        if (ok) {
            activity.showToastMessage("提交成功")
        }
    }

    /**
     * Navigates with the KEY extra, read from fromLoginProvider at call time, and then finishes
     * this activity.
     */
    private fun onMergeSuccess(ok: Boolean) {
        RouteNavigator.getInstance().navigate(
            "/login/BindPhoneSuccessActivity",
            activity
        ) { nav ->
            nav.putFromLoginKey()
        }
        activity.finish()
    }

    private fun Navigator.putFromLoginKey() = withString(
        "KEY",
        fromLoginProvider.invoke()
    )

    companion object {
        private fun showMergeDialog(
            result: Pair<Int?, String?>,
            controller: LoginMergeController,
            commDialog: CommDialog
        ) {
            // For code 110001 the dialog offers cancel and contact-support buttons, and the
            // positive button calls the hotline. For any other code the negative label is empty,
            // and the positive button is a plain acknowledgement that contactService does nothing
            // for. A null message is shown as empty content.
            commDialog.title("温馨提示")
            commDialog.content(result.second ?: "")
            commDialog.negativeButton(
                if (result.first == 110001) {
                    "取消"
                } else {
                    ""
                }
            )
            commDialog.positiveButton(if (result.first == 110001) "联系客服" else "好的") {
                contactService(result, controller)
            }
        }

        private fun contactService(result: Pair<Int?, String?>, controller: LoginMergeController) {
            if (result.first == 110001) {
                controller.activity.callHotline()
            }
        }
    }

}
