/*
 * Shows each WorkType as a row with its name and a container of skill tag labels that are inflated
 * on the fly, with spacing that depends on whether any tags exist. convert first passes the item
 * through transformData, then bindWorkType clears the tag container and rebuilds it from the
 * transformed value. A null item binds a null name and no tags, so the no-tags spacing applies.
 */
package cn.obbenix.app.login.adapter

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.LoginItemPricingModeBinding
import cn.obbenix.app.login.databinding.LoginItemSkillTypeDetailBinding
import cn.obbenix.app.login.pojo.WorkType
import cn.obbenix.base.BaseApp
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import app.ext.dpToPx
import app.ext.setMargins

class PricingModeAdapter : BaseListAdapter<WorkType, BaseViewHolder>(R.layout.login_item_pricing_mode) {
    override fun convert(holder: BaseViewHolder, data: WorkType?, position: Int) {
        // What gets displayed is the transformData result, not the raw item; a null item stays
        // null here.
        val workType = data?.transformData()
        holder.getBinding<LoginItemPricingModeBinding> {
            bindWorkType(workType, this)
        }
    }

    companion object {
        fun bindWorkType(
            workType: WorkType?,
            binding: LoginItemPricingModeBinding,
        ) {
            // A null workType sets null text, which leaves the TextView empty.
            binding.jobTypeName.text = workType?.name()

            // Rows are reused, so without this clear each bind would add its tags after the ones
            // left from earlier items.
            binding.llSkillType.removeAllViews()
            workType?.skillTags?.forEach {
                val inflater = LayoutInflater.from(binding.root.context) // 获取ViewBinding的Context
                // The tag is inflated with a null parent and not attached, so layout_ attributes
                // on its root are ignored and addView gives it the container's default layout
                // params.
                val bindingSkill =
                    DataBindingUtil.inflate<LoginItemSkillTypeDetailBinding>(
                        inflater,
                        R.layout.login_item_skill_type_detail,
                        null,
                        false
                    )

                bindingSkill.tvSkillType.text = it.name()
                binding.llSkillType.addView(bindingSkill.root)
            }


            // With at least one tag the name gets a 12dp top margin and the content 4dp top
            // padding; with a null or empty tag list it gets a 0 margin and 14dp padding. Each dp
            // value is converted to pixels and truncated by toInt.
            if (workType?.skillTags?.isNotEmpty() == true) {
                binding.jobTypeName.setMargins(
                    0.dpToPx(BaseApp.instance()).toInt(),
                    12.dpToPx(BaseApp.instance()).toInt(),
                    0,
                    0
                )

                binding.llContent.setPadding(0, 4.dpToPx(BaseApp.instance()).toInt(), 0, 0)

            } else {
                binding.jobTypeName.setMargins(
                    0.dpToPx(BaseApp.instance()).toInt(),
                    0.dpToPx(BaseApp.instance()).toInt(),
                    0,
                    0
                )
                binding.llContent.setPadding(0, 14.dpToPx(BaseApp.instance()).toInt(), 0, 0)

            }

        }
    }
}
