/*
 * Binds Recruit job postings to recommendation cards. Each card shows the title, skill tags,
 * price, welfare tags, description, boss details, publish info and counters. Every field is read
 * null-tolerantly from a possibly null item. A constructor flag decides whether the boss section
 * is shown. Tapping a card routes to the job details screen, using the item's jobId.
 */
package cn.obbenix.job_hunting.adapter

import android.view.View
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ItemJobRecommendLookingBrgBinding
import cn.obbenix.job_hunting.pojo.Recruit
import cn.obbenix.job_hunting.pojo.setPrice
import cn.obbenix.job_hunting.utils.FormatUtils
import cn.obbenix.job_hunting.utils.JobUtils
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.ext.TextJoiner
import cn.obbenix.ui.ext.formatCount
import cn.obbenix.ui.ext.formatTime
import app.ext.gone
import app.ext.setThrottledClickListener
import app.ext.makeVisible

/**
 * The boss section shows only when isShowBoosInfo is exactly true; passing null hides it the same
 * way false does.
 */
class RecommendAdapter(private val isShowBoosInfo: Boolean? = true) : BaseListAdapter<Recruit, BaseViewHolder>(R.layout.item_job_recommend_looking_brg) {

    override fun convert(holder: BaseViewHolder, item: Recruit?, position: Int) {
        holder.getBinding<ItemJobRecommendLookingBrgBinding> {
            //显示或者隐藏老板相关信息
            if(isShowBoosInfo == true){
                layoutBossInfo.visibility = View.VISIBLE
            } else {
                layoutBossInfo.visibility = View.GONE
            }

            // 岗位：
            tvTitle.text = item?.showTitle.takeUnless {
                it.isNullOrEmpty()
            } ?: item?.title

            // 技能标签：
            val stringList = JobUtils.getSkillTags(item?.skills, item?.quoteType)
            tagSkills.setData(stringList)

            // 设置单位价格：
            tvPrice.setPrice(item?.quoteValue.toString(), item?.quoteUnitDesc)

            // 老板提供福利：
            val tvWelfare = ArrayList<String>()
            // The work-duration text, when present, is always the first welfare tag, followed by
            // welfare names. Welfare entries with a null name are dropped by mapNotNull.
            if (item?.workDurationTypeTitle.isNullOrEmpty().not()) tvWelfare.add("工期 ${item?.workDurationTypeTitle}")

            val jobWelfares = item?.recruitWelfare?.mapNotNull { it.name }
            if (jobWelfares.isNullOrEmpty().not()) {
                tvWelfare.addAll(jobWelfares!!)
            }
            // With neither a duration nor any named welfare, the tag view is hidden rather than
            // left blank.
            if (tvWelfare.isEmpty()) {
                tvTags.gone()
            } else {
                tvTags.makeVisible()
                tvTags.text = TextJoiner.join(tvWelfare)
            }

            //岗位要求
            tvDescription.text = item?.description
            // Only a description of length 0 hides the view; a null description leaves it visible.
            tvDescription.visibility = if (item?.description?.length == 0) View.GONE else View.VISIBLE

            // 老板信息：
            // 头像
            ivAvatar.setFace(item?.recruitPerson?.avatar)

            // 名字
            tvName.text = item?.recruitPerson?.lastName.toString()

            val bossLabels = ArrayList<String>()
            // The verification label is always added first, so tvBossLabels is never empty.
            bossLabels.add(if (item?.recruitPerson?.verifyStatus == true) "已实名" else "未实名")

            // 安心分
            item?.recruitPerson?.axzoPoints?.takeIf {
                // A score of -1.0 means no score and adds no label; any other value is formatted,
                // for example "实名 · 安心分 …".
                it != -1.0
            }?.let {
                bossLabels.add("安心分 ${FormatUtils.ScoreFormat.format(it)}")
            }

            // 老板标签
            tvBossLabels.text = TextJoiner.join(bossLabels)

            // 是否显示项目标识
            viewProjectTag.visibility = if (item?.isAxzoProject == true) View.VISIBLE else View.GONE

            // 发布时间，所在区县
            val tags = ArrayList<CharSequence>()
            // The publish entry is always added. The district follows it only when non-empty, so
            // there are one or two entries to join.
            tags.add(
                "${
                    item?.publishDate?.let { time ->
                        time.formatTime()
                    }
                } 发布"
            )
            if (item?.recruitAddress?.district.isNullOrEmpty().not()) {
                tags.add(item?.recruitAddress?.district!!)
            }
            tvPublishInfo.text = TextJoiner.join(tags)

            // Clicks are throttled, and each tap opens the details route with pageType 0. A null
            // item or jobId sends 0L as jobId.
            root.setThrottledClickListener {
                RouteNavigator.getInstance()
                    .navigate("/job_hunting/JobDetailsActivity", root.context, builder = {
                        it.withLong("jobId", item?.jobId ?: 0L)
                        it.withInt("pageType", 0)
                    })

            }

            //浏览数量
            tvBrowse.text = "浏览 ${item?.browse.formatCount()}"

            //收藏数量
            tvCollect.text = "收藏 ${item?.collect.formatCount()}"

            //议价信息
            tvBargain.text = "议价 ${item?.bargain.formatCount()}"

            //已招：x   缺：x
            tvRecruitCount.text =
                "已招 ${item?.already.formatCount()}，缺 ${
                    item?.lack.formatCount()
                }"

        }
    }
}
