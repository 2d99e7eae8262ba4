package cn.obbenix.job_hunting.items

import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.JobHomeEmptyViewBinding
import com.xwray.groupie.databinding.BindableItem

/** The row a list shows when it has nothing: a message and, when [showButton], a button doing [onClick]. */
class EmptyItem(
    private val title: String,
    private val buttonText: String,
    private val showButton: Boolean,
    private val onClick: () -> Unit
) : BindableItem<JobHomeEmptyViewBinding>() {

    override fun getLayout(): Int = R.layout.job_home_empty_view

    override fun bind(viewBinding: JobHomeEmptyViewBinding, position: Int) = with(viewBinding) {
        emptyTitle.text = title
        emptyModify.text = buttonText
        emptyModify.setVisibleOrGone(showButton)
        emptyModify.setThrottledClickListener { onClick() }
    }
}
