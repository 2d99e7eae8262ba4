package cn.obbenix.community.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.ext.setThrottledClickListener
import cn.obbenix.base.dialog.BaseDbDialogFragment
import cn.obbenix.community.R
import cn.obbenix.community.databinding.DialogAchievementBinding
import cn.obbenix.community.pojo.AchieveListBean

/** 成就弹窗: the achievements just earned (or tapped on a home page), with their titles. */
class AchievementDialog : BaseDbDialogFragment<DialogAchievementBinding>() {

    override fun getLayout(): Int = R.layout.dialog_achievement

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        val data = arguments?.getSerializable(DATA) as? AchieveListBean
        val achieves = data?.achieveList.orEmpty()
        binding.tvTitle.text = achieves.firstOrNull()?.title ?: data?.achieveName
        binding.tvSubTitle.text = achieves.mapNotNull { it.subTitle }.joinToString("\n")
        binding.tvClose.setThrottledClickListener { dismiss() }
    }

    companion object {
        private const val DATA = "achieveData"
        private const val TYPE = "type"
        private const val IS_SELF = "isSelf"

        fun newInstance(achieveData: AchieveListBean, type: Int = 0, isSelf: Boolean = true) = AchievementDialog().apply {
            arguments = bundleOf(DATA to achieveData, TYPE to type, IS_SELF to isSelf)
        }
    }
}
