package item

import android.widget.TextView
import app.ext.setThrottledClickListener
import cn.obbenix.user.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * One recent search keyword (a chip); a tap hands the keyword to [onClick].
 */
class HistoryKeywordItem(private val keyword: String, private val onClick: (String) -> Unit) :
    Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.user_item_history_keyword

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        (viewHolder.itemView as TextView).text = keyword
        viewHolder.itemView.setThrottledClickListener { onClick(keyword) }
    }
}
