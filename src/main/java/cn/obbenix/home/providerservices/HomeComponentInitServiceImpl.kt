/*
 * Implements HomeComponentInitService. Engine init does nothing, and the income fragment getter
 * builds a new fragment on every read. getLegalFragment sets up a LegalFragment with the file URL
 * and the confirm callback, shows it, and returns it.
 */
package cn.obbenix.home.providerservices

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.obbenix.home.ui.dialog.LegalFragment
import cn.obbenix.home.ui.fragments.work.IncomeFragment
import cn.obbenix.home_services.HomeComponentInitService

class HomeComponentInitServiceImpl : HomeComponentInitService {

    override fun initHomeEngine(context: Context) {
    }

    /**
     * Two reads give two different fragments, so a caller that needs the same one must keep it.
     */
    override val incomeFragment: IncomeFragment
        get() = IncomeFragment()

    override fun getLegalFragment(
        curl: String,
        supportFragmentManager: FragmentManager,
        onClick: () -> Unit
    ): DialogFragment {
        val legalFragment = LegalFragment()
        legalFragment.setFileUrl(curl)
        legalFragment.setOnConfirmListener {
            onClick()
        }
        // The fragment is shown before it is returned, under a fixed tag that can be used to look
        // it up later.
        legalFragment.show(supportFragmentManager, "法务文件")
        return  legalFragment
    }
}
