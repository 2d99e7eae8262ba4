/*
 * Shows the user's profile page, driven by the UserV3ViewModel state that Orbit delivers: every
 * state passes through render, which rebinds the header and rebuilds the menu. Both onResume and
 * pull-to-refresh call viewModel.refresh, so new data reaches the views only by way of render and
 * never directly. initView wires each header control to a RouteNavigator route, and some routes
 * take extras read from UserManager's current user when the click happens. Role checks go through
 * a UserManagerService that may be null, so a missing service counts as "not that role".
 */
package cn.obbenix.user.v3

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.ext.TextJoiner
import cn.obbenix.ui.weights.SimpleDividerDecoration
import cn.obbenix.user.R
import cn.obbenix.user.databinding.FragmentWMineV4Binding
import cn.obbenix.user.pojo.manager.UserManager
import cn.obbenix.user.ui.FeatureToggles
import cn.obbenix.user.v2.pojo.Operate
import cn.obbenix.user.v2.viewmodel.UserV3ViewModel
import cn.obbenix.user.v3.adapter.MinePageAdapterV2
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.services.UserManagerService
import contract.UserEffect
import contract.UserState
import org.orbitmvi.orbit.viewmodel.observe
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.ClickUtils
import utils.DensityUtils
import utils.RecyclerSetup
import app.ext.showToastMessage

class WMineFragmentV4 : BaseDbFragment<FragmentWMineV4Binding>() {

    val viewModel: UserV3ViewModel by viewModels()
    private val userManager by lazy { UserManager.getInstance() }
    /**
     * Looked up lazily and nullable, so every role check is written as `?.isX() == true`, which is
     * false when the service is absent.
     */
    private val userManagerService by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }
    private val commRepositoryService by lazy {
        RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
    }

    /**
     * Assigned only at the end of initView, so a render that runs before then skips setList and
     * the menu waits for the next state.
     */
    var adapter: MinePageAdapterV2? = null
    /**
     * One list instance is cleared and refilled on every render, then handed to setList each time.
     */
    private val operates = mutableListOf<Operate>()
    override fun getLayout() = R.layout.fragment_w_mine_v4

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        viewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)
        dbContentView?.apply {
            //证件
            ClickUtils.singleClick(businessLicense) {
                RouteNavigator.getInstance().navigate("/user/DocumentDetailActivity", requireContext()) {
                    it.withString("title", "营业执照")
                    it.withString("documentUrl", "https://docs.example/75b0be18ef089d7433d30393b60e9284.jpg")
                }
            }
            ClickUtils.singleClick(serviceLicense) {
                RouteNavigator.getInstance().navigate("/user/DocumentDetailActivity", requireContext()) {
                    it.withString("title", "人力资源服务许可证")
                    it.withString("documentUrl", "https://docs.example/e0e56ce72c029864798b799f5df5c68b.jpg")
                }
            }
            ClickUtils.singleClick(tvRole){
                RouteNavigator.getInstance().navigate("/user/selectRole", requireContext())
            }
            // Only leaders get the QR management screen; everyone else, including the case where
            // the service is null, gets the worker QR screen.
            ClickUtils.singleClick(ivMyQrCode) {
                if (userManagerService?.isLeader() == true) {
                    RouteNavigator.getInstance().navigate("/user/QRManagerActivity", requireContext())
                } else {
                    RouteNavigator.getInstance().navigate("/user/MyQrActivityWork", requireContext())
                }
            }
            ClickUtils.singleClick(ivQrCode){
                commRepositoryService?.readQrScan(requireActivity())
            }
            ClickUtils.singleClick(infoCard){
                RouteNavigator.getInstance().navigate("/resume/EditWorkActivity", requireContext()) { postcard ->
                    userManager.getUser()?.identityId?.let { identityId ->
                        postcard.withLong("workerId", identityId.toLong())
                    }
                }
            }
            ClickUtils.singleClick(llDocument){
                RouteNavigator.getInstance().navigate("/user/DocumentDetailActivity", requireContext())
            }

            // The index is taken from the user at click time. It is 1 only for a verified user
            // with needAuth == 1, the same case in which bindUser shows the "complete info"
            // prompt. Otherwise it is 0, including when there is no user.
            ClickUtils.singleClick(llAuth) {
                var index = 0
                userManager.getUser()?.let {
                    if (it.needAuth == 1 && it.isVerified) {
                        index = 1
                    }
                }
                RouteNavigator.getInstance().navigate("/login/AuthActivity", requireContext()) {
                    it.withString("KEY", "LOGIN")
                    it.withInt("index", index)
                }
            }

            viewRefresh?.apply {
                setOnRefreshListener {
                    onRefresh(it)
                }
                // Load-more is turned off, so the list only supports pull-to-refresh.
                setEnableLoadMore(false)
            }
        }

        val pageAdapter = MinePageAdapterV2()
        dbContentView?.apply {
            //分割线高度 0.5dp
            val density = BaseApp.getApp().resources?.displayMetrics?.density ?: 1.0f
            RecyclerSetup.setup(
                rcvMenu,
                pageAdapter,
                divider = SimpleDividerDecoration(
                    color = Color.parseColor("#14000000"),
                    dividerHeight = (0.5f * density).toInt(),
                    paddingStart = DensityUtils.dp2px(20, BaseApp.getApp()).toInt(),
                    paddingEnd = DensityUtils.dp2px(20, BaseApp.getApp()).toInt()
                ))
        }
        // Set after RecyclerSetup, so the adapter field refers to a list that is already attached.
        adapter = pageAdapter
    }

    private fun onRefresh(it: RefreshLayout) {
        viewModel.refresh()
        // Closes the header after 1000 ms, whether or not the new state has arrived by then.
        it.finishRefresh(1000)
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment comes back to the front, for example after returning from
        // the auth or role screens.
        viewModel.refresh()
    }

    /**
     * Both the header and the menu are rebuilt on every state, even when only one of them changed.
     */
    private fun render(state: UserState) {
        bindUser(state.user)
        refreshMenu()
    }

    private fun handlerEffect(effect: UserEffect) {
        // Only Toast effects have a visible result; every other effect is ignored.
        when (effect) {
            is UserEffect.Toast -> this@WMineFragmentV4.showToastMessage(effect.message)
            else -> {}//do nothing
        }
    }

    /**
     * Workers get five entries with the bank card first; everyone else, including when the service
     * is null, gets the four fixed entries.
     */
    private fun refreshMenu() {
        operates.clear()
        if (userManagerService?.isWorker() == true) {
            operates.add(
                Operate(
                    R.drawable.user_ic_btn_bankcard_v2,
                    "银行卡"
                )
            )
        }
        operates.add(
            Operate(
                R.drawable.user_ic_customer_service,
                "客服中心"
            )
        )
        operates.add(
            Operate(
                R.drawable.user_ic_btn_feedback_v2,
                "投诉与建议"
            )
        )
        operates.add(
            Operate(
                R.drawable.user_ic_btn_sign_v2,
                "签名管理"
            )
        )

        operates.add(
            Operate(
                R.drawable.user_ic_btn_setting_v2,
                "设置"
            )
        )
        adapter?.setList(operates)
    }


    /**
     * QR visibility is set even for a null user. All other fields change only when the user is
     * non-null, so a null user leaves the earlier values on screen.
     */
    private fun bindUser(user: User?) {
        dbContentView?.apply {
            //仅开关关闭时，对非工人、非班组长的班组管理员隐藏二维码
            ivMyQrCode.visibility = if (userManagerService?.isWorker() == true || userManagerService?.isLeader() == true) View.VISIBLE
                else if (userManagerService?.isTeamManager() == true) {
                if (FeatureToggles.FeatureFlags.isEnabled("CM_APP_CM_LEADER_0202")) View.VISIBLE else View.GONE
            } else View.VISIBLE
            if (user != null) {
                textViewUserName.text = user.realName
                imageViewHead.setFace(user.faceUrl)

                // Both views are made visible first because an earlier unverified bind may have
                // hidden them. Sex "0" then hides the icon again, "2" selects the man drawable,
                // and any other value selects woman1.
                if (user.isVerified) {
                    imageViewSex.visibility = View.VISIBLE
                    tvAge.visibility = View.VISIBLE
                    when (user.sex) {
                        "0" -> {
                            imageViewSex.visibility = View.GONE
                        }
                        "2" -> {
                            imageViewSex.setImageResource(cn.obbenix.resources.R.drawable.user_ic_sex_man)
                        }
                        else -> {
                            imageViewSex.setImageResource(cn.obbenix.resources.R.drawable.user_ic_sex_woman1)
                        }
                    }
                    // An age of 30 with an empty ethnic gives one element, "30 岁". A non-empty
                    // ethnic adds a second element for TextJoiner to join.
                    val joiner = arrayListOf<String>()
                    joiner.add("${user.age} 岁")
                    if (user.ethnic.isNotEmpty()) {
                        joiner.add(user.ethnic)
                    }
                    tvAge.setText(TextJoiner.join(joiner))
                } else {
                    imageViewSex.visibility = View.GONE
                    tvAge.visibility = View.GONE
                }
                // Hidden first, then reopened in two cases: verified with needAuth == 1 gives the
                // complete-info prompt, and unverified gives the real-name prompt. verifiedTag is
                // only ever made visible here, never hidden.
                llAuth.visibility = View.GONE
                if (user.isVerified) {
                    verifiedTag.visibility = View.VISIBLE
                    if (user.needAuth == 1) {
                        llAuth.visibility = View.VISIBLE
                        tvAuthorityReminder.text = "为满足监管要求，需要完善身份信息"
                        tvReminder.text = "去完善"
                    }
                } else {
                    llAuth.visibility = View.VISIBLE
                    tvAuthorityReminder.text = "认证实名身份，快速招工找工"
                    tvReminder.text = "去实名"
                }
                // The worker check comes first, then team manager. Any other case, including a
                // null service, falls through to the leader label.
                tvRole.text = if (userManagerService?.isWorker() == true) "我是工人" else {
                    if (userManagerService?.isTeamManager() == true) "我是班组管理员" else "我是班组长"
                }
            }
        }
    }
}
