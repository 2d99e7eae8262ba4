/*
 * Shows topics as "#name" chips whose background and text colour depend on the bean's isSelect
 * flag. Tapping a chip flips that flag on the bean itself and redraws the whole list. Selection
 * lives only on the beans, and each tap toggles one bean independently, so several topics can be
 * selected at once.
 */
package cn.obbenix.community.adapter

import android.graphics.Color
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.community.R
import cn.obbenix.community.databinding.ItemTopicListBinding
import cn.obbenix.community.pojo.TopicBean
import app.ext.setThrottledClickListener

class TopicListAdapter : BaseListAdapter<TopicBean, BaseViewHolder>(R.layout.item_topic_list) {

    override fun convert(holder: BaseViewHolder, item: TopicBean?, position: Int) {
        holder.getBinding<ItemTopicListBinding> { bindTopicItem(item, this@TopicListAdapter) }
    }

    companion object {
        private fun ItemTopicListBinding.bindTopicItem(
            bean: TopicBean?,
            adapter: TopicListAdapter
        ) = apply {
            // Both a null bean and a null or false isSelect take the unselected style.
            if (bean != null && bean.isSelect == true) {
                this.tvTopicName.setBackgroundResource(cn.obbenix.resources.R.drawable.bg_e8f4ff_r4)
                this.tvTopicName.setTextColor(Color.parseColor("#4688FA"))
            } else {
                this.tvTopicName.setBackgroundResource(cn.obbenix.resources.R.drawable.bg_f6f6f6_r4)
                this.tvTopicName.setTextColor(Color.parseColor("#73000000"))
            }
            this.tvTopicName.text = "#${bean?.topicName}"
            this.root.setThrottledClickListener { adapter.onTopicClick(bean) }
        }

        private fun TopicListAdapter.onTopicClick(bean: TopicBean?) {
            bean?.let {
                // A null isSelect counts as false, so the first tap on such a topic sets it to
                // true.
                it.isSelect = !(it.isSelect ?: false)
            }
            // Every row is rebound, not only the tapped one, because the colours are read again
            // from each bean in bindTopicItem.
            notifyDataSetChanged()
        }
    }
}
