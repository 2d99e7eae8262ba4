package cn.obbenix.app.login.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.FragmentAuthByIdCardBinding
import cn.obbenix.app.login.models.AuthViewModel
import cn.obbenix.app.login.ui.AuthActivity
import cn.obbenix.base.BaseDbFragment

/**
 * Real-name step with an ID card: the face photo and both sides of the card, taken through the
 * page (AuthActivity), on the page's AuthViewModel.
 */
class AuthByIdCardFragment : BaseDbFragment<FragmentAuthByIdCardBinding>() {

    private val viewModel: AuthViewModel by activityViewModels()

    override fun getLayout(): Int = R.layout.fragment_auth_by_id_card

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding?.setViewModel(viewModel)
        binding?.setActivity(activity as? AuthActivity)
    }
}
