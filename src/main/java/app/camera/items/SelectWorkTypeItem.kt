/*
 * Shows one selectable row in a Groupie list. It sets the bean's title and shows the check icon
 * from isSelect. On a row click it first runs the caller's callback, then posts the title on the
 * "selectWorkTypeOrJob" bus channel for whatever listens there.
 */
package app.camera.items

import com.xwray.groupie.databinding.BindableItem
import android.view.View
import cn.obbenix.camerax.R
import cn.obbenix.camerax.databinding.ItemSelectBrgBinding
import cn.obbenix.camerax.pojo.SelectBean
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ext.setThrottledClickListenerSeconds

class SelectWorkTypeItem(private val data: SelectBean, private val callBack: () -> Unit) :
    BindableItem<ItemSelectBrgBinding>() {
    override fun bind(viewBinding: ItemSelectBrgBinding, position: Int) {
        with(viewBinding) {
            tvName.text = data.title
            // isSelect is nullable, so both null and false hide the check icon.
            if (data.isSelect == true) {
                ivSelect.visibility = View.VISIBLE
            } else {
                ivSelect.visibility = View.GONE
            }
            root.setThrottledClickListenerSeconds { v: View -> onItemClick(v) }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_select_brg
    }

    /**
     * Triggered on clicking item
     *
     * @param v view
     */
    private fun onItemClick(v: View) {
        callBack()
        val event = LiveEventBus.get<String>("selectWorkTypeOrJob")
        event.post(data.title)
    }


}
