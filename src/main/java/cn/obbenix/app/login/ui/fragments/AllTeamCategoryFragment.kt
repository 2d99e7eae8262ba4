package cn.obbenix.app.login.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.gone
import app.ext.makeVisible
import app.ext.setThrottledClickListener
import app.ext.showAppToast
import app.login.state.CategoryState
import app.login.state.UiEffect
import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.LoginFragmentAllTeamCategoryBinding
import cn.obbenix.app.login.databinding.LoginItemCategoryBinding
import cn.obbenix.app.login.models.SelectTeamCategoryViewModel
import cn.obbenix.app.login.pojo.TeamCategory
import cn.obbenix.app.login.ui.SelectTeamCategoryActivity
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.services.flowex.observe
import com.jeremyliao.liveeventbus.LiveEventBus
import com.therouter.TheRouter
import json.JsonHolder

/**
 * One page of the team category choice: the categories of a type ("typeCode"; all of them without
 * it) by first letter, with the letter bar and the search field. A category opens its scope dialog;
 * the chosen scopes (or the search page's choice) go out on "selectTeamCategory" and the page closes.
 */
class AllTeamCategoryFragment : BaseDbFragment<LoginFragmentAllTeamCategoryBinding>() {

    private val viewModel: SelectTeamCategoryViewModel by viewModels()

    private val adapter = object : BaseListAdapter<TeamCategory, BaseViewHolder>(R.layout.login_item_category) {
        override fun convert(holder: BaseViewHolder, item: TeamCategory?, position: Int) {
            holder.getBinding<LoginItemCategoryBinding> {
                tvName.text = item?.name
                if (item?.childContent.isNullOrEmpty()) tvContent.gone() else tvContent.makeVisible()
                tvContent.text = item?.childContent
            }
        }
    }

    override fun getLayout(): Int = R.layout.login_fragment_all_team_category

    override fun initData(view: View?, savedInstanceState: Bundle?) {
        val type = arguments?.getInt("type", 1) ?: 1
        val nodeId = arguments?.getLong("nodeId", 0L) ?: 0L
        binding?.run {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    if (rv.canScrollVertically(-1)) ivToTop.makeVisible() else ivToTop.gone()
                }
            })
            ivToTop.setThrottledClickListener { recyclerView.scrollToPosition(0) }
            letterBar.onSelectedListener = { letter ->
                val i = adapter.data.indexOfFirst { it.letter() == letter }
                if (i >= 0) (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
            }
            tvSearch.setThrottledClickListener {
                TheRouter.build("/login/searchTeamCategory")
                    .withInt("type", type)
                    .withLong("nodeId", nodeId)
                    .withString("selectedList", (activity as? SelectTeamCategoryActivity)?.selectedJson)
                    .navigation(this@AllTeamCategoryFragment, REQUEST_SEARCH)
            }
        }
        adapter.setOnItemClickListener { _, _, position -> showCategoryDialog(adapter.data[position], type) }
        viewModel.observe(this, state = ::render, sideEffect = ::handleEffect)
        viewModel.loadCategories(type, if (nodeId != 0L) nodeId else null)
    }

    private fun render(state: CategoryState) {
        val typeCode = arguments?.getString("typeCode")
        val list = state.categories?.filter { typeCode == null || it.typeCodes?.split(",")?.contains(typeCode) == true } ?: return
        list.forEach { c ->
            c.childContent = c.children?.filter { it.virtualNode == false }?.mapNotNull { it.name }?.joinToString("、")
        }
        adapter.setList(list)
        binding?.letterBar?.setLetter(list.map { it.letter() }.distinct())
    }

    private fun handleEffect(effect: UiEffect) {
        if (effect is UiEffect.Toast2) showAppToast(effect.message)
    }

    private fun showCategoryDialog(category: TeamCategory, type: Int) {
        val dialog = TeamCategoryDialogContainer()
        dialog.setOnSelectionListener { json -> choose(json) }
        dialog.arguments = bundleOf(
            "teamCategory" to JsonHolder.moshi.adapter(TeamCategory::class.java).lenient().toJson(category),
            "type" to type
        )
        childFragmentManager.beginTransaction().add(dialog, TeamCategoryDialogContainer::class.java.simpleName).commit()
    }

    @Deprecated("the router's navigation(fragment, requestCode) answers here")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SEARCH && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("teamCategory")?.let { choose(it) }
        }
    }

    private fun choose(json: String) {
        LiveEventBus.get("selectTeamCategory", String::class.java).post(json)
        activity?.finish()
    }

    private companion object {
        const val REQUEST_SEARCH = 1001
    }
}
