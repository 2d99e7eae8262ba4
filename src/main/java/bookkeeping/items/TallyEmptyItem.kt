/*
 * An empty-state Groupie row that takes no input. Each bind pushes its content down with 200 dp of
 * top padding, converted against the application context and truncated to Int, and fills in fixed
 * title and hint text.
 */
package bookkeeping.items

import com.xwray.groupie.databinding.BindableItem
import app.ext.dpToPx
import cn.obbenix.base.BaseApp
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.LayoutTallyProjectEmptyBinding

class TallyEmptyItem : BindableItem<LayoutTallyProjectEmptyBinding>() {
    override fun getLayout(): Int {
        return R.layout.layout_tally_project_empty
    }

    override fun bind(viewBinding: LayoutTallyProjectEmptyBinding, position: Int) {
        viewBinding.emptyLayout.setPadding(0, 200.dpToPx(BaseApp.getContext()).toInt(), 0, 0)
        viewBinding.titleTv.text = "无记工记录"
        viewBinding.hintTv.text = "点击底部“+”按钮快速记工"
    }
}
