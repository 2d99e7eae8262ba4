/*
 * Binds the workbench header from one HomeNewData: an optional tag chip, a flipper of banners, a
 * notice marquee and the income totals. bind splits bannerList into the chip and the flipper
 * banners, then hands off to bindBanners and bindPayments, which calls setMoneyText for each
 * total. Taps go to AppRouter or WorkbenchViewModel. The eye icon and masking are read from
 * homeData on every bind, and the eye tap only calls the view model.
 */
package team.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.ext.dpToPx
import app.ext.gone
import app.ext.makeVisible
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import app.router.AppRouter
import app.util3.TextSizeAdapter
import cn.obbenix.base.BaseApp
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamHomeItemBannerBinding
import cn.obbenix.team.databinding.TeamHomeItemTopBinding
import cn.obbenix.team.v3.pojo.HomeBannerVO
import cn.obbenix.team.v3.pojo.HomeNewData
import cn.obbenix.team.v3.pojo.PaymentChild
import cn.obbenix.team.v3.ui.viewmodel.WorkbenchViewModel
import coil.load
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import java.math.BigDecimal

/**
 * 工作台顶部Item
 */
class TeamHomeTopItem(
    private val homeData: HomeNewData?,
    private val viewModel: WorkbenchViewModel
) : BindableItem<TeamHomeItemTopBinding>() {

    override fun getLayout() = R.layout.team_home_item_top

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun bind(binding: TeamHomeItemTopBinding, position: Int) {
        // 区分标签（tagValueCode 为空的 tag）与其他 banner
        val allBanners = homeData?.bannerList ?: emptyList()
        // Only the first codeless tag becomes the chip.
        val siteTag = allBanners.firstOrNull { banner ->
                banner.type == "tag" && banner.tagValueCode.isNullOrEmpty()
            }

        // This is the exact opposite of the chip test, so the chip never appears in the flipper,
        // and any later codeless tags are dropped altogether.
        val banners = allBanners.filter { banner ->
            banner.type != "tag" || !banner.tagValueCode.isNullOrEmpty()
        }

        if (siteTag == null) {
            binding.tagLayout.gone()
        } else {
            binding.tagLayout.makeVisible()
            binding.tvUserTbgTitle.text = siteTag.displayText ?: "添加暂不接单状态"
            binding.ivTagImg.load(siteTag.icon)
            binding.ivTabArrow.gone()
            // The width is changed on the existing params, so requestLayout below is what applies
            // it.
            binding.tagLayout.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            // Converts 8 and 4 dp to pixels, truncating each to an Int.
            binding.tagLayout.setPadding(
                8.dpToPx(BaseApp.getInstance()).toInt(),
                4.dpToPx(BaseApp.getInstance()).toInt(),
                8.dpToPx(BaseApp.getInstance()).toInt(),
                4.dpToPx(BaseApp.getInstance()).toInt()
            )
            binding.tagLayout.requestLayout()
            binding.tvUserTbgTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            binding.tvUserTbgTitle.setTextColor(Color.parseColor("#4E5969"))
            binding.tagLayout.setBackgroundResource(R.drawable.team_shape_home_tag_add)
            // A null or blank route makes openBannerRoute return without navigating.
            binding.tagLayout.setThrottledClickListenerSeconds {
                openBannerRoute(siteTag, binding)
            }
        }
        bindBanners(binding, banners)
        if (!homeData?.notices.isNullOrEmpty()) {
            binding.noticeLayout.makeVisible()
            val notices = homeData?.notices ?: emptyList()
            // Titles are built from the same list in the same order, so a marquee index maps
            // straight back into notices.
            val contexts = notices.map { it.title }
            binding.noticeMarqueeView.startWithList(contexts)
            binding.noticeMarqueeView.setOnItemClickListener { index, _ ->
                val route = notices[index].noticeRoute
                if (route != null) {
                    AppRouter.get().navigateFromContext(binding.root.context, route)
                }
            }

            binding.noticeLayout.setThrottledClickListenerSeconds {
                // Tapping the layout outside a marquee item follows the notice currently shown.
                val route = notices[binding.noticeMarqueeView.position].noticeRoute
                if (route != null) {
                    AppRouter.get().navigateFromContext(binding.root.context, route)
                }
            }
        } else {
            binding.noticeLayout.gone()
        }


        // An empty list leaves both totals empty and makes the wallet tap do nothing.
        val payments = homeData?.payments?.payments ?: emptyList()
        bindPayments(binding, payments)
        // The description is set even when the layout is then hidden.
        binding.lastMonthPaymentText.text = homeData?.payments?.lastMonthPayment?.salaryDesc
        // compareTo ignores scale, so 0.00 counts as zero and hides the layout. A null amount
        // gives null, and null == true is false, so it is hidden too.
        val isLastPaymentVisible = homeData?.payments?.lastMonthPayment?.planAmount?.let { it.compareTo(BigDecimal(0)) != 0 } == true

        binding.lastMonthPaymentLayout.setVisibleOrGone(isLastPaymentVisible)
        binding.lastMonthPaymentLayout.setThrottledClickListenerSeconds {
            val route = homeData?.payments?.lastMonthPayment?.routerUrl
            if (route != null) {
                AppRouter.get().navigateFromContext(binding.root.context, route)
            }
        }

        binding.ivEye.setThrottledClickListenerSeconds {
            viewModel.toggleIncomeVisibility()
        }
        binding.mineWalletsLayout.setThrottledClickListenerSeconds {
            // Only the first payment's router is used.
            payments.firstOrNull()?.router?.routerUrl?.let {
                AppRouter.get().navigateFromContext(binding.root.context, it)
            }
        }
    }

    private fun bindBanners(binding: TeamHomeItemTopBinding, banners: List<HomeBannerVO>) {
        // bind can run again on the same views, so old banner views are cleared first to keep them
        // from piling up.
        binding.bannerFlipper.stopFlipping()
        binding.bannerFlipper.removeAllViews()
        binding.bannerFlipper.setVisibleOrGone(banners.isNotEmpty())
        if (banners.isEmpty()) return

        banners.forEachIndexed { index, banner ->
            val bannerBinding = TeamHomeItemBannerBinding.inflate(LayoutInflater.from(binding.root.context), binding.bannerFlipper, false)
            bannerBinding.bannerTitle.text = banner.displayText ?: ""
            bannerBinding.bannerIcon.load(banner.icon)
            // Only a tag whose code is "delaydistribute" gets the dispatch shape. Every other
            // banner gets the receive shape.
            val bgRes = if (banner.type == "tag" && banner.tagValueCode == "delaydistribute") {
                R.drawable.team_shape_home_tag_dispatch
            } else {
                R.drawable.team_shape_home_tag_receive
            }
            bannerBinding.root.setBackgroundResource(bgRes)
            val bannerRoot = bannerBinding.root
            bannerRoot.setThrottledClickListenerSeconds {
                // The view model is told first, and then a non-blank route is still followed.
                if (banner.type == "entryPermission") {
                    viewModel.onEntryPermissionClick()
                }
                val route = banner.route?.takeIf { it.isNotBlank() }
                if (route != null) {
                    AppRouter.get().navigateFromContext(bannerBinding.root.context, route)
                }
            }
            binding.bannerFlipper.addView(bannerBinding.root)

            if (banner.type == "entryPermission") {
                // The index counts within the filtered banners, not the original bannerList.
                viewModel.bindBannerExposure(bannerRoot, index)
            }
        }

        // A single banner stays static. With two or more, they rotate every 4000 ms, entering from
        // the bottom and leaving at the top.
        if (banners.size > 1) {
            binding.bannerFlipper.setFlipInterval(4000)
            binding.bannerFlipper.setInAnimation(binding.root.context, R.anim.team_banner_in_bottom)
            binding.bannerFlipper.setOutAnimation(binding.root.context, R.anim.team_banner_out_top)
            binding.bannerFlipper.startFlipping()
        }
    }

    private fun openBannerRoute(tag: HomeBannerVO, binding: TeamHomeItemTopBinding) {
        val route = tag.route?.takeIf { it.isNotBlank() } ?: return
        AppRouter.get().navigateFromContext(binding.root.context, route)
    }

    private fun bindPayments(binding: TeamHomeItemTopBinding, moneyList: List<PaymentChild>) {
        // A false or null flag masks both totals.
        if (homeData?.payments?.isIncomeShow == true) {
            binding.ivEye.setImageResource(R.drawable.ic_team_money_show)
            // An exception in the first total skips the second one as well.
            try {
                // Indices 1 and 2 feed the issued and unissued totals. A missing entry leaves its
                // total empty.
                setMoneyText(binding.cumulativeIssuedValueTv, moneyList.getOrNull(1)?.getPayableMoney() ?: "")
                setMoneyText(binding.cumulativeUnIssuedValueTv, moneyList.getOrNull(2)?.getPayableMoney() ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding.ivEye.setImageResource(R.drawable.ic_team_money_hide)
            binding.cumulativeIssuedValueTv.text = "****"
            binding.cumulativeUnIssuedValueTv.text = "****"
        }
    }

    private fun setMoneyText(valueTv: TextView, payableMoney: String) {
        // Values longer than 12 characters get a smaller scaled size. Shorter values restore the
        // original size.
        if (payableMoney.length > 12) {
            // The original pixel size is stored only once, so a later long value does not
            // overwrite it with the shrunken size. The tag stays on the view across rebinds.
            if (valueTv.tag == null) valueTv.tag = valueTv.textSize
            valueTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, TextSizeAdapter.spToPx(valueTv.context, 5f))
        } else {
            (valueTv.tag as? Float)?.let { valueTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
        }
        valueTv.text = payableMoney
    }

    /**
     * Content counts as equal when the bank card number, the income flag, the notice count and the
     * banner list all match. Notices are compared only by count.
     */
    override fun hasSameContentAs(other: Item<*>) = other is TeamHomeTopItem
            && other.homeData?.payments?.bankCardNo == homeData?.payments?.bankCardNo
            && other.homeData?.payments?.isIncomeShow == homeData?.payments?.isIncomeShow
            && other.homeData?.notices?.size == homeData?.notices?.size
            && other.homeData?.bannerList == homeData?.bannerList

    /**
     * Items count as the same only when their HomeNewData objects are equal.
     */
    override fun isSameAs(other: Item<*>) = other is TeamHomeTopItem
            && other.homeData == homeData
}
