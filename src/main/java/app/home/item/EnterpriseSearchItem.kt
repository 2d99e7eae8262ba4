/*
 * Groupie row for one enterprise node in search results. bind shows its icon and its name with
 * each literal occurrence of the keyword colored, and it dims the row and shows a label when the
 * node is not authorized. Below the name it shows the second-to-last entry of the node's
 * organizational path, and a click passes the node to onClick.
 */
package app.home.item

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import cn.obbenix.base.BaseApp
import cn.obbenix.home.R
import cn.obbenix.home.databinding.ItemSearchEnterpriseBinding
import cn.obbenix.home.models.WorkspaceViewModel
import cn.obbenix.home.pojo.EnterpriseNode
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import java.util.regex.Pattern
import app.ext.dpToPx
import app.ext.invisible
import app.ext.makeVisible
import app.ext.setThrottledClickListenerSeconds
import app.ext.loadImage

class EnterpriseSearchItem(
    val item: EnterpriseNode,
    val viewModel: WorkspaceViewModel,
    val keyword: String?,
    val onClick: (EnterpriseNode) -> Unit,
) : BindableItem<ItemSearchEnterpriseBinding>() {
    override fun bind(
        viewBinding: ItemSearchEnterpriseBinding,
        position: Int,
    ) {
        viewBinding.apply {
            ivIcon.loadImage(item.iconUrl, roundRadius = 4.dpToPx(BaseApp.appContext()).toInt())

            tvName.text = highlightKeyword(item.name, keyword)

            // Missing or denied authorization gives 40% opacity and shows the label; invisible
            // keeps the label's space when authorized.
            if (item.authorization != null && item.authorization!!.authorized) {
                root.alpha = 1.0f
                tvLabel.invisible()
            } else {
                root.alpha = 0.4f
                tvLabel.makeVisible()
            }

            // 找到倒数第二个元素的name
            val lastSecondName = item.organizationalNodeIdNames?.getOrNull(item.organizationalNodeIdNames!!.size - 2)?.name
            if (!lastSecondName.isNullOrEmpty()) {
                tvNodePath.visibility = View.VISIBLE
                tvNodePath.text = lastSecondName
            } else {
                tvNodePath.visibility = View.GONE
            }

            root.setThrottledClickListenerSeconds {
                onClick(item)
            }
        }
    }

    /**
     * Returns the content, or an empty string when it is null, if there is nothing to match.
     * Matching is case-sensitive and does not overlap, so "abcabc" with "bc" colors 1..3 and 4..6.
     */
    fun highlightKeyword(
        content: String?,
        lightContent: String?,
    ): CharSequence {
        if (content.isNullOrEmpty() || lightContent.isNullOrEmpty()) {
            return content.orEmpty()
        }

        val spannable = SpannableString(content)
        val highlightTextColor = -16209811
        // 按字面匹配关键字
        val regex = Pattern.quote(lightContent)
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(content)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            // With exclusive edges, text later inserted at either end of a match is not colored.
            spannable.setSpan(
                ForegroundColorSpan(highlightTextColor),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        return spannable
    }

    override fun getLayout(): Int =
        R.layout.item_search_enterprise

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is EnterpriseSearchItem && other.item == item
    }

    /**
     * Identity is by id while content compares the whole node, so a changed node with the same id
     * is updated in place.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return (other is EnterpriseSearchItem && other.item.id == item.id)
    }
}
