package cn.obbenix.community.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.setThrottledClickListener
import cn.obbenix.base.dialog.BaseDbDialogFragment
import cn.obbenix.community.R
import cn.obbenix.community.databinding.DialogCommunityGuidanceBinding
import cn.obbenix.community.pojo.WelcomeBean

/** 工友圈欢迎引导: the welcome pages of a first visit, stepped through with 上一步 / 下一步. */
class CommunityGuidanceDialog : BaseDbDialogFragment<DialogCommunityGuidanceBinding>() {

    override fun getLayout(): Int = R.layout.dialog_community_guidance

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        val welcome = arguments?.getParcelable<WelcomeBean>(WELCOME)
        val pages = welcome?.introList.orEmpty()
        binding.tips.text = welcome?.user?.introText ?: welcome?.user?.nickname
        binding.viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                TextView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = pages[position].text
            }

            override fun getItemCount() = pages.size
        }
        binding.indicator.bindViewPager(binding.viewPager)
        binding.tvDismiss.setThrottledClickListener { dismiss() }
        binding.resetBt.setThrottledClickListener {
            if (binding.viewPager.currentItem > 0) binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }
        binding.makeSureBt.setThrottledClickListener {
            if (binding.viewPager.currentItem < pages.size - 1) binding.viewPager.currentItem = binding.viewPager.currentItem + 1 else dismiss()
        }
    }

    companion object {
        private const val WELCOME = "welcome"

        fun show(manager: FragmentManager, welcome: WelcomeBean) {
            CommunityGuidanceDialog().apply { arguments = bundleOf(WELCOME to welcome) }.show(manager, "CommunityGuidanceDialog")
        }
    }
}
