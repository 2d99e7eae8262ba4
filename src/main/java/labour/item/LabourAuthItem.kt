/*
 * Binds one profession's certification row. bind asks getAuthState for a background, a text colour
 * and a label chosen from the status. It shows the reset hint and forwards row clicks to the
 * callback only for rejected items. The callback receives this item's data, so the caller knows
 * which profession was tapped.
 */
package labour.item

import app.ext.getColorFromRes
import app.ext.setSafeClickListener
import app.ext.setVisibleOrGone
import com.xwray.groupie.databinding.BindableItem
import app.labour.model.CertificationStatus
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ItemLabourAuthManageBinding
import cn.obbenix.labour.pojo.SelectLabourData

class LabourAuthItem(
    private val data: SelectLabourData,
    private val callBack: ((SelectLabourData) -> Unit)
) : BindableItem<ItemLabourAuthManageBinding>() {

    override fun bind(viewBinding: ItemLabourAuthManageBinding, position: Int) {
        // This is computed even when the status is null, which yields the rejected triple. The
        // status label is then hidden anyway.
        val authState = getAuthState()
        viewBinding.nameTv.text = data.professionName
        viewBinding.authStateTv.setBackgroundResource(authState.first)
        viewBinding.authStateTv.setTextColor(viewBinding.authStateTv.getColorFromRes(authState.second))
        viewBinding.authStateTv.text = authState.third
        viewBinding.resetAuthTv.setVisibleOrGone(data.status == CertificationStatus.AUDI_REJECT)
        viewBinding.authStateTv.setVisibleOrGone(data.status != null)
        // Clicks on rows that are not rejected are swallowed, so only AUDI_REJECT reaches
        // callBack.
        viewBinding.root.setSafeClickListener {
            if (data.status == CertificationStatus.AUDI_REJECT) {
                callBack.invoke(data)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_labour_auth_manage
    }

    // 0:背景样式  1：字体颜色  2：文本
    fun getAuthState(): Triple<Int, Int, String> {
        // Any status other than CERTIFIED or IN_AUDIT falls to the rejected styling. That includes
        // AUDI_REJECT and null.
        return when (data.status) {
            CertificationStatus.CERTIFIED -> {
                Triple(R.drawable.bg_eafaf2_r2, cn.obbenix.resources.R.color.text_08a86d, "已认证")
            }
            CertificationStatus.IN_AUDIT -> {
                // The IN_AUDIT background comes from the shared resources module. The other two
                // drawables come from this module's R.
                Triple(cn.obbenix.resources.R.drawable.bg_fff6e9_r2, cn.obbenix.resources.R.color.text_ff9a26, "审核中")
            }
            else -> {
                Triple(R.drawable.bg_ffefed_r2, cn.obbenix.resources.R.color.text_FF4E47, "审核未通过")
            }
        }
    }

}
