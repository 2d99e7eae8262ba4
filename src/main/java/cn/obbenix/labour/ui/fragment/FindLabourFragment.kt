/*
 * Shows a paged, pull-to-refresh list of workers under a header that reflects the current user's
 * certification and job-seeking status. The view model's side effects arrive in effect(), which
 * either rebuilds or extends the PersonListSection held inside one GroupAdapter, or passes
 * certification data to updateCertificationStatus. That method first hides every status view and
 * then turns on only the views its branch needs. It also stores the status in a field that the
 * bottom tip and the type-auth entry read later to pick a destination. Reloads come from the first
 * bind, onResume, pull gestures and event-bus messages.
 */
package cn.obbenix.labour.ui.fragment

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.PersonListSection
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.labour.contract.FindLabourContract
import cn.obbenix.labour.databinding.FragmentFindLabourBinding
import cn.obbenix.labour.models.FindLabourViewModel
import cn.obbenix.map_services.LocationHelperService
import cn.obbenix.resources.R
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.weights.SpaceItemDecoration
import cn.obbenix.user_services.services.UserManagerService
import com.gyf.immersionbar.ImmersionBar
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ext.dpToPx
import app.ext.getColorFromRes
import app.util.ToastUtils
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import app.ext.setupRecyclerView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.api.RefreshLayout
import permission.PermissionHelper
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import section.LabourItemSection
import span.textSpan
import app.labour.model.CertificationStatus
import app.labour.model.LookLabourStatus
import uniapp.UniAppRouter

class FindLabourFragment : BaseDbFragment<FragmentFindLabourBinding>() {
    /**
     * Holds labourAdapter as its only group; lazy creation means onBindView and effect() work on
     * the same instances.
     */
    private val groupAdapter by lazy { createGroupAdapter() }
    private val labourAdapter by lazy { createLabourAdapter() }
    /**
     * The service lookup can return null, so every use is a safe call: without it the avatar URL
     * and name stay null and the verification check yields no status.
     */
    private val userManager by lazy { createUserManager() }

    val viewModel: FindLabourViewModel by viewModels()
    private val locationService by lazy { createLocationService() }

    /**
     * Written only by updateCertificationStatus and read by the click handlers; it stays null
     * until a status is set, and null takes each handler's fallback route.
     */
    private var certificationStatus: CertificationStatus? = null
    private var lookLabourStatus: LookLabourStatus? = null

    private fun createGroupAdapter(): GroupAdapter<GroupieViewHolder> {
        return GroupAdapter<GroupieViewHolder>()
    }

    private fun createLabourAdapter(): PersonListSection {
        return PersonListSection()
    }

    private fun createUserManager(): UserManagerService? {
        return RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    private fun createLocationService(): LocationHelperService? {
        return RouteNavigator.getInstance().getService(LocationHelperService::class.java)
    }

    override fun getLayout(): Int {
        return cn.obbenix.labour.R.layout.fragment_find_labour
    }

    override fun onBindView(contentView: View?, savedInstanceState: Bundle?) {
        // The view model is observed before location, certification and the first refresh are
        // requested, so effects raised by those calls reach effect().
        viewModel.observe(this, state = ::state, sideEffect = ::effect)

        requestLocationPermission()
        loadCertificationStatus()

        withBinding { vb ->
            vb.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Passing false skips reload() and only asks the view model for the next page.
                    refreshData(false)
                    // The indicator is closed after a 2000 ms delay, whenever the request itself
                    // finishes; the same holds for finishRefresh below.
                    refreshLayout.finishLoadMore(2000)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshData()
                    refreshLayout.finishRefresh(2000)
                }
            })

            vb.labourTypeAuthView.setThrottledClickListener {
                onAuthEntryClick()
            }
            vb.lookLabourStatusView.setThrottledClickListener {
                UniAppRouter.getInstance()
                    .openPage(requireContext(), "__UNI__00000000#/status")
            }

            vb.unRealNameAuthView.setThrottledClickListener {
                RouteNavigator.getInstance().navigate(
                    "/login/AuthActivity",
                    requireContext()
                ) {
                    it.withString("KEY", "MINE")
                }
            }

            vb.bottomAuthTv.setThrottledClickListener {
                // Routing follows the stored status: NOT_REAL_AUTH opens the real-name auth
                // screen, NOT_CERTIFY opens type selection, and any other value, null included,
                // opens the status page.
                if (certificationStatus == CertificationStatus.NOT_REAL_AUTH) {
                    RouteNavigator.getInstance().navigate(
                        "/login/AuthActivity",
                        requireContext()
                    ) {
                        it.withString("KEY", "MINE")
                    }
                } else if (certificationStatus == CertificationStatus.NOT_CERTIFY) {
                    RouteNavigator.getInstance()
                        .navigate("/labour/SelectLabourTypeActivity", requireContext())
                } else {
                    UniAppRouter.getInstance()
                        .openPage(requireContext(), "__UNI__00000000#/status")
                }
            }

            vb.mineOrderTv.setThrottledClickListener {
                RouteNavigator.getInstance()
                    .navigate("/labour/WorkOrderActivity", it.context)
            }

            val statusBarHeight = ImmersionBar.getStatusBarHeight(requireActivity())
            val rep = vb.statusBarView.layoutParams
            // A height of zero or less falls back to 45 dp converted to pixels, so the spacer
            // never collapses.
            rep.height = if (statusBarHeight <= 0) {
                45.dpToPx(BaseApp.getInstance()).toInt()
            } else {
                statusBarHeight
            }
            vb.statusBarView.layoutParams = rep

            // Clearing the section and switching paging on before it joins the adapter means the
            // list starts empty and ready to load more.
            labourAdapter.reset()
            labourAdapter.setHasMore(true) // 开启分页加载功能
            groupAdapter.add(labourAdapter)

            vb.recyclerView.setupRecyclerView(
                adapter = groupAdapter,
                itemDecoration = SpaceItemDecoration(
                    12.dpToPx(BaseApp.getInstance()).toInt()
                )
            )

            // Header backgrounds turn opaque once the list is scrolled away from the top
            vb.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    (recyclerView.layoutManager as? LinearLayoutManager)?.run {
                        val firstVisibleItemPosition = findFirstVisibleItemPosition()
                        val firstCompletelyVisibleItemPosition =
                            findFirstCompletelyVisibleItemPosition()
                        // Item 0 must be both first visible and fully visible to stay transparent:
                        // scrolled by a few pixels, the first fully visible item becomes 1, so the
                        // headers turn opaque. An empty list returns -1 for both and also counts
                        // as scrolled.
                        val color = if (firstVisibleItemPosition != 0 ||
                            firstCompletelyVisibleItemPosition != 0
                        ) {
                            Color.parseColor("#F5F7F9")
                        } else {
                            Color.TRANSPARENT
                        }
                        vb.statusBarView.setBackgroundColor(color)
                        vb.layoutTitleBox.setBackgroundColor(color)
                        vb.layoutBox.setBackgroundColor(color)
                    }
                }
            })

        }

        observeEvents()

        // First load: reload() followed by refresh(true).
        refreshData()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first one after onBindView, so the list reloads
        // whenever the fragment returns to the foreground.
        reloadLabourList()
    }

    fun observeEvents() {
        // Observed with the fragment itself as owner; the toast appears 1500 ms after the event,
        // from a coroutine launched in GlobalScope.
        LiveEventBus.get<Boolean>("updateLabourStatusEvent").observe(this) {
            GlobalScope.launch {
                delay(1500L)
                ToastUtils.showToast(this@FindLabourFragment, "找活状态已更改")
            }
        }

        // These two observers are tied to the fragment's view lifecycle.
        LiveEventBus.get("refreshLabourList", Boolean::class.java).observe(viewLifecycleOwner) {
            // autoRefresh plays the pull animation and fires onRefresh, which calls refreshData();
            // if the binding is already gone, the safe calls do nothing.
            currentBinding()?.smartRefreshLayout?.autoRefresh()
        }

        LiveEventBus.get("authMergeSuccess", Boolean::class.java).observe(viewLifecycleOwner) {
            currentBinding()?.smartRefreshLayout?.autoRefresh()
        }

        // Reloads without the pull animation, unlike the two events above.
        LiveEventBus.get<Boolean>("labourApplySuccess").observe(this) {
            reloadLabourList()
        }
    }

    fun state(state: FindLabourContract.State) {
    }

    fun effect(effect: FindLabourContract.Effect) {
        when (effect) {
            is FindLabourContract.Effect.CertificationLoaded -> {
                // A null authData gives a null status, which ends in the fallback branch of
                // updateCertificationStatus and leaves every status view hidden.
                val status = effect.authData?.certificationInfo?.certificationStatus
                val findStatus = effect.authData?.userInfo?.lookLabourStatus
                updateCertificationStatus(status, findStatus)
            }

            is FindLabourContract.Effect.LabourListUpdated -> {
                // On reset, paging stays on only when the page is non-empty; an empty first page
                // switches load-more off. The optional LabourItemSection is added before the list
                // items so it sits above them.
                if (effect.reset) {
                    labourAdapter.setHasMore(!effect.list.isNullOrEmpty())
                    labourAdapter.clearItems()
                    if (!effect.items.isNullOrEmpty()) {
                        labourAdapter.addSection(LabourItemSection(effect.items))
                    }
                    labourAdapter.replaceItems(effect.list)
                } else {
                    // Later pages are appended and the hasMore flag keeps its current value.
                    labourAdapter.appendItems(effect.list)
                }
            }

            is FindLabourContract.Effect.LabourListAppended -> {
                // Rebuilds the section the same way as the reset branch above, but leaves hasMore
                // unchanged.
                labourAdapter.clearItems()
                if (!effect.items.isNullOrEmpty()) {
                    labourAdapter.addSection(LabourItemSection(effect.items))
                }
                labourAdapter.replaceItems(effect.list)
            }

            is FindLabourContract.Effect.ShowToast -> {
                ToastUtils.showToast(this, effect.message)
            }

            is FindLabourContract.Effect.LabourListCleared -> {
                // Switches paging off before emptying, so load-more stays inactive for the empty
                // list.
                labourAdapter.setHasMore(false)
                labourAdapter.clearItems()
                labourAdapter.replaceItems(emptyList())
            }
        }
    }

    fun loadCertificationStatus() {
        // Only an explicit false yields NOT_REAL_AUTH; true, or a missing service (null compared
        // with false), yields a null status.
        val certificationStatus = if (userManager?.isVerified == false) {
            CertificationStatus.NOT_REAL_AUTH
        } else {
            null
        }
        updateCertificationStatus(certificationStatus, isInit = true)
    }

    fun updateCertificationStatus(
        certificationStatus: CertificationStatus?,
        findLabourStatus: LookLabourStatus? = null,
        isInit: Boolean = false,
    ) {
        // Hiding everything first lets each branch below show only its own views, whatever a
        // previous call had shown.
        resetStatusViews()
        this.certificationStatus = certificationStatus
        this.lookLabourStatus = findLabourStatus

        withBinding { vb ->
            vb.axzUserHeadView.loadAvatar(userManager?.faceUrl(), holderImg = R.color.bg_ffffff)
            // Users who are not real-name verified see their full realName; the others see its
            // first character plus a fixed suffix, so a three-character name shows one character
            // and the suffix. A null name leaves the text null.
            vb.nameTv.text = if (certificationStatus == CertificationStatus.NOT_REAL_AUTH) {
                userManager?.user?.realName
            } else {
                userManager?.user?.realName?.take(1)?.let { it + "师傅" }
            }
        }

        if (isInit && certificationStatus == CertificationStatus.NOT_REAL_AUTH) {
            setRealNameAuthVisible(false)
            showBottomTip()
            return
        }

        // A null status, or any value not listed, lands in else and leaves every status view
        // hidden.
        when (certificationStatus) {
            CertificationStatus.NOT_REAL_AUTH -> {
                setRealNameAuthVisible(false)
                showBottomTip()
            }
            CertificationStatus.NOT_CERTIFY -> {
                setRealNameAuthVisible(true)
                withBinding { vb ->
                    vb.labourTypeAuthView.setVisibleOrGone(true)
                    vb.labourTypeAuthView.labelTextView.text = "认证工种接活"
                }

                showBottomTip(title = "工种认证", desc = "完成工种认证，精准匹配工作")
            }
            // Rejected, in-progress and certified users share one header layout; only the
            // job-seeking status changes the label.
            CertificationStatus.CERTIFY_REJECT, CertificationStatus.IN_CERTIFYING,
            CertificationStatus.CERTIFIED -> {
                setRealNameAuthVisible(true)
                withBinding { vb ->
                    vb.lookLabourStatusView.setVisibleOrGone(true)
                    vb.labourTypeAuthView.setVisibleOrGone(true)
                    vb.labourTypeAuthView.labelTextView.text = "增加工种认证"
                    vb.lookLabourStatusView.labelTextView.text = when (findLabourStatus) {
                        LookLabourStatus.NOT_LOOKING_JOB -> "暂不找活"
                        LookLabourStatus.LOOKING_JOB -> "正在找活"
                        else -> "找活状态"
                    }
                }

                // The bottom tip stays visible unless the user is actively looking for work, so a
                // null job-seeking status also shows it.
                if (findLabourStatus != LookLabourStatus.LOOKING_JOB) {
                    showBottomTip(
                        title = "找活状态",
                        desc = "开启找活状态，获得接单机会"
                    )
                } else {
                    withBinding { vb ->
                        vb.bottomAuthTv.setVisibleOrGone(false)
                    }
                }
            }
            else -> {
                resetStatusViews()
            }
        }
    }

    /**
     * Only NOT_CERTIFY leads to type selection; every other status, null included, opens the auth
     * list.
     */
    fun onAuthEntryClick() {
        if (certificationStatus == CertificationStatus.NOT_CERTIFY) {
            RouteNavigator.getInstance().navigate("/labour/SelectLabourTypeActivity", requireContext())
        } else {
            RouteNavigator.getInstance().navigate("/labour/LabourAuthListActivity", requireContext())
        }
    }

    /**
     * When both location permissions are granted, one location request is made and its coordinates
     * are sent to the view model. No handler is passed for denial.
     */
    private fun requestLocationPermission() {
        PermissionHelper.requestPermissions(
            requireActivity(),
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            onGranted = { _, _ ->
                locationService?.requestLocation(
                    requireActivity(),
                    callback = { _, latitude, longitude, _ ->
                        viewModel.updateLocation(latitude, longitude)
                    },
                    lifecycleOwner = this
                )
            }
        )
    }

    /**
     * true reloads first and then refreshes from the start; false only fetches the next page.
     */
    private fun refreshData(isRefresh: Boolean = true) {
        if (isRefresh) {
            reloadLabourList()
        }
        viewModel.refresh(isRefresh)
    }

    fun reloadLabourList() {
        viewModel.reload()
    }

    /**
     * Builds the tip as title, a grey separator and a coloured description, then makes the view
     * visible; the defaults cover the real-name case.
     */
    fun showBottomTip(
        title: String = "实名认证",
        desc: String = "认证实名身份，快速招工找活"
    ) {
        withBinding { vb ->
            vb.bottomAuthTv.textSpan {
                append(title)
                appendColor(
                    "   |   ",
                    this@FindLabourFragment.getColorFromRes(R.color.color_E5E6EB)
                )
                appendColor(desc, this@FindLabourFragment.getColorFromRes(R.color.text_4e5969))
            }
            vb.bottomAuthTv.setVisibleOrGone(true)
        }
    }

    /**
     * The two views always switch together, so exactly one of the pair is visible after the call.
     */
    fun setRealNameAuthVisible(isAuth: Boolean = true) {
        withBinding { vb ->
            vb.realNameAuthView.setVisibleOrGone(isAuth)
            vb.unRealNameAuthView.setVisibleOrGone(!isAuth)
        }
    }

    /**
     * Hides all five views that updateCertificationStatus can show, giving every branch the same
     * starting point.
     */
    fun resetStatusViews() {
        withBinding { vb ->
            vb.bottomAuthTv.setVisibleOrGone(false)
            vb.realNameAuthView.setVisibleOrGone(false)
            vb.unRealNameAuthView.setVisibleOrGone(false)
            vb.labourTypeAuthView.setVisibleOrGone(false)
            vb.lookLabourStatusView.setVisibleOrGone(false)
        }
    }

}
