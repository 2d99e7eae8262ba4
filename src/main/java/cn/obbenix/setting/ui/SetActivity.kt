package cn.obbenix.setting.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ext.setThrottledClickListener
import app.ext.setTitleText
import app.ext.showToastMessage
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.services.RouteNavigator
import cn.obbenix.setting.R
import cn.obbenix.setting.databinding.ActivitySetBinding
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.user_services.services.UserRepositoryService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Settings (/setting/SetActivity, the "mine" page's 设置): change phone, clear cache, network check, about, log out. */
class SetActivity : BaseDbActivity<ActivitySetBinding>() {

    override fun getLayout(): Int = R.layout.activity_set

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.titleBar.setTitleText(getString(R.string.setting_title))
        binding.itemUpdatePhone.setThrottledClickListener { open("/setting/ModifyPhoneActivity") }
        binding.netCheck.setThrottledClickListener { open("/setting/networkCheck") }
        binding.about.setThrottledClickListener { open("/setting/AboutMeActivity") }
        binding.itemCache.setThrottledClickListener { clearCache() }
        binding.tvLoginOut.setThrottledClickListener {
            showCommDialog {
                content(getString(R.string.setting_logout_confirm))
                negativeButton()
                positiveButton { logout() }
            }
        }
    }

    private fun open(path: String) = RouteNavigator.getInstance().navigate(path, this)

    /** Empties the app's cache folders (internal and external). */
    private fun clearCache() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                listOfNotNull(cacheDir, externalCacheDir).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
            }
            showToastMessage(getString(R.string.setting_cache_cleared))
        }
    }

    /** The user part's log out: ends the session on the server and in chat, then opens the login page. */
    private fun logout() {
        val users = RouteNavigator.getInstance().getService(UserRepositoryService::class.java) ?: return
        lifecycleScope.launch { users.logout(this@SetActivity) }
    }
}
