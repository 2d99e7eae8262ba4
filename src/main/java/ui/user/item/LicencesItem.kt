/*
 * Binds a row whose text view carries two tappable labels, separated by a space. Each label opens
 * the same document detail route with its own title and documentUrl extras. A hotline view shows a
 * phone dialog through the fragmentManager given at construction.
 */
package ui.user.item

import androidx.fragment.app.FragmentManager
import app.ext.setThrottledClickListenerSeconds
import app.ui.util2.buildText as textSpan
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user.dialog.TellPhoneDialog
import cn.obbenix.user.R
import cn.obbenix.user.databinding.ItemLicencesBinding
import com.xwray.groupie.databinding.BindableItem

class LicencesItem(
    private val fragmentManager: FragmentManager,
) : BindableItem<ItemLicencesBinding>() {
    override fun getLayout(): Int = R.layout.item_licences

    override fun bind(viewBinding: ItemLicencesBinding, position: Int) {
        viewBinding.licencesTv.textSpan {
            // The navigate block puts string extras on the builder it receives. The title extra
            // repeats the tapped label text, so the two must be changed together.
            appendClickable("营业执照", action = {
                RouteNavigator.getInstance()
                    .navigate("/user/DocumentDetailActivity", viewBinding.root.context) {
                        it.withString("title", "营业执照")
                        it.withString(
                            "documentUrl",
                            "https://files.example/75b0be18ef089d7433d30393b60e9284.jpg"
                        )
                    }
            })
            append(" ")
            appendClickable("人力资源服务许可证", action = {
                RouteNavigator.getInstance()
                    .navigate("/user/DocumentDetailActivity", viewBinding.root.context) {
                        it.withString("title", "人力资源服务许可证")
                        it.withString(
                            "documentUrl",
                            "https://files.example/e0e56ce72c029864798b799f5df5c68b.jpg"
                        )
                    }
            })
        }

        // The dialog is shown through the stored fragmentManager, which must still be able to show
        // fragments whenever this row is visible.
        viewBinding.customerServiceHotlineTv.setThrottledClickListenerSeconds {
            TellPhoneDialog.newInstance("400 000 0000").show(fragmentManager, "TellPhoneDialog")
        }
    }
}
