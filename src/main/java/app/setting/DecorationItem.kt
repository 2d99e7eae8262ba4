/*
 * Groupie list row bound through data binding: it inflates item_decoration and shows the wrapped
 * CheckItem's text in its text view.
 */
package app.setting

import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.setting.R
import cn.obbenix.setting.databinding.ItemDecorationBinding
import cn.obbenix.setting.viewmodel.CheckItem

class DecorationItem(val decorationData: CheckItem) :
    BindableItem<ItemDecorationBinding>() {
    override fun bind(binding: ItemDecorationBinding, position: Int) {
        binding.textView.text = decorationData.text
    }


    override fun getLayout() = R.layout.item_decoration

}
