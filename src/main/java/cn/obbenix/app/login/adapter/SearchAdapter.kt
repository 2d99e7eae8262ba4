package cn.obbenix.app.login.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.ext.gone
import app.ext.makeVisible
import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.LoginItemSearchBinding
import cn.obbenix.app.login.pojo.SearchBean
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder

/** Search results: a title and a line below it (hidden when empty), the keyword marked in both. */
class SearchAdapter : BaseListAdapter<SearchBean, BaseViewHolder>(R.layout.login_item_search) {

    private var keyword: String = ""

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    fun setItems(items: List<SearchBean>) = setList(items)

    fun clear() = setList(emptyList())

    override fun convert(holder: BaseViewHolder, item: SearchBean?, position: Int) {
        holder.getBinding<LoginItemSearchBinding> {
            tvTitle.text = mark(item?.title)
            if (item?.content.isNullOrEmpty()) {
                tvContent.gone()
            } else {
                tvContent.text = mark(item?.content)
                tvContent.makeVisible()
            }
        }
    }

    private fun mark(text: String?): CharSequence {
        val s = SpannableString(text ?: "")
        if (keyword.isEmpty()) return s
        var i = s.indexOf(keyword)
        while (i >= 0) {
            s.setSpan(ForegroundColorSpan(0xFF1677FF.toInt()), i, i + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            i = s.indexOf(keyword, i + keyword.length)
        }
        return s
    }
}
