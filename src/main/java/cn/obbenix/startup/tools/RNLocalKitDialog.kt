/*
 * A bottom sheet lets a tester type a module name and an optional tab slug, then launch them
 * through the applet repository service. The last accepted module name is kept in a companion
 * field. That field outlives each dialog instance for as long as the process runs, and it
 * pre-fills the next dialog.
 */
package cn.obbenix.startup.tools

import android.os.Bundle
import android.view.View
import androidx.core.view.postDelayed
import app.ext.setSafeClickListener
import cn.obbenix.applets_services.AppletRepositoryService
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup.R
import cn.obbenix.startup.databinding.StartupRnLocalKitDialogBinding

/**
 * RN内部测试Dialog
 *
 */
class RNLocalKitDialog : BaseBottomSheetDialogFragment<StartupRnLocalKitDialogBinding>() {

    /**
     * Resolved on first use; when the navigator returns no service, the safe call skips startRN
     * without any message.
     */
    val appletRepositoryService by lazy {
        RouteNavigator.getInstance().getService(
            AppletRepositoryService::class.java
        )
    }

    override fun getLayout(): Int = R.layout.startup_rn_local_kit_dialog

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.let {
            binding.editText.postDelayed(100) {
                binding.editText.requestFocus()
                showKeyboard(binding.editText)
            }
            // Only the module name is restored; the tab slug field always starts empty.
            if (IN_MEMORY_CACHE.isNotEmpty()) {
                it.editText.setText(IN_MEMORY_CACHE)
            }
            binding.sureBt.setSafeClickListener {
                val moduleName = binding.editText.text.toString()
                val tabSlug = binding.secondEditText.text.toString()
                // An empty module name does nothing and leaves the cache unchanged, while an empty
                // tab slug is passed through as is.
                if (moduleName.isEmpty()) {
                    return@setSafeClickListener
                }
                // Cached before launching, so the name is remembered even when the service is
                // missing and nothing starts.
                IN_MEMORY_CACHE = moduleName
                appletRepositoryService?.startRN(
                    requireActivity(),
                    moduleName,
                    tabSlug
                )
            }
        }
    }

    companion object {

        /**
         * 记忆上次输入的moduleName
         */
        @JvmField
        var IN_MEMORY_CACHE = ""

        fun createInstance(): RNLocalKitDialog {
            val fragment = RNLocalKitDialog()
            return fragment
        }

    }
}
