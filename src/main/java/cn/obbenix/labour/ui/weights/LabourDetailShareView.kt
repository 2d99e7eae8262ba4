package cn.obbenix.labour.ui.weights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.obbenix.labour.databinding.ViewLabourDetailShareBinding
import cn.obbenix.labour.pojo.LabourDetailBean

/**
 * A labour order as it is shared: the poster (trade, pay, what is asked, the boss) and the smaller card that a WeChat
 * chat shows for the applet ([shareAppletView], drawn to a picture when shared).
 */
class LabourDetailShareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = ViewLabourDetailShareBinding.inflate(LayoutInflater.from(context), this, true)

    val shareAppletView: View
        get() = binding.shareAppletView

    fun setDataView(bean: LabourDetailBean?) = with(binding) {
        val price = listOfNotNull(bean?.quotation, bean?.quotationUnitName).joinToString("元/")
        val place = bean?.projectAddress?.formatAddress().orEmpty()
        titleTv.text = bean?.professionName
        quoteTv.text = price
        otherRequestTv.text = bean?.remark
        bossNameTv.text = bean?.createPerson?.getShortBossName()
        avatarView.setFace(bean?.createPerson?.url)
        appletShareProfessionNameTv.text = bean?.professionName
        leftCountTv.text = bean?.leftCount?.let { "还差${it}人" }
        addressTv.text = place
        appletSharePriceTv.text = bean?.quotation
        appletSharePriceUnitTv.text = bean?.quotationUnitName?.let { "元/$it" }
        appletShareRemarkTv.text = bean?.remark
    }
}
