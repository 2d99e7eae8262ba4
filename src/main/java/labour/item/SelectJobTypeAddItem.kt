/*
 * Shows a fixed layout with no data of its own. A tap on its root view only calls onCallBack, and
 * the owner decides what follows.
 */
package labour.item

import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.LayoutSelectJobTypeAddBinding
import com.xwray.groupie.databinding.BindableItem

class SelectJobTypeAddItem(private val onCallBack: () -> Unit) :
    BindableItem<LayoutSelectJobTypeAddBinding>() {

    override fun getLayout(): Int = R.layout.layout_select_job_type_add

    override fun bind(viewBinding: LayoutSelectJobTypeAddBinding, position: Int) {
        viewBinding.root.setThrottledClickListenerSeconds {
            onCallBack()
        }
    }
}
