/*
 * Shows a row of channel tabs over a ViewPager2 with one PostListFragment page per channel, plus
 * the user's avatar and a publish button. initView subscribes to the view model first, then builds
 * both adapters around the empty shared `channels` list, then asks for channels and user info. The
 * CommunityChannelsData effect refills `channels` in place and notifies both adapters, which read
 * the list on demand. pageChangeCallback feeds pager movement to the tab strip by hand, tracks the
 * selected channel id and stops voice and video playback. LiveEventBus events refresh the avatar
 * after a profile edit and move to the discover tab after a publish.
 */
package cn.obbenix.community.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import app.community.cache.CommunityUserCache
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.community.R
import cn.obbenix.community.databinding.FragmentCommunityHomeListBinding
import cn.obbenix.community.dialog.AchievementDialog
import cn.obbenix.community.dialog.CommunityGuidanceDialog
import cn.obbenix.community.models.CommunityHomeViewModel
import cn.obbenix.community.pojo.AchieveListBean
import cn.obbenix.community.pojo.CommunityChannelsBean
import cn.obbenix.community.videoengine.VideoEngine
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.voice.VoicePlayerLifecycle
import community.state.CommunityHomeEvent
import community.state.CommunityHomeState
import app.ext.gone
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import app.ext.setVisibleOrInvisible
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.util3.PermissionHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 圈子首页tab
 */
class PostHomePagerFragment : BaseDbFragment<FragmentCommunityHomeListBinding>() {

    override fun getLayout(): Int = R.layout.fragment_community_home_list

    // 当前用户选择的圈子
    private var channels = mutableListOf<CommunityChannelsBean>()

    private val viewModel by viewModels<CommunityHomeViewModel>()
    private val voicePlayer = VoicePlayerLifecycle.attach(this)
    /**
     * Holds the id of the selected channel, or 0 when the channel has no id; it is set on each
     * channel load and on each page selection.
     */
    private var currentChannelId: Long = 0L

    /**
     * Created lazily, on the first page selection or the first pause.
     */
    private val videoEngine by lazy { VideoEngine() }

    /**
     * Handles one-off events from the view model, as opposed to render, which handles the
     * persistent state.
     */
    private fun handleEffect(effect: CommunityHomeEvent) {
        when (effect) {
            is CommunityHomeEvent.ToastEvent -> {
                showAppToast(effect.message)
            }

            is CommunityHomeEvent.CommunityChannelsData -> {
                // The list is refilled rather than replaced because both adapters read this same
                // instance; a null list from the event leaves it empty.
                channels.clear()
                channels.addAll(effect.communityChannels ?: mutableListOf())

                // The value -1 is ViewPager2's default limit, so this runs only on the first
                // non-empty load and keeps every page alive; with 5 channels the limit becomes 5.
                if (binding?.viewPager?.offscreenPageLimit == -1 && channels.isNotEmpty()) {
                    binding?.viewPager?.offscreenPageLimit = channels.size
                }
                if (channels.isNotEmpty()) {
                    // Points at the first channel; the jump to discover below fires
                    // onPageSelected, which overwrites it when the page actually changes.
                    currentChannelId = channels[0].id ?: 0
                }
                binding?.magicIndicator?.navigator?.notifyDataSetChanged()
                binding?.viewPager?.adapter?.notifyDataSetChanged()
                // 定位到 discover 频道，找不到时为 -1，列表为空时为 0
                val item = effect.communityChannels?.indexOfFirst { it.channelCode == "discover" } ?: 0
                // The elvis operator binds tighter than `>`. So with 4 channels and discover at
                // index 2 the check is 4 > 2 and page 2 is shown, while a null list gives 0 > 0
                // and nothing moves.
                if (binding?.viewPager?.adapter?.itemCount ?: 0 > item) {
                    binding?.viewPager?.setCurrentItem(item)
                }
            }

            is CommunityHomeEvent.WelcomeBeanData -> {
                effect.welcomeBean?.let {
                    // The guidance dialog is shown only when the event carries a welcome bean.
                    CommunityGuidanceDialog.show(childFragmentManager, it)
                }
            }

            is CommunityHomeEvent.ShowCommunityAchievement -> {
                Log.e("TAG", "handleEffect: ${effect.data}")
                if (effect.data != null) {
                    // The single achievement is wrapped in a one-item list, because the dialog
                    // takes an AchieveListBean.
                    AchievementDialog.newInstance(
                        AchieveListBean(
                            achieveList = mutableListOf(effect.data)
                        ),
                        1
                    ).showDialog(requireContext(), "AchievementDialog")
                }
            }
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Subscribes before loadInitialData runs, so state and effects produced by those loads
        // have a receiver.
        viewModel.observe(this, state = ::render, sideEffect = ::handleEffect)
        // The tabs are built while `channels` is still empty, so both adapters report zero items
        // until the channel effect arrives.
        setupTabs()
        loadInitialData()
        // Reloads user info after a profile edit elsewhere, which refreshes the avatar through
        // render.
        LiveEventBus.get<Any>("UpdateCommunityUserInfoSuccess").observe(this) {
            viewModel.loadUserInfo()
        }
        // After a publish, goes to the discover tab if one exists, otherwise to the index sent
        // with the event. For example, with no discover tab and index 2 out of 3 tabs, page 2 is
        // shown. The same index is then re-posted on another key after 300 ms.
        LiveEventBus.get("PublishCommunitySuccess", Int::class.java).observe(this) { openChannelsIndex ->
            val item = channels.withIndex()
                .find { (_, value) -> value.channelCode == "discover" }?.index
                ?: openChannelsIndex
            if (binding?.viewPager?.adapter?.itemCount ?: 0 > item) {
                binding?.viewPager?.setCurrentItem(item)
            }
            //发布成功的通知
            LiveEventBus.get<Any>("HomePagePublishCommunitySuccess").postDelay(openChannelsIndex, 300)

        }
        binding?.toPublish?.setThrottledClickListenerSeconds {
            // Navigation to the publish screen happens only inside the storage-permission
            // callback.
            PermissionHelper.requestStorage(requireActivity()) {
                RouteNavigator.getInstance().navigate(
                    "/community/PublishCommunity",
                    context
                ) {
                    it.withLong("choiceImage", 1)
                    it.withBoolean("nativeJump", true)
                }

            }
        }

        // The tip stays visible until the cached flag is set, which onPause does.
        binding?.toPublishTips?.setVisibleOrGone(!CommunityUserCache.getInstance().isShowPublishTips())
        // The welcome data is requested only while the first-login flag is still false.
        if (!CommunityUserCache.getInstance().isFirstLoginCommunity()) {
            viewModel.loadWelcome()
        }
        // The edit-name hint stays visible until the flag is set by tapping either the hint or the
        // avatar.
        if (!CommunityUserCache.getInstance().isFirstEditNickName()) {
            binding?.ivUpdateUserName?.visibility = View.VISIBLE
        } else {
            binding?.ivUpdateUserName?.visibility = View.GONE
        }
        binding?.ivUpdateUserName?.setThrottledClickListenerSeconds {
            CommunityUserCache.getInstance().setFirstEditNickName(true)
            binding?.ivUpdateUserName?.gone()
        }
        binding?.userHead?.setThrottledClickListenerSeconds {
            CommunityUserCache.getInstance().setFirstEditNickName(true)
            binding?.ivUpdateUserName?.gone()
            RouteNavigator.getInstance().navigate(
                "/community/CommunityUserHomePage",
                context
            ) {
                val personalInfoVO = CommunityUserCache.getInstance().getUserInfo()
                val personId = personalInfoVO?.userVO?.personId
                // Falls back to person id 0 when no user info is cached.
                it.withLong("personId", personId ?: 0L)
            }
        }
    }

    private fun setupTabs() {
        binding?.magicIndicator?.isActivated = true
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = false

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Both counts are read live from `channels`, so a notifyDataSetChanged is enough to
            // pick up new data.
            override fun getCount(): Int = channels.size

            // No indicator is drawn; the selected tab is shown only by the title colour, the bold
            // text and the divider set below.
            override fun getIndicator(context: Context?): IPagerIndicator? = null

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(requireContext()).apply {
                    setContentView(R.layout.view_community_tab)
                }

                val tvTitle: TextView = commonPagerTitleView.findViewById(R.id.tv_title)
                val titleDividerView: View = commonPagerTitleView.findViewById(R.id.titleDividerView)
                tvTitle.text = channels[index].name
                commonPagerTitleView.setOnPagerTitleChangeListener(
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            tvTitle?.let {
                                it.setTextColor(Color.parseColor("#E5000000"))
                            }
                            tvTitle.paint.isFakeBoldText = true
                            titleDividerView.setVisibleOrInvisible(true)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            tvTitle?.let {
                                it.setTextColor(Color.parseColor("#a6000000"))
                            }
                            tvTitle.paint.isFakeBoldText = false
                            titleDividerView.setVisibleOrInvisible(false)
                        }

                        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        }

                        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        }
                    }
                )
                commonPagerTitleView.setThrottledClickListenerSeconds {
                    // The channel id is posted only when the tapped tab is not already the current
                    // page (or the pager is gone). The page is set either way.
                    if (binding?.viewPager?.takeIf { it.currentItem == index } == null) {
                        LiveEventBus.get<Any>("commonNavigatorClickItem").post(channels[index].id)
                    }
                    binding?.viewPager?.setCurrentItem(index)
                }

                return commonPagerTitleView
            }
        }
        binding?.magicIndicator?.setNavigator(commonNavigator)

        binding?.viewPager?.overScrollMode = View.OVER_SCROLL_NEVER
        (binding?.viewPager?.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER

        // Passing the fragment ties the page fragments to this fragment's child manager and
        // lifecycle.
        binding?.viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = channels.size

            override fun createFragment(position: Int): Fragment {
                // Each page gets the channel id (0 when null), its position and the channel code.
                return PostListFragment.newInstance(
                    channels[position].id ?: 0L,
                    position,
                    1,
                    10,
                    channels[position].channelCode,
                    null
                )
            }
        }

        commonNavigator.adapter?.notifyDataSetChanged()
        // The callback is a field, so the same instance can be unregistered in onDestroyView.
        binding?.viewPager?.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * The tab strip is not bound to the pager, so these three callbacks pass scroll, offset and
     * selection to it by hand.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            binding?.magicIndicator?.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            binding?.magicIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            // The guard avoids indexing an empty list; positions otherwise come from an adapter
            // sized by `channels`.
            if (channels.isNotEmpty()) {
                currentChannelId = channels[position].id ?: 0L
            }
            binding?.magicIndicator?.onPageSelected(position)
            // Audio playback is stopped and the video engine notified on every page change.
            voicePlayer.stopWhenBound()
            videoEngine.onPageSelected()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the pager from calling back into this fragment once its view is torn down.
        binding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onPause() {
        super.onPause()
        // Marks the publish tip as seen, so it stays hidden on later views, and hides it after a
        // 100 ms delay.
        CommunityUserCache.getInstance().setShowPublishTips(true)
        binding?.toPublishTips?.apply {
            postDelayed({
                gone()
            }, 100)
        }
        // Pausing notifies the video engine in the same way a page change does.
        videoEngine.onPageSelected()
    }

    override fun onResume() {
        super.onResume()
        viewModel.updateStatus(2)
    }

    /**
     * Only the user info from the state is used, to set the avatar.
     */
    private fun render(state: CommunityHomeState) {
        state.userInfo?.let {
            binding?.userHead?.setFace(it.userVO?.avatarUrl)
        }
    }

    private fun loadInitialData() {
        // Results come back through handleEffect for the channels and through render for the user
        // info.
        viewModel.loadChannels()
        viewModel.loadUserInfo()
    }

}
