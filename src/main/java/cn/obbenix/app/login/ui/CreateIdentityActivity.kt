package cn.obbenix.app.login.ui

import android.os.Bundle
import androidx.activity.viewModels
import app.login.identity.EnterpriseIdentityItem
import app.login.identity.GroupIdentityItem
import app.login.identity.IdentityHeaderItem
import app.login.identity.ProjectIdentityItem
import app.login.identity.TeamIdentityItem
import binder.ViewModelBinder
import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.LoginActivityCreateIdentityBinding
import cn.obbenix.app.login.models.ChooseRoleV2ViewModel
import cn.obbenix.base.BaseDbActivity
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Create identity ("/login/createIdentity"): the organisations the user can set up — a company,
 * a project, a comprehensive team or a team — each opened in its applet page.
 */
class CreateIdentityActivity : BaseDbActivity<LoginActivityCreateIdentityBinding>() {

    private val viewModel: ChooseRoleV2ViewModel by viewModels()

    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun getLayout(): Int = R.layout.login_activity_create_identity

    override fun initView(savedInstanceState: Bundle?) {
        ViewModelBinder.bind(viewModel, this)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.adapter = adapter
        viewModel.checkCreateOrg.observe(this) { check ->
            adapter.update(
                listOf(
                    IdentityHeaderItem("选择您的身份"),
                    EnterpriseIdentityItem(viewModel),
                    ProjectIdentityItem(viewModel),
                    GroupIdentityItem(viewModel, check.canCreateCorps != false),
                    TeamIdentityItem(viewModel, check.canCreateTeam != false)
                )
            )
        }
        viewModel.loadCheckCreateOrg()
    }
}
