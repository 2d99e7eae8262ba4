package items

import app.ext.setThrottledClickListener
import cn.obbenix.home.R
import cn.obbenix.home.databinding.HomeItemCreateEntBinding
import com.xwray.groupie.databinding.BindableItem

/** The role choice sheet's last row, which opens creating an identity; type is the kind of sheet it ends (1: roles). */
class CreateEntItem(
    val type: Int,
    private val onClick: () -> Unit,
) : BindableItem<HomeItemCreateEntBinding>() {

    override fun getLayout() = R.layout.home_item_create_ent

    override fun bind(viewBinding: HomeItemCreateEntBinding, position: Int) {
        viewBinding.root.setThrottledClickListener { onClick() }
    }
}
