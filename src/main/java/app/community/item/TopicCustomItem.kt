/*
 * Groupie row for one topic tag, shown as '#' plus its name. A tap flips the topic's isSelect
 * flag, with null counting as false, and passes the topic name to onItemClick, or an empty string
 * when the name is missing. Rows are identified by topicId and compared for content by TopicBean
 * equality.
 */
package app.community.item

import app.ext.setThrottledClickListener
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.community.R
import cn.obbenix.community.databinding.ItemTopicCustomBinding
import cn.obbenix.community.pojo.TopicBean
import com.xwray.groupie.Item

class TopicCustomItem(val topic: TopicBean, val onItemClick: (String) -> Unit) :
    BindableItem<ItemTopicCustomBinding>() {
    override fun bind(viewBinding: ItemTopicCustomBinding, position: Int) {
        viewBinding.apply {
            tvTopicName.text = "#${topic.topicName}"
            root.setThrottledClickListener {
                topic.isSelect = !(topic.isSelect ?: false)
                onItemClick.invoke(topic.topicName ?: "")
            }
        }
    }

    override fun getLayout(): Int = R.layout.item_topic_custom

    override fun isSameAs(other: Item<*>): Boolean = other is TopicCustomItem && other.topic.topicId == topic.topicId

    override fun hasSameContentAs(other: Item<*>): Boolean = other is TopicCustomItem && other.topic == topic
}
