/*
 * Shows a community user's profile page. The header holds counts, avatar, intro, tags and
 * follow/chat buttons, under a collapsing app bar that cross-fades between an expanded and a
 * collapsed header, above a ViewPager2 of tabs kept in step with a MagicIndicator title strip.
 * CommunityUserHomePageViewModel drives it: render stores the follow status and rebinds the
 * header, and handleEffect shows toasts, loading, the achievement dialog and follow results, which
 * it broadcasts on LiveEventBus. User info is reloaded on every onResume and on each
 * "RefreshUserInfo" event. isSelf, which compares personId with the cached current user, picks the
 * tabs, the allowed actions and how the header looks.
 */
package cn.obbenix.community.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.community.databinding.ActivityCommuntiyUserHomePageBinding
import cn.obbenix.community.databinding.ViewCommunityTagBinding
import cn.obbenix.community.dialog.AchievementDialog
import cn.obbenix.community.models.CommunityUserHomePageViewModel
import cn.obbenix.community.pojo.AchieveListBean
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.community.pojo.FollowStatus
import cn.obbenix.community.pojo.getFollowType
import cn.obbenix.community.videoengine.VideoEngine
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.dialogs.CommDialog
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.community.R

import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.therouter.router.Navigator

import community.state.CommunityAction
import community.state.CommunityUserHomePageState

import app.community.cache.CommunityUserCache
import app.ext.dpToPx
import app.ext.getColorFromRes
import app.ext.setLeftDrawable
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import app.ext.setVisibleOrInvisible
import app.util.ToastUtils
import app.ext.showAppToast
import app.ext.showToastMessage
import app.ui2.readStringOr

import json.JsonHolder

import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.math.abs

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class PostUserHomePageActivity : BaseDbActivity<ActivityCommuntiyUserHomePageBinding>() {

    private val viewModel by viewModels<CommunityUserHomePageViewModel>()

    /**
     * When the "personId" extra is absent, falls back to the cached current user's personId, then
     * to 0, so an intent without the extra opens the viewer's own profile.
     */
    private val personId: Long by lazy {
        intent.getLongExtra("personId", CommunityUserCache.getInstance().getUserInfo()?.userVO?.personId ?: 0L)
    }
    /**
     * Only two values are acted on: 2 opens the last tab, and 0 on one's own profile starts
     * checkAchievement(4) in initView.
     */
    private val type: Long by lazy {
        intent.getLongExtra("type", 0L)
    }
    /**
     * Appended to the "refreshFollowList-" event key after a follow change, so with the empty
     * default the key is just "refreshFollowList-".
     */
    private val fromPage: String by lazy {
        readStringOr("fromPage", "")
    }
    /**
     * Filled by bindPersonInfo and sent to the image preview; empty until the first bind.
     */
    private var avatarUrl: String = ""
    private var tabTitles: List<String>? = null
    /**
     * Starts at FOLLOWED's value and is replaced by render whenever the state carries person info;
     * onFollowClicked derives the next action from it.
     */
    private var followStatus: Int = FollowStatus.FOLLOWED.value

    private val videoEngine by lazy { VideoEngine() }

    /**
     * Forwards each ViewPager2 event to magicIndicator so the title strip follows swipes;
     * registered in setupTabs and unregistered in onDestroy.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            binding?.magicIndicator?.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            binding?.magicIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)

        }

        override fun onPageSelected(position: Int) {
            binding?.magicIndicator?.onPageSelected(position)
            // Playback is stopped on every page switch so a video started on one tab does not keep
            // running behind another.
            videoEngine.stop()
        }
    }

    override fun getLayout(): Int = R.layout.activity_communtiy_user_home_page
    override fun initView(savedInstanceState: Bundle?) {
        // Subscribes before any view setup.
        viewModel.observe(this, state = ::render, sideEffect = ::handleEffect)

        ImmersionBar.with(this).reset().fitsSystemWindows(false).statusBarColor(android.R.color.transparent).statusBarDarkFont(true).autoStatusBarDarkModeEnable(true).init()

        // Must be set before setupTabs and the pager adapter, which both read it for their counts
        // and titles. Other users get two tabs: the liked-posts tab is only built for one's own
        // profile, and the adapter maps pages by title text.
        tabTitles = if (isSelf) listOf("帖子", "赞过", "成就") else listOf("帖子",  "成就")

        binding?.apply {
            tvEdit.visibility = if (isSelf) View.VISIBLE else View.GONE
            followTv.setThrottledClickListenerSeconds {
                onFollowClicked()
            }
            tvEdit.setThrottledClickListenerSeconds {
                onEditClicked()
            }
            back.setThrottledClickListenerSeconds {
                onBackClicked()
            }
            avatarView.setThrottledClickListenerSeconds {
                onAvatarClicked(this)
            }
            introTv.setThrottledClickListenerSeconds {
                onIntroClicked()
            }
            tagFlowLayout.setThrottledClickListenerSeconds {
                onTagsClicked()
            }
            followLayout.setThrottledClickListenerSeconds {
                onFollowListClicked()
            }
            fansLayout.setThrottledClickListenerSeconds {
                onFansClicked()
            }
            chatTv.setThrottledClickListenerSeconds {
                onChatClicked()
            }

            statusBarView.layoutParams.also {
                val barHeight = ImmersionBar.getStatusBarHeight(this@PostUserHomePageActivity)
                // ImmersionBar can report 0, in which case the spacer gets a fixed 45dp height
                // instead.
                it.height = if (barHeight > 0) barHeight else 45.dpToPx(BaseApp.getContext()).toInt()
                statusBarView.layoutParams = it
            }
            // alpha is the collapsed fraction: with totalScrollRange 300 and verticalOffset -150
            // it is 0.5, so both headers sit at half opacity. The two explicit branches pin the
            // fully expanded and fully collapsed ends. When totalScrollRange is 0 one of them
            // always applies, so the division result is never used.
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val alpha = (abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange)
                if (verticalOffset == 0) {
                    expandedBgView.alpha = 1.0f
                    collapsedBgView.alpha = 0f
                    statusBarView.alpha = 0f
                    collapsedTitleView.alpha = 0f
                    collapsedLineView.alpha = 0f
                    expandedTitleView.alpha = 1F
                } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    expandedBgView.alpha = 0f
                    collapsedBgView.alpha = 1.0f
                    statusBarView.alpha = 1f
                    collapsedTitleView.alpha = 1f
                    collapsedLineView.alpha = 1f
                    expandedTitleView.alpha = 0f
                } else {
                    expandedBgView.alpha = 1 - alpha
                    expandedTitleView.alpha = 1 - alpha
                    collapsedTitleView.alpha = alpha
                    collapsedBgView.alpha = alpha
                    statusBarView.alpha = alpha
                    collapsedTitleView.alpha = alpha
                    collapsedLineView.alpha = alpha
                }
            })

            viewPager.apply {
                overScrollMode = View.OVER_SCROLL_NEVER
                // ViewPager2 hosts its pages in an inner RecyclerView as child 0; overscroll is
                // turned off there too, since setting it on the pager alone does not reach that
                // list.
                val childAtRv = getChildAt(0)
                if (childAtRv is RecyclerView) {
                    childAtRv.overScrollMode = View.OVER_SCROLL_NEVER
                }
            }
            setupTabs()
            // Each page is chosen by its title, not its index. The two post-list tabs differ only
            // in the third argument, and any other title, the achievements tab included, yields
            // AchievementFragment.
            viewPager.adapter = object : FragmentStateAdapter(this@PostUserHomePageActivity) {
                override fun createFragment(position: Int): Fragment {
                    val title = tabTitles?.getOrNull(position)
                    return when (title) {
                        "帖子" -> PostListFragment.newInstance(personId, position, 3, 20, null, null)
                        "赞过" -> PostListFragment.newInstance(personId, position, 4, 20, null, null)
                        else -> AchievementFragment.newInstance()
                    }
                }
                override fun getItemCount(): Int = tabTitles?.size ?: 0
            }
        }

        // Jumps to the last tab, the achievements tab in both title lists.
        if (type == 2L) {
            binding?.viewPager?.setCurrentItem((tabTitles?.size ?: 0) - 1)
        }

        // Runs only for one's own profile opened with type 0.
        if (type == 0L && isSelf) {
            viewModel.checkAchievement(4)
        }

        // Observer is bound to this activity's lifecycle, so it stops receiving once the activity
        // is destroyed.
        LiveEventBus.get<Any>("RefreshUserInfo").observe(this) {
            loadUserInfo()
        }
    }

    /**
     * Marks the selected tab with bold dark text and a visible underline, and restores the plain
     * style on deselection. The underline becomes invisible rather than gone, so tab widths do not
     * shift. onLeave and onEnter are empty, so the style flips at selection with no gradual blend
     * during a swipe.
     */
    private inner class PagerTitleChangeListener(
        val title: TextView,
        val line: View
    ): CommonPagerTitleView.OnPagerTitleChangeListener {
        override fun onSelected(index: Int, totalCount: Int) {
            title.setTextColor(Color.parseColor("#1D2129"))
            title.paint.isFakeBoldText = true
            line.setVisibleOrInvisible(true)
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            title.setTextColor(Color.parseColor("#4E5969"))
            title.paint.isFakeBoldText = false
            line.setVisibleOrInvisible(false)
        }

        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

        }

        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

        }

    }

    /**
     * Builds the title strip without a shared indicator, since getIndicator returns null and each
     * title draws its own underline. Adjust mode is off, so titles keep their own width instead of
     * being spread to fill the strip. Tapping a title sets the pager's current item, and the
     * page-change callback then moves the strip.
     */
    private fun setupTabs() {
        binding?.apply {
            magicIndicator.isActivated = true
            val commonNavigator = CommonNavigator(this@PostUserHomePageActivity)
            commonNavigator.isAdjustMode = false
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = tabTitles?.size ?: 0
                override fun getIndicator(context: Context?): IPagerIndicator? = null
                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val pagerTitleView = CommonPagerTitleView(this@PostUserHomePageActivity)
                    pagerTitleView.setContentView(R.layout.view_community_tab)
                    val title = pagerTitleView.findViewById<TextView>(R.id.tv_title)
                    val titleLine = pagerTitleView.findViewById<View>(R.id.titleDividerView)
                    title.text = tabTitles?.getOrNull(index)
                    pagerTitleView.onPagerTitleChangeListener = PagerTitleChangeListener(title, titleLine)

                    pagerTitleView.setThrottledClickListenerSeconds {
                        viewPager.currentItem = index
                    }
                    return pagerTitleView
                }
            }
            magicIndicator.navigator = commonNavigator
            // Forces the navigator to build its title views now that tabTitles is set.
            commonNavigator.adapter?.notifyDataSetChanged()
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    private fun loadUserInfo() {
        viewModel.loadPersonInfo(personId)
    }

    private fun onBackClicked() {
        finish()
    }

    private fun onEditClicked() {
        openEditWorkInfo()
    }

    private fun onIntroClicked() {
        openEditWorkInfo()
    }

    /**
     * Opens the image preview with the current avatar as its only image.
     */
    private fun onAvatarClicked(pageBinding: ActivityCommuntiyUserHomePageBinding) {
        RouteNavigator.getInstance().navigate("/resources/ImagePreviewActivity", pageBinding.avatarView.context) {
            putImagesParams(it)
        }
    }

    /**
     * Builds a one-element list, serializes it to a JSON array with a lenient Moshi adapter for a
     * raw MutableList, and opens it at index 0. An empty avatarUrl still yields a one-element list
     * holding "".
     */
    private fun putImagesParams(router: Navigator) {
        router.withInt("current", 0)
        val imgList = mutableListOf(avatarUrl)
        val listType = JsonHolder.moshi
            .adapter(MutableList::class.java)
            .lenient()
        val imgJsonList = listType.toJson(imgList)
        router.withString("images", imgJsonList)
        router.withBoolean("isReserve",false)
    }

    private fun onTagsClicked() {
        openEditWorkInfo()
    }

    private fun onFollowListClicked() {
        openFollowList()
    }

    private fun onFansClicked() {
        openFollowList(false)
    }

    private fun onChatClicked() {
        ToastUtils.showToast(this, "私信即将上线，敬请期待")
    }

    private fun onFollowClicked() {
        // getFollowType turns the current status into the request to send. Only a cancel asks for
        // confirmation first; every other action is sent right away.
        val actionType = getFollowType(followStatus)
        if (actionType == FollowStatus.CANCEL_FOLLOW.value) {
            showCommDialog {
                showUnfollowDialog(actionType, this)
            }
        } else {
            viewModel.follow(personId, actionType)
        }
    }

    /**
     * Fills the shared dialog; the request goes out only from the positive button, and the
     * negative button just closes the dialog.
     */
    private fun showUnfollowDialog(actionType: Int, dialog: CommDialog) {
        dialog.title("温馨提示")
        dialog.content("是否取消关注")
        dialog.positiveButton("确认") { unfollow(actionType) }
        dialog.negativeButton("取消")
    }

    private fun unfollow(actionType: Int) {
        viewModel.follow(personId, actionType)
    }

    private fun render(state: CommunityUserHomePageState) {
        // A state without person info keeps the previous followStatus, and bindPersonInfo then
        // returns early, leaving the header unchanged.
        followStatus = state.personInfo?.followStatus ?: followStatus
        bindPersonInfo(state.personInfo)
    }

    private fun handleEffect(effect: CommunityAction) {
        when (effect) {
            is CommunityAction.ToastMessage -> {
                ToastUtils.showToast(this, effect.message)
            }
            is CommunityAction.ShowLoading -> {
                showLoading()
            }
            is CommunityAction.HiddenLoading -> {
                hideLoading()
            }
            is CommunityAction.ShowAchieveDialog -> {
                // A null achievement shows nothing; a present one is wrapped as a single-item
                // AchieveListBean for the dialog.
                effect.data?.also {
                    val data = AchieveListBean(
                        achieveList = mutableListOf(it)
                    )
                    val fragment =
                        AchievementDialog.newInstance(
                            data, isSelf = isSelf
                        )
                    fragment.show(
                        supportFragmentManager,
                        "AchievementDialog"
                    )
                }
            }
            is CommunityAction.FollowSuccess -> {
                // The success toast appears only for the FOLLOWED and BOTH_FOLLOWED results. The
                // events below are posted for every result, unfollows included.
                if (effect.followStatus == FollowStatus.FOLLOWED.value || effect.followStatus == FollowStatus.BOTH_FOLLOWED.value) {
                    ToastUtils.showToast(this, "关注成功")
                }

                // Listeners receive (personId, new status) so they can update that user's entries.
                val param = Pair(personId, effect.followStatus)
                LiveEventBus.get<Any>("updateFollowStatus").post(param)
                LiveEventBus.get<Any>("refreshFollowList-" + fromPage).post(param)
            }
        }
    }

    // Tab opened on the follow list page: 0 for follows, 1 for fans
    private fun putPosition(isFollow: Boolean, router: Navigator) {
        val temp = if (isFollow) 0 else 1
        router.withInt("position", temp)
    }

    /**
     * Does nothing on another user's profile, so there the follow and fan counts are not clickable
     * destinations.
     */
    private fun openFollowList(isFollow: Boolean = true) {
        if (!isSelf) return
        RouteNavigator.getInstance().navigate("/community/PostFollowListActivity", getContext()) {
            putPosition(isFollow, it)
        }
    }

    private fun openEditWorkInfo() {
        // Editing is limited to one's own profile; the edit, intro and tag taps all end here.
        if (!isSelf) return
        RouteNavigator.getInstance().navigate("/community/editWorkInfo", getContext())
    }

    /**
     * Computed once on first access. It is false when the cache has no user, so with no cached
     * user and no personId extra the page shows personId 0 as another user's profile.
     */
    private val isSelf: Boolean by lazy {
        CommunityUserCache.getInstance().getUserInfo()
            ?.userVO?.let {
                personId == it.personId
        } ?: run {
            false
        }
    }

    /**
     * Rebuilds the whole header from one PersonalInfoVO. Tags are recreated on each call, which
     * matters because onResume reloads and rebinds every time the page returns.
     */
    fun bindPersonInfo(personInfo: CommunityBean.PersonalInfoVO?) {
       if (personInfo == null) return
        val userInfo = personInfo.userVO
        var intro = ""
        avatarUrl = userInfo?.avatarUrl ?: ""
        if (isSelf) {
            // Your own profile with an empty intro shows an invitation to add one. Another user's
            // empty intro stays empty and the view is hidden below.
            intro = userInfo?.introduce?.takeIf { it.isNotEmpty() }  ?: run {
                "添加介绍，让大家认识你吧～"
            }
        } else {
            intro = userInfo?.introduce ?: ""
        }
        binding?.apply {
            fansCountTv.text = personInfo.fansCountValue()
            followCountTv.text = personInfo.followCountValue()
            likeCountTv.text = personInfo.likeCountValue()
            avatarView.setFace(userInfo?.avatarUrl)
            smallAvatarView.setFace(userInfo?.avatarUrl)
            nicknameTv.text = userInfo?.nickname ?: ""
            smallNicknameTv.text = userInfo?.nickname ?: ""
            introTv.text = intro
            introTv.setVisibleOrGone(intro.isNotEmpty())

            // Pair of label text and left drawable resource; a drawable id of 0 means the label is
            // shown without an icon.
            val genderInfo = personInfo.getGenderData()
            val statusDesc = personInfo.getAffectiveStateDesc()
            val list = arrayListOf<View>()
            if (genderInfo.first.isNotEmpty()) {
                val genderTag = DataBindingUtil.inflate<ViewCommunityTagBinding>(LayoutInflater.from(this@PostUserHomePageActivity), R.layout.view_community_tag, tagFlowLayout, false)
                genderTag?.apply {
                    tagTv.text = genderInfo.first
                    if (genderInfo.second != 0) {
                        tagTv.setLeftDrawable(genderInfo.second)
                    }
                    list.add(root)
                }
            }
            // The IP/city tag is shown only on other users' profiles.
            if (userInfo?.cityAt?.isNotEmpty() == true && !isSelf) {
                val cityTag = DataBindingUtil.inflate<ViewCommunityTagBinding>(LayoutInflater.from(this@PostUserHomePageActivity), R.layout.view_community_tag, tagFlowLayout, false)
                cityTag?.apply {
                    tagTv.text = "IP：" + userInfo.cityAt
                    list.add(root)
                }
            }
            if (statusDesc.isNotEmpty()) {
                val statusTag = DataBindingUtil.inflate<ViewCommunityTagBinding>(LayoutInflater.from(this@PostUserHomePageActivity), R.layout.view_community_tag, tagFlowLayout, false)
                statusTag?.apply {
                    tagTv.text = statusDesc
                    list.add(root)
                }
            }
            // Old tags are cleared before the new ones are added, so repeated binds do not pile up
            // duplicates; the container is hidden when no tag qualifies.
            tagFlowLayout.removeAllViews()
            tagFlowLayout.setVisibleOrGone(list.isNotEmpty())
            list.forEach {
                tagFlowLayout.addView(it)
            }
            // Chat is offered only on another user's profile whose followStatus is 1 or 3.
            val isFollowed = if (isSelf) {
                false
            } else {
                val status = personInfo.followStatus
                status == 1 || status == 3
            }
            chatTv.setVisibleOrGone(isFollowed)

            // followState supplies label text, text color resource and background resource in that
            // order; the button is only styled and shown for other users.
            if (!isSelf) {
                followTv.setVisibleOrGone(true)
                val info = personInfo.followState()
                followTv.text = info.first

                followTv.setTextColor(this@PostUserHomePageActivity.getColorFromRes(info.second))
                followTv.setBackgroundResource(info.third)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in setupTabs so the pager no longer calls into this
        // destroyed activity's indicator.
        binding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onResume() {
        super.onResume()
        // This is also the first load, since initView never requests person info itself.
        loadUserInfo()
    }

}
