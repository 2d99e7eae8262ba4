package cn.obbenix.app.login.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.FragmentAuthNoIdCardBinding
import cn.obbenix.app.login.models.AuthViewModel
import cn.obbenix.app.login.ui.AuthActivity
import cn.obbenix.base.BaseDbFragment

/**
 * Real-name step without an ID card photo: name, ID card number and the face photo, taken through the
 * page (AuthActivity), on the page's AuthViewModel.
 */
class AuthNoIdCardFragment : BaseDbFragment<FragmentAuthNoIdCardBinding>() {

    private val viewModel: AuthViewModel by activityViewModels()

    override fun getLayout(): Int = R.layout.fragment_auth_no_id_card

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding?.setViewModel(viewModel)
        binding?.setActivity(activity as? AuthActivity)
    }
}
