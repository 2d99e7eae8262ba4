/*
 * Builds a recruitment post from up to four selected professions, each with its skills, and
 * submits it through PublishRecruitViewModel. The add row, a recommended work type or an existing
 * row opens a picker through LoginUIProvider. The picker's result comes back as WorkTypeWrapper
 * JSON on a LiveEventBus event. onProfessionJsonReceived then appends it to selectedProfessions or
 * replaces an entry, depending on editPosition, and calls refreshUi to redraw the list, counter
 * and buttons. View model state feeds render for the recommendation list, while effects drive the
 * loading display, toasts and navigation to the success screen after publishing.
 */
package cn.obbenix.job_hunting.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.adapter.SkillLabelAdapter
import intent.PublishEffect
import intent.PublishRecruitState
import cn.obbenix.job_hunting.databinding.ActivityPlatformPublishBinding
import cn.obbenix.job_hunting.databinding.ItemPlatformPublishRecommendSkillBinding
import cn.obbenix.job_hunting.databinding.ItemRecruitWorkTypeBinding
import cn.obbenix.job_hunting.databinding.JobHuntingWorkTypeBinding
import cn.obbenix.job_hunting.pojo.RecommendWorkType
import cn.obbenix.job_hunting.pojo.RecruitJobProfession
import cn.obbenix.job_hunting.pojo.WorkTypeWrapper
import cn.obbenix.job_hunting.utils.JobUtils.SkillsFormatter
import cn.obbenix.job_hunting.viewmodel.PublishRecruitViewModel
import cn.obbenix.login_services.LoginUIProvider
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import app.ui.util2.buildText as textSpan
import cn.obbenix.ui.weights.SpaceItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import app.ext.setThrottledClickListener
import app.ext.getColorFromRes
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.ext.showToastMessage
import app.ext.setVisibleOrGone
import app.ext.dpToPx
import json.JsonHolder

class PlatformPublishActivity : BaseDbActivity<ActivityPlatformPublishBinding>() {
    /**
     * Index of the entry the next picker result replaces, where -1 means append. The initial 0 is
     * reset to -1 by the refreshUi call in initView before any result can arrive.
     */
    private var editPosition: Int = 0

    /**
     * Looked up lazily and nullable, so every picker call uses ?. and does nothing if the service
     * is absent.
     */
    private val loginUIProvider: LoginUIProvider? by lazy {
        RouteNavigator.getInstance().getService(LoginUIProvider::class.java)
    }

    private val recommendWorkTypeAdapter =
        object : BaseListAdapter<RecommendWorkType, BaseViewHolder>(
            R.layout.item_platform_publish_recommend_skill,
        ) {
            // Shows only the recommendation's name. Clicks are handled by the listener set in
            // initView.
            override fun convert(holder: BaseViewHolder, item: RecommendWorkType?, position: Int) {
                holder.getBinding<ItemPlatformPublishRecommendSkillBinding> {
                    skillText.text = item?.name
                }
            }
        }

    private val publishViewModel by viewModels<PublishRecruitViewModel>()

    // 已选工种列表
    private val selectedProfessions = arrayListOf<RecruitJobProfession>()

    /**
     * Renders selectedProfessions: one row per profession with a nested block for each of its job
     * skills.
     */
    private val adapter: BaseListAdapter<RecruitJobProfession, BaseViewHolder> =
        object : BaseListAdapter<RecruitJobProfession, BaseViewHolder>(
            R.layout.item_recruit_work_type,
        ) {
            override fun convert(
                holder: BaseViewHolder,
                item: RecruitJobProfession?,
                position: Int
            ) {
                holder.getBinding<ItemRecruitWorkTypeBinding> {
                    workTypeName.text = item?.professionName
                    // Rows are reused, so skill blocks left from an earlier item are cleared
                    // before new ones are inflated.
                    workTypeLayout.removeAllViews()
                    item?.jobSkills?.forEach {
                        // Each skill gets its own flexbox RecyclerView whose SkillLabelAdapter
                        // lists that skill's children.
                        val binding = JobHuntingWorkTypeBinding.inflate(
                            LayoutInflater.from(holder.itemView.context),
                            workTypeLayout,
                            false
                        )
                        binding.textView.text = it.name
                        binding.recyclerView.layoutManager =
                            FlexboxLayoutManager(holder.itemView.context)
                        val skillAdapter = SkillLabelAdapter()
                        binding.recyclerView.adapter = skillAdapter
                        skillAdapter.setList(it.children)
                        workTypeLayout.addView(binding.root)
                    }
                    // Tapping a row marks it for replacement and opens the skill picker with the
                    // row's current data. If the formatter gives null, an empty string is sent as
                    // content.
                    root.setThrottledClickListener {
                        editPosition = position
                        val wrapper = SkillsFormatter.toWorkTypeWrapper(item)
                        val json = wrapper?.let {
                            JsonHolder.moshi.adapter(WorkTypeWrapper::class.java).lenient().toJson(it)
                        }
                        loginUIProvider?.openSkillSelect(
                            this@PlatformPublishActivity.getContext(),
                            content = json ?: "",
                            sourceBusiness = BUSINESS,
                            isModify = true
                        )
                    }
                    ivWorkTypeDelete.setThrottledClickListener {
                        // position is the one captured when this row was bound. refreshUi then
                        // resets the list, counter and add-row visibility.
                        selectedProfessions.removeAt(position)
                        refreshUi()
                    }
                }
            }
        }

    /**
     * Replaces recommendations only when the state carries a list. The section is shown only while
     * there are recommendations and nothing is selected yet.
     */
    private fun render(state: PublishRecruitState) {
        state.recommendWorkTypes?.let {
            recommendWorkTypeAdapter.setList(it)
        }
        binding?.run {
            layoutRecommendWorkType.setVisibleOrGone(
                recommendWorkTypeAdapter.data.isNotEmpty() && selectedProfessions.isEmpty()
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sends state to render and one-shot effects to handleEffect, with repeatLifecycle set to
        // CREATED.
        getPublishViewModel().observe(this, state = this::render, sideEffect = this::handleEffect, repeatLifecycle = Lifecycle.State.CREATED)
        binding?.apply {
            llAdd.setThrottledClickListener {
                // -1 makes the picker's result append a new profession instead of replacing one.
                editPosition = -1
                loginUIProvider?.openWorkTypeSelect(
                    this@PlatformPublishActivity.getContext(),
                    sourceBusiness = BUSINESS,
                    isModify = true
                )
            }
            // The consent toggle starts checked. Each tap flips isSelected and swaps the radio
            // icon to match, and the commit button checks this flag.
            ivPrivacy.isSelected = true
            ivPrivacy.setThrottledClickListener { vw ->
                vw.isSelected = !vw.isSelected
                ivPrivacy.setImageResource(
                    if (vw.isSelected) cn.obbenix.resources.R.drawable.ic_radio_on
                    else cn.obbenix.resources.R.drawable.ic_radio_off
                )
            }

            skillRecyclerView.setupRecyclerView(
                adapter,
                itemDecoration = SpaceItemDecoration(
                    verticalSpace = 12.dpToPx(BaseApp.getContext()).toInt()
                )
            )
            recyclerViewRecommendWorkType.setupRecyclerView(
                recommendWorkTypeAdapter,
                FlexboxLayoutManager(this@PlatformPublishActivity.getContext()),
                null
            )
            recommendWorkTypeAdapter.setOnItemClickListener { _, _, position ->
                editPosition = -1
                // The wrapper carries only the recommended professionId. Ids of professions
                // already chosen are passed as strings alongside it.
                val bean = recommendWorkTypeAdapter.data[position]
                val wrapper = WorkTypeWrapper(
                    professionId = bean.professionId,
                )
                loginUIProvider?.openSkillSelect(
                    this@PlatformPublishActivity.getContext(),
                    content = JsonHolder.moshi.adapter(WorkTypeWrapper::class.java).lenient()
                        .toJson(wrapper),
                    sourceBusiness = BUSINESS,
                    professionIds = selectedProfessions.map { it.professionId.toString() },
                    isModify = true,
                )
            }

            btnCommit.setThrottledClickListener {
                // Publishing is blocked with a toast until consent is checked. Otherwise the live
                // selectedProfessions list itself is handed to the view model.
                if (!ivPrivacy.isSelected) {
                    showAppToast("请先同意授权")
                } else {
                    getPublishViewModel().platformPublish(getSelectedProfessions())
                }
            }
        }
        // Run once before any result arrives, so the counter reads (0/4), commit is disabled and
        // editPosition is -1.
        refreshUi()
        // Both picker events go to the same handler. editPosition, not the event name, decides
        // between append and replace.
        LiveEventBus.get("selectWorkType", String::class.java).observe(this) {
            onProfessionJsonReceived(it.toString())
        }
        LiveEventBus.get("modifyWorkType", String::class.java).observe(this) {
            onProfessionJsonReceived(it.toString())
        }
        LiveEventBus.get("finishPlatformPublish", Boolean::class.java).observe(this) {
            finish()
        }
        LiveEventBus.get<Any>("modifyTeamType").observe(this) {
            // Recommendations are reloaded on this event only while nothing is selected.
            if (adapter.data.isNotEmpty()) return@observe
            getPublishViewModel().getRecommendWorkType(false)
        }
        // Initial recommendation load. The later reload on modifyTeamType passes false instead.
        getPublishViewModel().getRecommendWorkType(true)
    }

    private fun handleEffect(effect: PublishEffect) {
        when (effect) {
            is PublishEffect.ShowLoading -> {
                showLoading()
            }

            is PublishEffect.Toast -> showAppToast(effect.message)
            is PublishEffect.LoadingState -> {
                hideLoading()
            }

            is PublishEffect.PublishSuccess -> {
                // Null names become empty strings so the list keeps one entry per profession. It
                // is passed on as a Moshi JSON array string.
                val names = arrayListOf<String>()
                selectedProfessions.forEach {
                    names.add(it.professionName ?: "")
                }
                RouteNavigator.getInstance()
                    .navigate("/job_hunting/PublishSuccessActivity", this) { card ->
                        card.withBoolean("verifyStatus", effect.bean?.verifyStatus ?: true)
                        card.withBoolean("isPlatformPublish", true)
                        card.withString(
                            "professionNames",
                            JsonHolder.moshi.adapter(ArrayList::class.java)
                                .lenient()
                                .toJson(names)
                        )
                        card.withBoolean(
                            "formFindJob",
                            getBoolean("formFindJob", false)
                        )
                    }
            }

            else -> {}
        }
    }

    /**
     *  刷新ui
     */
    private fun refreshUi() {
        // Re-derives every selection-dependent piece of UI from selectedProfessions. It must run
        // after each change to that list.
        adapter.setList(selectedProfessions)
        binding?.platformGenerationWorkTypTag?.textSpan {
            append("工种及技能")
            // Appends the count in a muted colour. For example, two selections show (2/4).
            appendColor(
                "（${getSelectedProfessions().size}/4）",
                this@PlatformPublishActivity.getColorFromRes(cn.obbenix.resources.R.color.text_73000000)
            )
        }
        binding?.run {
            // The add row disappears at four selections, so appending stops at four. Editing
            // through a row tap still works.
            llAdd.setVisibleOrGone(getSelectedProfessions().size < 4)
        }
        binding?.btnCommit?.isEnabled = adapter.data.isNotEmpty()
        // Clears any pending edit so a later result appends unless a row is tapped again.
        editPosition = -1
        // Unlike render, this checks only whether the selection is empty, not whether
        // recommendations exist.
        binding?.layoutRecommendWorkType?.setVisibleOrGone(selectedProfessions.isEmpty())
    }

    // named apart from the view model property's own getter, which has this JVM name
    @JvmName("requirePublishViewModel")
    private fun getPublishViewModel(): PublishRecruitViewModel {
        return publishViewModel
    }

    fun onProfessionJsonReceived(json: String?) {
        // Null or unparsable input yields no wrapper. If the formatter then gives no bean, the
        // list is unchanged, but refreshUi still runs and clears editPosition.
        val wrapper = json?.let {
            JsonHolder.moshi.adapter(WorkTypeWrapper::class.java).lenient().fromJson(it)
        }
        val bean = SkillsFormatter.toRecruitJobProfession(wrapper)
        bean?.let {
            // For example, with three entries and editPosition 1, the second entry is overwritten
            // rather than a fourth being added.
            if (editPosition == -1) {
                selectedProfessions.add(bean)
            } else {
                selectedProfessions[editPosition] = bean
            }
        }
        refreshUi()
    }

    /**
     *
     * 获取选中的岗位
     */
    fun getSelectedProfessions(): ArrayList<RecruitJobProfession> {
        // Returns the backing list itself, so callers see later edits and can change it.
        return selectedProfessions
    }

    override fun getLayout() = R.layout.activity_platform_publish

    companion object {
        /**
         * Passed as sourceBusiness on every picker launch from this screen.
         */
        const val BUSINESS = "publish_recruit"
    }
}
