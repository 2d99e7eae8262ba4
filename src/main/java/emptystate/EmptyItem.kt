/*
 * Renders a generic empty-state row with an icon and a message. Its root takes a requested height
 * or fills its parent, and it gets a top margin.
 */
package emptystate

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import app.ext.dpToPx
import app.ext.setMargins
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.base.BaseApp
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.RecycleCommonEmptyBinding

class EmptyItem(
    val emptyIcon: Int,
    val emptyMsg: String,
    val rootHeight: Int?,
    val marginTop: Int?
): BindableItem<RecycleCommonEmptyBinding>() {
    override fun bind(viewBinding: RecycleCommonEmptyBinding, position: Int) {
        viewBinding.emptyText.text = emptyMsg
        viewBinding.emptyImage.setImageResource(emptyIcon)
        val params: ViewGroup.LayoutParams = viewBinding.rootLayout.layoutParams
        // A null, zero or negative height falls back to MATCH_PARENT. For example, the EmptyViews
        // default of 0 fills the parent, while 300 sets a 300-pixel height.
        if(rootHeight != null && rootHeight > 0){
            params.height = rootHeight
        }else{
            params.height = MATCH_PARENT
        }
        // Assigning the params back is what applies the new height to the view.
        viewBinding.rootLayout.layoutParams = params
        viewBinding.rootLayout.setMargins(0.dpToPx(BaseApp.getContext()).toInt(), marginTop, 0.dpToPx(BaseApp.getContext()).toInt(), 0.dpToPx(BaseApp.getContext()).toInt())
    }

    override fun getLayout(): Int {
        return R.layout.recycle_common_empty
    }
}
