package cn.obbenix.community.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.community.R
import cn.obbenix.community.databinding.FragmentAchievementBinding
import cn.obbenix.community.pojo.AchieveBean
import cn.obbenix.community.repositories.CommunityRepository
import cn.obbenix.services.flowex.httpResponseFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/** 成就: the achievements of the person whose home page holds this page (the activity's "personId"). */
class AchievementFragment : BaseDbFragment<FragmentAchievementBinding>() {

    override fun getLayout(): Int = R.layout.fragment_achievement

    private var achieves: List<AchieveBean> = emptyList()

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val achieve = achieves[position]
                    (holder.itemView as TextView).text = listOfNotNull(achieve.title, achieve.achieveDateStr).joinToString("  ")
                }

                override fun getItemCount() = achieves.size
            }
        }
        val personId = requireActivity().intent.getLongExtra("personId", 0L)
        viewLifecycleOwner.lifecycleScope.launch {
            httpResponseFlow { CommunityRepository().getAchieves(personId) }
                .catch { }
                .collect {
                    achieves = it?.achieveList.orEmpty()
                    binding?.recyclerView?.adapter?.notifyDataSetChanged()
                }
        }
    }

    companion object {
        fun newInstance() = AchievementFragment()
    }
}
