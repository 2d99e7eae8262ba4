/*
 * Shows a team's detail page with a paged section list, a follow button, a contact button and, for
 * permitted users, an edit entry. Three Koin view models are built from the team id, person id and
 * self flag, and each one's states and side effects go to the matching render and handlerEffect
 * overloads. A follow click goes to the details view model. Its FollowChanged effect is handed to
 * the attention view model, whose own FollowChanged effect writes the result back and posts a bus
 * event. Pull-to-refresh is off, so later pages arrive only through load-more.
 */
package cn.obbenix.job_hunting.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ActivityTeamDetailsBinding
import cn.obbenix.job_hunting.viewmodel.AttentionViewModel
import cn.obbenix.job_hunting.viewmodel.TeamDetailsViewModelV3
import cn.obbenix.job_hunting.viewmodel.TellPhoneViewModel
import cn.obbenix.services.AppEnvironment
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.section.SectionAdapter
import cn.obbenix.ui.weights.SpaceItemDecoration
import cn.obbenix.user_services.services.PermissionManagerService
import cn.obbenix.user_services.services.UserManagerService
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util.ToastUtils
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import app.ext.setupRecyclerView
import app.ext.dpToPx
import com.jeremyliao.liveeventbus.LiveEventBus
import intent.AttentionEffectState
import intent.AttentionState
import intent.TeamDetailsEffect2
import intent.TeamDetailsState2
import intent.TellPhoneEffect
class TeamDetailsActivity : BaseDbActivity<ActivityTeamDetailsBinding>() {

    override fun getLayout(): Int = R.layout.activity_team_details

    private val adapter by lazy { GroupAdapter<GroupieViewHolder>() }
    private val section by lazy { SectionAdapter() }
    /**
     * Both ids fall back to 0 when getLong finds nothing, and both are read lazily, the first time
     * a view model or listener needs them.
     */
    private val teamId by lazy { getLong("teamId", 0L) }
    private val personId by lazy { getLong("personId", 0L) }
    val userManager by lazy { RouteNavigator.getInstance().getService(UserManagerService::class.java) }
    private val permissionManager by lazy { RouteNavigator.getInstance().getService(PermissionManagerService::class.java) }
    /**
     * True only when AppEnvironment is enabled and the user is a leader, or a team manager holding
     * the named permission; a missing service makes its branch false.
     */
    private val canManage by lazy {
        AppEnvironment.isEnabled() && (userManager?.isLeader() == true || (userManager?.isTeamManager() == true && permissionManager?.isPermission("CM_APP_CM_LEADER_0185") == true))
    }
    /**
     * Compares the signed-in person's id with the viewed person id; a null user manager gives
     * null, which never equals it, so the result is false.
     */
    val isSelf by lazy { userManager?.getPersonalId() == personId }

    /**
     * The ids and isSelf are passed as constructor parameters, so those lazies resolve when this
     * property is first used in initView.
     */
    val teamDetailsViewModel: TeamDetailsViewModelV3 by viewModel { parametersOf(teamId, personId, isSelf) }
    val attentionViewModel: AttentionViewModel by viewModel { parametersOf(-1, teamId, supportFragmentManager) }
    private val tellPhoneViewModel: TellPhoneViewModel by viewModel { parametersOf(true) }

    override fun initView(savedInstanceState: Bundle?) {
        // Each observe picks the render and handlerEffect overload matching that view model's
        // contract types.
        teamDetailsViewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)
        attentionViewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)
        tellPhoneViewModel.observe(this, sideEffect = ::handlerEffect)
        binding?.apply {
            contactButton.setThrottledClickListener {
                tellPhoneViewModel.startContact(personId)
            }
            // The edit entry is hidden from users without management rights; when shown, it opens
            // the edit screen with this team id.
            titleBar.rightView.setVisibleOrGone(canManage)
            titleBar.rightView.setThrottledClickListener {
                RouteNavigator.getInstance().navigate("/resume/EditTeamActivity", this@TeamDetailsActivity) { postcard ->
                    postcard.withLong("teamId", teamId)
                }
            }
            // The section is added once; later render calls only replace its items.
            adapter.add(section)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Title and top divider fade in over the first 44dp of scrolling
                    val offset = recyclerView.computeVerticalScrollOffset()
                    // Pixel offset divided by 44dp in pixels: if 44dp is 88 pixels, a 44-pixel
                    // offset gives 0.5, and an offset of zero hides the divider.
                    val alpha = offset / (44.dpToPx(this@TeamDetailsActivity))
                    Log.e("onBindView - alpha : ", alpha.toString())
                    binding?.apply {
                        topDividerView.setVisibleOrGone(alpha > 0)
                        topDividerView.alpha = alpha
                        titleBar.titleView?.alpha = alpha
                    }
                }
            })
            recyclerView.setupRecyclerView(
                adapter,
                itemDecoration = SpaceItemDecoration(space = 12.dpToPx(BaseApp.context).toInt())
            )
            attentionTeamButton.setThrottledClickListener {
                teamDetailsViewModel.syncFollowState()
            }
            // Only load-more is used, and render switches it on or off for each state from
            // isLoadMore.
            smartRefreshLayout?.setEnableRefresh(false)
            smartRefreshLayout?.setOnLoadMoreListener { onRefresh(it) }
        }
        // Runs after all three observers are registered.
        teamDetailsViewModel.refreshFirstPage()
    }

    private fun onRefresh(it: RefreshLayout) {
        teamDetailsViewModel.loadMore()
        // Closes the load-more footer after a 300 ms delay, whatever the outcome; new items arrive
        // through render.
        binding?.smartRefreshLayout?.finishLoadMore(300)
    }

    private fun render(state: AttentionState) {

    }

    /**
     * Receives the outcome of a follow toggle started in handlerEffect(TeamDetailsEffect2).
     */
    private fun handlerEffect(effect: AttentionEffectState) {
        when (effect) {
            is AttentionEffectState.FollowChanged -> {
                // Posts true on the refreshBrowseCount channel for other listeners, then stores
                // the new follow state in the details view model.
                LiveEventBus.get<Any>("refreshBrowseCount").post(true)
                teamDetailsViewModel.setFollow(effect.isFollow)
            }
            is AttentionEffectState.ShowToast -> ToastUtils.showToast(this@TeamDetailsActivity, effect.message)
            else -> {

            }
        }
    }

    private fun handlerEffect(effect: TellPhoneEffect) {
        when (effect) {
            is TellPhoneEffect.ShowError -> ToastUtils.showToast(this@TeamDetailsActivity, effect.message)
            is TellPhoneEffect.Success -> {
                // ACTION_DIAL only fills in the number in the dialer; the user still places the
                // call.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + effect.phone)).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
            else -> {}
        }
    }

    fun render(state: TeamDetailsState2) {
        // A state without detail changes nothing; null fields fall back to an empty list, an empty
        // title or false.
        state.detail?.let { teamDetailsState ->
            section.update(teamDetailsState.items.orEmpty())
            binding?.apply {
                titleBar.setTitle(teamDetailsState.title.orEmpty())
                updateFollowVisibility(teamDetailsState.isShowFollow ?: false)
                smartRefreshLayout.setEnableLoadMore(teamDetailsState.isLoadMore ?: false)
            }
            updateFollowButton(teamDetailsState.isFollow ?: false)
        }
    }

    fun updateFollowButton(follow: Boolean) {
        binding?.attentionTeamButton?.text = if (follow) {
            "已关注"
        } else {
            "关注班组"
        }
    }

    fun updateFollowVisibility(isShowFollow: Boolean) {
        // Elvis binds tighter than &&, so this reads (isVerified or false) and isShowFollow;
        // unverified users and a null user manager never see the divider or bottom bar.
        val isShow = userManager?.isVerified() ?: false && isShowFollow
        binding?.apply {
            dividerView.setVisibleOrGone(isShow)
            bottomLayout.setVisibleOrGone(isShow)
        }
    }

    fun handlerEffect(effect: TeamDetailsEffect2) {
        when (effect) {
            is TeamDetailsEffect2.FollowChanged -> {
                // The toggle runs in attentionViewModel. Its result returns as AttentionEffectState
                // FollowChanged.
                attentionViewModel.onFollowClick(effect.follow)
            }
            is TeamDetailsEffect2.ShowToast -> {
                ToastUtils.showToast(this, effect.message)
            }
            is TeamDetailsEffect2.Finish -> {
                finish()
            }
            else -> {}
        }
    }
}
