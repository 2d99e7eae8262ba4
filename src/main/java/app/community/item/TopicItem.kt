/*
 * Shows one hot topic as a "#name" chip whose background and text color follow the bean's isSelect
 * flag. A tap flips that flag on the shared TopicBean and reports the bound position and topic
 * name to the caller. The chip itself is restyled only on the next bind.
 */
package app.community.item

import android.graphics.Color
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.Item
import app.ext.getColorFromRes
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.community.databinding.ItemTopicListBinding
import cn.obbenix.community.pojo.TopicBean
import cn.obbenix.resources.R

/**
 * 热点话题
 */
class TopicItem(val item: TopicBean, val onItemClick: (index: Int, name: String) -> Unit) : BindableItem<ItemTopicListBinding>() {
    override fun getLayout(): Int = cn.obbenix.community.R.layout.item_topic_list

    override fun bind(viewBinding: ItemTopicListBinding, position: Int) {
        // Only isSelect == true counts as selected; null and false both get the unselected style.
        if (item.isSelect == true) {
            viewBinding.tvTopicName.setBackgroundResource(R.drawable.bg_e8f4ff_r4)
            viewBinding.tvTopicName.setTextColor(Color.parseColor("#2B62CF"))
        } else {
            viewBinding.tvTopicName.setBackgroundResource(R.drawable.bg_f5f7f9_r4)
            viewBinding.tvTopicName.setTextColor(viewBinding.root.getColorFromRes(R.color.text_4e5969))
        }
        viewBinding.tvTopicName.text = "#${item.topicName}"
        viewBinding.root.setThrottledClickListenerSeconds {
            item.isSelect = item.isSelect != true
            // position is the value captured at bind time, and a null topicName is reported as an
            // empty string.
            onItemClick.invoke(position, item.topicName ?: "")
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Identity is topicId alone, while content compares whole beans with ==.
        return other is TopicItem &&
                other.item.topicId == item.topicId
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is TopicItem && other.item == item
    }

}
