package cn.obbenix.setting.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.setTitleText
import app.setting.DecorationItem
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.services.flowex.observe
import cn.obbenix.setting.R
import cn.obbenix.setting.databinding.ActivityNetTestBinding
import cn.obbenix.setting.viewmodel.CheckItem
import cn.obbenix.setting.viewmodel.NetTestEvent
import cn.obbenix.setting.viewmodel.NetTestViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/** Network check (/setting/networkCheck): one row per site, filled in as each check answers. */
class NetTestActivity : BaseDbActivity<ActivityNetTestBinding>() {

    private val viewModel: NetTestViewModel by viewModels()

    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun getLayout(): Int = R.layout.activity_net_test

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.titleBar.setTitleText(getString(R.string.setting_net_test_title))
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        viewModel.observe(this, state = { show(it.items) }, sideEffect = {
            if (it is NetTestEvent.StateUpdateIntent) show(it.state.items)
        })
        viewModel.startTest()
    }

    private fun show(items: List<CheckItem>) {
        adapter.update(items.map { DecorationItem(it) })
    }
}
