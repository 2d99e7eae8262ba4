/*
 * Shows one work type's profession name as a row and reports a tap anywhere on it through
 * onCallBack. The callback takes no argument, so the caller must already know which item it
 * belongs to.
 */
package labour.item

import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ItemJobTypeBinding
import cn.obbenix.labour.pojo.WorkTypeWrapper
import com.xwray.groupie.databinding.BindableItem

class JobTypeItem(
    val data: WorkTypeWrapper,
    private val onCallBack: () -> Unit
) :
    BindableItem<ItemJobTypeBinding>() {

    override fun getLayout(): Int = R.layout.item_job_type

    override fun bind(viewBinding: ItemJobTypeBinding, position: Int) {
        viewBinding.jobTypeTv.text = data.professionName
        viewBinding.root.setThrottledClickListenerSeconds {
            onCallBack()
        }
    }
}
