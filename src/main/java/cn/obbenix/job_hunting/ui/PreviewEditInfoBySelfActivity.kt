/*
 * Lets the worker edit the basic profile fields of their card (work age, height, weight,
 * introduction) and save them. The starting values are parsed from the "workerInfo" JSON string
 * and turned into four rows in a Groupie RecyclerView. Every row sits inside one SectionAdapter. A
 * "modifyPersonalInfo" event carries a JSON wrapper that updates the matching row in the shared
 * items list. Saving sends the rows to WorkerCardViewModel. Its side effects then show or hide
 * loading, show toasts, flag the introduction row, or close the screen after posting a refresh
 * event.
 */
package cn.obbenix.job_hunting.ui

import android.os.Bundle
import androidx.activity.viewModels
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ActivityPreviewEditInfoBySelfBinding
import cn.obbenix.job_hunting.items.EditWorkerInfoItem
import cn.obbenix.job_hunting.items.EditWorkerTextItem
import cn.obbenix.job_hunting.pojo.EditWorkerInfoWrapper
import cn.obbenix.job_hunting.pojo.EditWorkerType
import cn.obbenix.job_hunting.pojo.WorkerBasicInfo
import cn.obbenix.job_hunting.viewmodel.WorkerCardViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.ui.section.SectionAdapter
import cn.obbenix.ui.weights.SpaceItemDecoration
import cn.obbenix.user_services.services.UserManagerService
import com.xwray.groupie.Group
import com.gyf.immersionbar.ImmersionBar
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import intent.HuntCardIntent
import app.ui2.readStringOr
import intent.WorkerCardState
import app.ext.setThrottledClickListener
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.ext.showToastMessage
import app.ext.dpToPx
import json.JsonHolder
import com.jeremyliao.liveeventbus.LiveEventBus
/**
 * 我的名片  编辑个人简介
 */
class PreviewEditInfoBySelfActivity : BaseDbActivity<ActivityPreviewEditInfoBySelfBinding>() {

    override fun getLayout(): Int = R.layout.activity_preview_edit_info_by_self

    /**
     * Side effects of this view model are handled in handlerEffect. submitPersonInfo is the only
     * place that starts a save.
     */
    val workerCardViewModel: WorkerCardViewModel by viewModels()

    private val userManagerService by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    private val groupAdapter by lazy { GroupAdapter<GroupieViewHolder>() }

    private val sectionAdapter by lazy { SectionAdapter() }

    /**
     * Parsed once, on first access. Any exception while reading or parsing is caught and gives
     * null, and then every row starts with a null description.
     */
    val workerBasicInfo: WorkerBasicInfo? by lazy {
        try {
            val workerInfo = readStringOr("workerInfo", "")
            JsonHolder.moshi.adapter(WorkerBasicInfo::class.java).lenient().fromJson(workerInfo)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The one list shared by setupViews, onModifyPersonalInfo, handlerEffect and submitPersonInfo.
     * Edits change the row wrappers in place, and each change must be followed by
     * sectionAdapter.update(items) before the list shows it.
     */
    private val items = ArrayList<Group>()

    override fun initView(savedInstanceState: Bundle?) {
        workerCardViewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)
        initStatusBar()
        setupViews()

        // These subscriptions are tied to this activity's lifecycle. "authSuccess" resumes a save
        // that was blocked by the verification check.
        LiveEventBus.get<Boolean>("authSuccess").observe(this) { onAuthSuccess(it) }
        LiveEventBus.get<Boolean>("authMergeSuccess").observe(this) { onAuthMergeSuccess(it) }
        LiveEventBus.get("modifyPersonalInfo", String::class.java).observe(this) { onModifyPersonalInfo(it) }
    }

    private fun setupViews() {
        binding?.apply {
            // The section is the only group in groupAdapter, so rows are always replaced through
            // sectionAdapter, not groupAdapter.
            groupAdapter.add(sectionAdapter)
            recyclerView.apply {
                // Leaves 20dp above the first row, 16dp below the last row and 16dp between rows,
                // each converted to whole pixels.
                val startSpace = 20.dpToPx(BaseApp.getAppContext()).toInt()
                val endSpace = 16.dpToPx(BaseApp.getAppContext()).toInt()
                val space = 16.dpToPx(BaseApp.getAppContext()).toInt()
                setupRecyclerView(
                    groupAdapter,
                    itemDecoration = SpaceItemDecoration(
                        space = space,
                        topSpace = startSpace,
                        bottomSpace = endSpace
                    )
                )
            }
            btGo.setThrottledClickListener {
                // If the service lookup returns null, the save goes ahead without any verification
                // check.
                if (userManagerService.let { it == null || it.isVerified() }) submitPersonInfo()
                else this@PreviewEditInfoBySelfActivity.showCommDialog {
                    title("实名认证提示")
                    content("你尚未完成实名认证，无法保存【我的名片】，请先完成实名认证")
                    negativeButton("取消") {}
                    positiveButton("去实名") {
                        // After verification, the auth flow's "authSuccess" event reaches
                        // onAuthSuccess, which submits the form with no second tap needed.
                        RouteNavigator.getInstance().navigate("/login/AuthActivity", this@PreviewEditInfoBySelfActivity) { it.withString("KEY", "MINE") }
                    }
                }
            }
        }
        // Rows are added in this order: age, height, weight, introduction. Numeric fields become
        // strings, and a missing value gives a null description.
        items.addAll(
            arrayListOf<Group>(
                EditWorkerInfoItem(
                    EditWorkerInfoWrapper(
                        EditWorkerType.WORKING_AGE,
                        workerBasicInfo?.workAge?.toString()
                    )
                ),
                EditWorkerInfoItem(
                    EditWorkerInfoWrapper(
                        EditWorkerType.WORKING_HEIGHT,
                        workerBasicInfo?.height?.toString()
                    )
                ),
                EditWorkerInfoItem(
                    EditWorkerInfoWrapper(
                        EditWorkerType.WORKING_WEIGHT,
                        workerBasicInfo?.weight?.toString()
                    )
                ),
                EditWorkerTextItem(
                    EditWorkerInfoWrapper(
                        EditWorkerType.WORKING_INTRO,
                        workerBasicInfo?.introduction
                    )
                )
            )
        )
        sectionAdapter.update(items)
    }

    private fun onAuthSuccess(b: Boolean?) {
        // The Boolean payload is ignored, so any post on "authSuccess" starts a submission.
        submitPersonInfo()
    }

    private fun onAuthMergeSuccess(b: Boolean?) {
        // The payload is ignored here too. The start-up service moves on to the next page, with
        // true passed as its flag.
        RouteNavigator.getInstance().getService(StartUpConfigService::class.java)?.toNextPage(this, true)
    }

    private fun onModifyPersonalInfo(value: String?) {
        val obj: EditWorkerInfoWrapper? = try {
            // A null payload makes value!! throw, and that is caught just like a parse failure, so
            // obj becomes null.
            JsonHolder.moshi.adapter(EditWorkerInfoWrapper::class.java).lenient().fromJson(value!!)
        } catch (e: Exception) {
            null
        }
        items.forEach { item ->
            if (item is EditWorkerInfoItem) {
                // Only a row whose type equals the event's type takes the new description. For
                // example, a WORKING_HEIGHT event changes only the height row.
                if (item.wrapper.type == obj?.type) item.wrapper.description = obj!!.description
            }
            if (item is EditWorkerTextItem) {
                if (item.wrapper.type == obj?.type) item.wrapper.description = obj!!.description
                // Every text row's error hint is cleared on each event, even when the event's type
                // belongs to another row.
                item.showError(false)
            }
        }
        sectionAdapter.update(items)
    }

    /**
     * State emissions are ignored. The screen reacts only to side effects.
     */
    fun render(state: WorkerCardState) {

    }

    fun handlerEffect(effect: HuntCardIntent) {
        // Reset shows the loading view and SetStatus hides it. Any other intent is ignored.
        when (effect) {
            is HuntCardIntent.Reset -> {
                showLoading()
            }
            is HuntCardIntent.ShowError -> {
                showAppToast(effect.message)
            }
            is HuntCardIntent.SetStatus -> {
                hideLoading()
            }
            is HuntCardIntent.SetErrorCode -> {
                // Codes are matched as strings. Any code not listed here produces no message.
                when (effect.code) {
                    "43020104" -> {
                        showAppToast("信息不全")
                    }

                    "200" -> {
                        showAppToast("保存成功")
                        // Listeners on "refreshWorkerCardData" are notified before the activity
                        // finishes, so the card screen can reload.
                        LiveEventBus.get<String>("refreshWorkerCardData").post(effect.code)
                        finish()
                    }

                    // introduction rejected: flag the text item with an error hint
                    "43020101" -> {
                        // The hint stays until the next "modifyPersonalInfo" event clears it in
                        // onModifyPersonalInfo.
                        items.forEach { item ->
                            if (item is EditWorkerTextItem) {
                                item.showError(true)
                                item.setErrorTip("请勿提交非法内容，介绍部分请修改")
                            }
                        }
                        sectionAdapter.update(items)
                    }
                }
            }
            else -> {}
        }
    }

    fun submitPersonInfo() {
        // Values are the rows' description strings. A null description becomes Int 0 for the
        // numeric fields, so a blank height is sent as "height" to 0.
        val netParams = mutableMapOf<String, Any>()
        items.forEach { item ->
            if (item is EditWorkerInfoItem) {
                // An info row whose type matches none of the three branches adds nothing to the
                // map.
                when {
                    item.wrapper.type == EditWorkerType.WORKING_AGE -> {
                        netParams["workAge"] = item.wrapper.description ?: 0
                    }

                    item.wrapper.type == EditWorkerType.WORKING_HEIGHT -> {
                        netParams["height"] = item.wrapper.description ?: 0
                    }

                    item.wrapper.type == EditWorkerType.WORKING_WEIGHT -> {
                        netParams["weight"] = item.wrapper.description ?: 0
                    }
                }
            } else if (item is EditWorkerTextItem) {
                // A null introduction is sent as an empty string, not 0.
                netParams["introduction"] = item.wrapper.description ?: ""
            }
        }
        // The whole map goes out as one save tagged "PERSON_INFO". The result comes back through
        // handlerEffect.
        workerCardViewModel.saveWorkerCard(personInfo = netParams, saveType = "PERSON_INFO")
    }

    override fun initStatusBar() {
        // Resets earlier ImmersionBar settings and then applies this screen's status bar colour.
        // Keyboard handling is switched on only when isFitsSystem() is true.
        ImmersionBar.with(this)
            .reset()
            .fitsSystemWindows(true)
            .statusBarColor(cn.obbenix.resources.R.color.bg_f6f6f6)
            .autoDarkModeEnable(true, 0.2f)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .keyboardEnable(isFitsSystem())
            .init()
    }
}
