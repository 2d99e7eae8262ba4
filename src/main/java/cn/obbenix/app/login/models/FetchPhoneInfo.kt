/*
 * Gets phone info for the activity, or null when the view model's shanYanService is null.
 */
package cn.obbenix.app.login.models

import androidx.fragment.app.FragmentActivity

internal class FetchPhoneInfo(private val viewModel: LoginViewModelV2, private val activity: FragmentActivity) {
    suspend operator fun invoke(): String? = viewModel.shanYanService?.getPhoneInfo(activity)
}
