/*
 * Shows the user's "mine" profile screen: a header with name, avatar, verification badges and
 * score, a sectioned list, and shortcut buttons. State comes from WMineViewModel through orbit's
 * observe, and each emission goes to render, which fills the section adapter and the header. Side
 * effects go to handlerEffect, which posts them on LiveEventBus. A collapsing AppBarLayout drives
 * offsetChangedListener, which scales header views between expanded and collapsed sizes. Data is
 * reloaded in setupViews, on every onResume and on pull-to-refresh.
 */
package cn.obbenix.user.ui

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.ext.textSpan
import cn.obbenix.ui.section.SectionAdapter
import cn.obbenix.ui.weights.SpaceItemDecoration
import cn.obbenix.user.R
import cn.obbenix.user.databinding.FragmentWMineV5Binding
import cn.obbenix.user.dialog.TellPhoneDialog
import cn.obbenix.user.pojo.manager.UserManager
import cn.obbenix.user.viewmodel.WMineViewModel
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.services.UserManagerService
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import contract.WMineEffect
import contract.WMineState
import cn.obbenix.user.ui.FeatureFlags
import logging.Logger
import org.orbitmvi.orbit.viewmodel.observe
import utils.DensityUtils
import utils.onSingleClick
import utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.math.abs

class WMineFragmentV5 : BaseDbFragment<FragmentWMineV5Binding>() {

    /**
     * Scoped to this fragment, so the same view model survives view recreation and is shared by
     * the observe call and the refresh handlers.
     */
    val viewModel: WMineViewModel by viewModels()

    /**
     * Resolved lazily through RouteNavigator on first access; it may be null, and every use below
     * goes through a safe call, so a null service simply skips those checks.
     */
    private val userManagerService: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    private val commRepositoryService: CommRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
    }

    /**
     * The user singleton is only read when the hunt card is clicked, to supply the worker id.
     */
    private val managerInfo: UserManager by lazy { UserManager.instance }

    /**
     * Runs on every app bar scroll step and linearly interpolates each header size from its
     * expanded value (offset 0) to its collapsed value (offset equal to totalScrollRange).
     */
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { layout: AppBarLayout, verticalOffset: Int ->
        Logger.debug("verticalOffset: $verticalOffset, lifted: ${layout.isLifted}, liftedOnScroll:${layout.isLiftOnScroll}")

        // Collapse ratio from 0 (expanded) to 1 (fully collapsed); for example, an offset of -60
        // with a range of 120 gives 0.5.
        val offsetAlpha = abs(verticalOffset).toFloat() / layout.totalScrollRange

        // 适配高度
        val faceSize = DensityUtils.dp2px(40, BaseApp.context).toInt() - (DensityUtils.dp2px(40, BaseApp.context).toInt() - DensityUtils.dp2px(
            30, BaseApp.context
        ).toInt()) * offsetAlpha

        // 适配字体
        val size16 = 16f * (BaseApp.context.resources?.displayMetrics?.scaledDensity ?: 1f)
        val size14 = 14f * (BaseApp.context.resources?.displayMetrics?.scaledDensity ?: 1f)
        // Name text shrinks from 16sp to 14sp in pixels; at ratio 0.5 it is 15sp worth of pixels.
        val nameSize = size16 - (size16 - size14) * offsetAlpha


        // ax分、证件高度
        val auth = DensityUtils.dp2px(28, BaseApp.context).toInt() - (DensityUtils.dp2px(28, BaseApp.context).toInt() - DensityUtils.dp2px(0, BaseApp.context).toInt()) * offsetAlpha

        // Sex icon shrinks from 14dp to 0 in the same way.
        val sexImageSize = DensityUtils.dp2px(14, BaseApp.context).toInt() - (DensityUtils.dp2px(14, BaseApp.context).toInt() - DensityUtils.dp2px(0, BaseApp.context).toInt()) * offsetAlpha


        // Header background opacity grows from 0 to 255 with the collapse ratio; at 0.5 it gives
        // 127.5, which toInt turns into 127. The check below keeps it from going negative.
        var alpha =  Color.alpha(Color.WHITE).toFloat() * offsetAlpha
        if (alpha < 0) {
            alpha = 0f
        }

        // Keeps white's RGB and only changes alpha, so the header fades from transparent to opaque
        // white.
        binding?.headerLayout?.setBackgroundColor(
            Color.argb(alpha.toInt(),
                Color.red(Color.WHITE),
                Color.green(Color.WHITE),
                Color.blue(Color.WHITE))
        )
        binding?.dividerView?.alpha = offsetAlpha
        binding?.axScoreAndAuthLayout?.layoutParams?.height = auth.toInt()
        binding?.nameTv?.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameSize)
        binding?.avatarView?.layoutParams?.width = faceSize.toInt()
        binding?.avatarView?.layoutParams?.height = faceSize.toInt()
        binding?.sexImage?.layoutParams?.width = sexImageSize.toInt()
        binding?.sexImage?.layoutParams?.height = sexImageSize.toInt()
    }

    private val groupAdapter by lazy { GroupAdapter<GroupieViewHolder>() }

    private val sectionAdapter by lazy { SectionAdapter() }

    /**
     * Depth-first search that returns the first AppBarLayout in child order, or null if the tree
     * has none; in that case no offset listener is attached.
     */
    private fun findAppBar(view: View): AppBarLayout? {
        if (view is AppBarLayout) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findAppBar(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    /**
     * Declared as an extension on the binding so that recyclerView resolves directly; all spacing
     * values are converted from dp to pixels.
     */
    fun FragmentWMineV5Binding.setupRecyclerView() {
        recyclerView.setup(groupAdapter,
            itemDecoration = SpaceItemDecoration(
                (DensityUtils.dp2px(12, BaseApp.context).toInt()),
                (DensityUtils.dp2px(12, BaseApp.context).toInt()),
                0,
                false,
                DensityUtils.dp2px(6, BaseApp.context).toInt(),
                DensityUtils.dp2px(60, BaseApp.context).toInt()
            ))
    }

    /**
     * Called for each state emission: sections first, then the header, so both always reflect the
     * same state.
     */
    fun render(state: WMineState) {
        sectionAdapter.update(state.sections)

        bindUser(state.user)
    }

    /**
     * A null user returns early and leaves whatever the header last showed.
     */
    fun bindUser(user: User?) {
        binding?.apply {
            if (user == null) {
                return@apply
            }
            nameTv.text = user.realName
            avatarView.setFace(user.faceUrl)

            // Sex icon and auth label are only shown for verified users. Sex "2" shows the man
            // icon, "0" hides the icon, and any other value shows the woman icon.
            if (user.isVerified) {
                sexImage.visibility = View.VISIBLE
                when (user.sex) {
                    "2" -> sexImage.setImageResource(cn.obbenix.resources.R.drawable.user_ic_sex_man)
                    "0" -> sexImage.visibility = View.GONE
                    else -> sexImage.setImageResource(cn.obbenix.resources.R.drawable.user_ic_sex_woman1)
                }
                authTv.visibility = View.VISIBLE
            } else {
                sexImage.visibility = View.GONE
                authTv.visibility = View.GONE
            }

            // Score is shown only when it is non-null, non-zero and the user is verified; the text
            // is set only in the visible branch.
            axScoreTv.visibility = if (user.score != null && user.score != 0.0 && user.isVerified) {
                axScoreTv.text = "安心分 ${user.score}"
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Forwards the help config on the "UpdateUserHelpConfig" bus key so other observers of that
     * key receive it.
     */
    fun handlerEffect(effect: WMineEffect) {
        when (effect) {
            is WMineEffect.UpdateUserHelpConfig -> {
                LiveEventBus.get<Any>("UpdateUserHelpConfig").post(effect.config)
            }
        }
    }

    override fun setupViews(view: View?, savedInstanceState: Bundle?) {
        // Tied to this fragment's lifecycle, so render and handlerEffect stop when it is no longer
        // active.
        viewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)
        binding?.apply {
            // Two clickable labels, separated by a space, each open DocumentDetailActivity with
            // its own title and document address.
            licencesTv.textSpan {
                click("营业执照") {
                    RouteNavigator.getInstance().navigate("/user/DocumentDetailActivity",
                        context, {
                            it.A("title", "营业执照")
                            it.A("documentUrl",
                                "https://files.example/business-licence.jpg")
                        })
                }
                append(" ")
                click("人力资源服务许可证") {
                    RouteNavigator.getInstance().navigate("/user/DocumentDetailActivity",
                        context, {
                            it.A("title", "人力资源服务许可证")
                            it.A("documentUrl",
                                "https://files.example/hr-service-licence.jpg")
                        })
                }
            }

            // Opens a call dialog for the hotline, hosted by the child fragment manager.
            customerServiceHotlineTv.onSingleClick {
                val dialog = TellPhoneDialog.factory.newInstance("400 000 0000")
                dialog.show(childFragmentManager, "TellPhoneDialog")
            }

            // 顶部占位高度，取不到时使用 45dp
            val layoutParams = topView.layoutParams
            // The spacer takes the status bar height, falling back to 45dp when that height comes
            // back as zero or negative.
            layoutParams.height = ImmersionBar.getStatusBarHeight(this@WMineFragmentV5)
                .let {
                    if (it <= 0) {
                        DensityUtils.dp2px(45, BaseApp.context).toInt()
                    } else {
                        it
                    }
                }
            topView.layoutParams = layoutParams

            groupAdapter.i(sectionAdapter)
            setupRecyclerView()
            // Resizing in offsetChangedListener only happens if an AppBarLayout exists in the
            // inflated layout.
            findAppBar(root)?.addOnOffsetChangedListener(offsetChangedListener)
            // Workers and leaders always see the QR button. Team managers lose it unless the
            // feature flag is enabled. Everyone else, including the case where the service is
            // null, sees it.
            qrcodeImage.visibility = if (userManagerService?.isWorker() == true || userManagerService?.isLeader() == true) {
                View.VISIBLE
            } else if (userManagerService?.isTeamManager() == true && !FeatureFlags.isEnabled("CM_APP_CM_LEADER_0202")) {
                View.GONE
            } else {
                View.VISIBLE
            }

            qrcodeImage.onSingleClick {
                // Leaders go to the QR manager screen; all other users go to their personal QR
                // screen.
                if (userManagerService?.isLeader() == true) {
                    RouteNavigator.getInstance().navigate("/user/QRManagerActivity", requireContext())
                } else {
                    RouteNavigator.getInstance().navigate("/user/MyQrActivityWork", requireContext())
                }
            }

            // 下拉刷新
            smartRefreshLayout.setOnRefreshListener {
                // Starts a reload, and finishRefresh(1000) hides the indicator after one second
                // whether or not loading has finished.
                viewModel.loadData()
                it.finishRefresh(1000)
            }
            // Only pull-down refresh is used; load-more is turned off.
            smartRefreshLayout.setEnableLoadMore(false)

            huntCardLayout.onSingleClick {
                RouteNavigator.getInstance().navigate("/resume/EditWorkActivity", requireContext(), { postcard ->
                    managerInfo.user?.identityId?.let {
                        postcard.x("workerId", it)
                    }
                })
            }

            scanQrcodeImage.onSingleClick {
                commRepositoryService?.readQrScan(requireActivity())
            }

            binding?.licencesTv?.textSpan {
                click("营业执照") {
                    RouteNavigator.getInstance().navigate("/user/DocumentDetailActivity",
                        context, {
                            it.A("title", "营业执照")
                            it.A("documentUrl",
                                "https://files.example/business-licence.jpg")
                        })
                }
                append(" ")
                click("人力资源服务许可证") {
                    RouteNavigator.getInstance().navigate("/user/DocumentDetailActivity",
                        context, {
                            it.A("title", "人力资源服务许可证")
                            it.A("documentUrl",
                                "https://files.example/hr-service-licence.jpg")
                        })
                }
            }
        }

        // When another screen posts a changed user on "changeFaceImg", only its face URL is pushed
        // into the view model, with null replaced by orEmpty.
        LiveEventBus.get<User>("changeFaceImg").observe(this) { user ->
            viewModel.updateFaceUrl(user.faceUrl.orEmpty())
        }

        viewModel.loadData()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_w_mine_v5
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so changes made in screens opened from here show up when the
        // user returns.
        viewModel.loadData()
    }
}
