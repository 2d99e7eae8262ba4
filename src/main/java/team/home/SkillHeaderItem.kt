/*
 * Renders a titled header that holds a nested RecyclerView of ProfessionSkillItem rows, one row
 * per ProfessionInfo in the list. The nested list is set up with 8dp spacing only the first time a
 * view is bound. When a recycled view already has an adapter, that adapter is reused, and each
 * bind replaces its contents through update.
 */
package team.home

import com.xwray.groupie.databinding.BindableItem
import app.ext.dpToPx
import app.ext.setupRecyclerView
import app.lanratia.ProfessionSkillItem
import cn.obbenix.base.BaseApp
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamItemProjectTeamHeaderSkillBinding
import cn.obbenix.team.v3.pojo.ProfessionInfo
import cn.obbenix.ui.weights.SpaceItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class SkillHeaderItem(
    val keyText: String,
    val profession: List<ProfessionInfo>
) : BindableItem<TeamItemProjectTeamHeaderSkillBinding>() {

    override fun getLayout(): Int {
        return R.layout.team_item_project_team_header_skill
    }

    /**
     * Created on first use, and only when the bound RecyclerView has no adapter yet.
     */
    private val adapter by lazy {
        GroupAdapter<GroupieViewHolder>()
    }

    override fun bind(
        binding: TeamItemProjectTeamHeaderSkillBinding,
        position: Int
    ) {
        binding.titleText.text = keyText
        // A recycled view keeps the adapter it already has, so setup and the spacing decoration
        // are applied only once to each RecyclerView.
        val adapter = if (binding.recyclerView.adapter == null){
            binding.recyclerView.setupRecyclerView(
                adapter = this.adapter,
                itemDecoration = SpaceItemDecoration(space = 8.dpToPx(BaseApp.getContext()).toInt())
            )
            this.adapter
        } else {
            binding.recyclerView.adapter as GroupAdapter<*>
        }
        // update replaces the nested rows with one ProfessionSkillItem for each entry in
        // profession.
        adapter.update(profession.map {
            ProfessionSkillItem(it)
        })
    }
}
