package cn.obbenix.labour.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ext.setupRecyclerView
import app.ext.showToastMessage
import app.labour.state.AuthEffect
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ActivityLabourAuthListBinding
import cn.obbenix.labour.models.LabourAuthListViewModel
import cn.obbenix.services.flowex.observe
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import emptystate.EmptyViews
import labour.api.LabourRepository
import labour.item.LabourAuthItem

/**
 * 工种认证管理 (/labour/LabourAuthListActivity): the worker's trade certifications with their state, as
 * LabourAuthListViewModel lists them; a rejected one is certified again through its own jumpPage.
 */
class LabourAuthListActivity : BaseDbActivity<ActivityLabourAuthListBinding>() {

    private val viewModel: LabourAuthListViewModel by viewModels {
        viewModelFactory { initializer { LabourAuthListViewModel(LabourRepository()) } }
    }
    private val authSection by lazy { EmptyViews() }

    override fun getLayout(): Int = R.layout.activity_labour_auth_list

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.observe(this, sideEffect = this::handleEffect)
        binding?.run {
            titleBar.setTitle("工种认证管理")
            recyclerView.setupRecyclerView(GroupAdapter<GroupieViewHolder>().apply { add(authSection) })
        }
        viewModel.setLoading(true)
    }

    private fun handleEffect(effect: AuthEffect) {
        when (effect) {
            is AuthEffect.ShowLoading -> showLoading()
            is AuthEffect.HiddenLoading -> hideLoading()
            is AuthEffect.Toast -> showToastMessage(effect.msg)
            is AuthEffect.AuthListEffect -> {
                authSection.update(effect.list.orEmpty().map { LabourAuthItem(it) { data -> data.jumpPage(this) } })
                if (effect.list.isNullOrEmpty()) authSection.addEmpty(emptyMsg = "暂无认证")
            }
            else -> Unit
        }
    }
}
