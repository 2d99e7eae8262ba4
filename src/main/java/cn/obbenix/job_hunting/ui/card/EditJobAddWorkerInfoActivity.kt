/*
 * Lets the user add or edit one project work experience for a worker card and save it through
 * WorkerCardViewModel. When a "json" extra is present, initExperienceInfo copies that experience
 * into the screen's fields and views; otherwise the form starts empty. The address, professions,
 * category, scale and dates live in activity fields that pickers, dialogs and LiveEventBus results
 * update, and most of these changes call updateSubmitEnabled to gate the confirm button. The
 * confirm click first checks verification, then builds a ProjectExperiences from those fields and
 * saves it. handlerEffect then reacts to the view model's effects with loading, toasts, field
 * errors, a refresh broadcast and finishing the screen.
 */
package cn.obbenix.job_hunting.ui.card

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.job_hunting.R
import intent.HuntCardIntent
import intent.WorkerCardState
import cn.obbenix.job_hunting.databinding.ItemProfessionOrSalaryBrgBinding
import cn.obbenix.job_hunting.databinding.ItemSkillTypeBinding
import cn.obbenix.job_hunting.databinding.ItemSkillTypeDetailGrayBinding
import cn.obbenix.job_hunting.databinding.JobAddWorkInfoLayoutBinding
import cn.obbenix.job_hunting.dialog.DictionaryDialog
import cn.obbenix.job_hunting.dialog.ProjectTypeDialog
import cn.obbenix.job_hunting.pojo.ProjectExperiences
import cn.obbenix.job_hunting.pojo.ProjectExperiences.Professions
import cn.obbenix.job_hunting.pojo.convertToLocalProfessionSkill
import cn.obbenix.job_hunting.pojo.convertToProfessionSkill
import cn.obbenix.job_hunting.viewmodel.WorkerCardViewModel
import cn.obbenix.login_services.LoginUIProvider
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.ui.dialogs.DateRangeDialog
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.user_services.services.UserManagerService
import com.gyf.immersionbar.ImmersionBar
import json.JsonHolder
import app.ext.formatTimestamp
import app.ext.parseDate
import app.ext.setupRecyclerView
import app.ext.setThrottledClickListener
import app.ext.gone
import app.ext.showAppToast
import app.ext.showToastMessage
import java.util.Calendar

/**
 * Bound to job_add_work_info_layout through BaseDbActivity; binding is nullable, so every view
 * access here goes through a safe call.
 */
class EditJobAddWorkerInfoActivity : BaseDbActivity<JobAddWorkInfoLayoutBinding>() {

    /**
     * Colours the status bar with bg_f6f6f6 and enables ImmersionBar's automatic dark icons for
     * both the status and navigation bars; keyboard handling follows isFitsSystem().
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .reset()
            .fitsSystemWindows(true)
            .statusBarColor(cn.obbenix.resources.R.color.bg_f6f6f6)
            .autoDarkModeEnable(true, 0.2f)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .keyboardEnable(isFitsSystem())
            .init()
    }

    override fun getLayout(): Int = R.layout.job_add_work_info_layout

    private val workerCardViewModel by viewModels<WorkerCardViewModel>()
    /**
     * Nullable because getService may return no implementation; the confirm click lets a null
     * service fall through to submission.
     */
    private val userManagerService: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(
            UserManagerService::class.java
        )
    }
    /**
     * Card id from the "id" extra; a non-empty value switches the title to editing, and it is the
     * id passed to deleteExperience.
     */
    private val cardIdLazy: String? by lazy { intent.getStringExtra("id") }
    /**
     * Form state kept beside the views: the address comes from the city picker or the loaded
     * experience, and each name/code pair comes from the type and scale dialogs; all of them are
     * copied into the saved ProjectExperiences.
     */
    var address: ProjectExperiences.Address? = null
    val professions: MutableList<Professions> = mutableListOf()
    var projectCategoryCode: String? = ""
    var projectCategoryName: String? = ""
    var projectScaleCode: String? = ""
    var projectScaleName: String? = ""
    /**
     * Start and end of the work range as delivered by DateRangeDialog; both stay 0 until a range
     * is picked or loaded, and both are displayed in yyyy-MM form.
     */
    var workStartDate: Long = 0
    var workEndDate: Long = 0
    private val loginUIProvider by lazy { RouteNavigator.getInstance().getService(LoginUIProvider::class.java) }

    /**
     * Experience being edited, parsed leniently from the "json" extra; it is null when the extra
     * is absent, which leaves the form empty and the delete button hidden.
     */
    val experienceLazy: ProjectExperiences? by lazy {
        intent.getStringExtra("json")?.let {
            JsonHolder.moshi.adapter(ProjectExperiences::class.java).lenient()
                .fromJson(it)
        }
    }

    /**
     * Shows one card per profession; each card holds a skill row per skill and a gray chip for
     * each child of that skill.
     */
    private val adapter =
        object : BaseListAdapter<Professions, BaseViewHolder>(R.layout.item_profession_or_salary_brg) {
            override fun convert(
                holder: BaseViewHolder,
                item: Professions?,
                position: Int
            ) {
                holder.getBinding<ItemProfessionOrSalaryBrgBinding> {
                    // 标题：工种名
                    titleText.text = item?.name.toString()

                    // 先清空旧内容
                    skillLayout.removeAllViews()
                    // Rows are rebuilt on every bind, so the removeAllViews calls keep a recycled
                    // holder from stacking rows left over from its previous item.
                    val inflater = LayoutInflater.from(root.context)

                    item?.skills?.forEach { skill ->
                        // 每个 skills 生成一行
                        val skillVb = DataBindingUtil.inflate<ItemSkillTypeBinding>(
                            inflater,
                            R.layout.item_skill_type,
                            null,
                            false
                        )
                        skillVb.skill.text = skill.name

                        // 清空子项
                        skillVb.skillFlow.removeAllViews()

                        // 追加灰色子项 chips
                        skill.children?.forEach { child ->
                            val chipVb = DataBindingUtil.inflate<ItemSkillTypeDetailGrayBinding>(
                                inflater,
                                R.layout.item_skill_type_detail_gray,
                                null,
                                false
                            )
                            chipVb.name.text = child.name
                            skillVb.skillFlow.addView(chipVb.root)
                        }

                        skillLayout.addView(skillVb.root)
                    }

                    // 点击编辑、删除
                    root.setThrottledClickListener {
                        // Tapping a card opens the modify flow for that profession and passes
                        // every current profession as JSON; the edited result comes back through
                        // the modifyWorkType event.
                        loginUIProvider?.let { provider ->
                            val context = this@EditJobAddWorkerInfoActivity
                            val list = getProfessionJsonList()
                            // A missing professionId is sent as 0L.
                            provider.modifyWorkType(context, 0, professions[position].professionId ?: 0L, list, null)
                        }
                    }
                    ivDel.setThrottledClickListener {
                        this@EditJobAddWorkerInfoActivity.showCommDialog {
                            this.title("确认删除")
                            this.content("确认删除此工种和技能吗？")
                            this.positiveButton("删除") {
                                // Removal happens only on the positive button;
                                // refreshProfessionList then rebinds the list, updates the add
                                // button and rechecks the confirm button.
                                professions.removeAt(position)
                                refreshProfessionList()
                            }
                            this.negativeButton("取消") {}
                        }
                    }
                }
            }
        }

    /**
     * Fills the form from experienceLazy and shows the delete button; for a new experience it
     * returns at once and changes nothing.
     */
    private fun initExperienceInfo() {
        //初始化工作经历的信息（如果有）
        if (experienceLazy == null) return
        binding?.cancelButton?.run {
            visibility = View.VISIBLE
        }
        binding?.jobProjectNameErrorItem?.editText?.setText(experienceLazy?.projectName.toString())
        binding?.cancelButton?.setThrottledClickListener {
            this@EditJobAddWorkerInfoActivity.showCommDialog {
                this.title("确认删除")
                this.content("确认删除工作经历？")

                this.positiveButton("删除") {
                    // Deletes by cardIdLazy, using an empty string when the id extra is missing;
                    // the outcome arrives as an effect in handlerEffect.
                    workerCardViewModel.deleteExperience(cardIdLazy.orEmpty())
                }
            }
        }
        address = experienceLazy?.address
        // Shows province and city joined by a space, unlike the picker result, which collapses an
        // equal province and city to one name.
        binding?.fromSelectProAddressItem?.setContent(
            "${experienceLazy?.address?.province} ${experienceLazy?.address?.city}"
        )
        // Clearing first keeps a repeated call from duplicating professions.
        professions.clear()
        professions.addAll(experienceLazy?.professions ?: emptyList())
        refreshProfessionList()
        projectCategoryName = experienceLazy?.projectCategoryName
        projectCategoryCode = experienceLazy?.projectCategoryCode
        projectScaleCode = experienceLazy?.projectScaleCode
        projectScaleName = experienceLazy?.projectScaleName

        binding?.fromScaleItem?.setContent(projectScaleName)
        binding?.fromSelectProTypeItem?.setContent(projectCategoryName)

        // Missing dates become 0, and the range text is still shown, so the time check in
        // updateSubmitEnabled sees content.
        workStartDate = experienceLazy?.workStartDate ?: 0L
        workEndDate = experienceLazy?.workEndDate ?: 0L
        binding?.fromWorkerTimeItem?.setContent(
            "${workStartDate.formatTimestamp("yyyy-MM")} ~ ${workEndDate.formatTimestamp("yyyy-MM")}"
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Subscribes render to state and handlerEffect to one-off effects before any view setup.
        workerCardViewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)

        initStatusBar()
        setupViews()
        observeEvents()

        // Runs after setupViews so the adapter is already attached and the text watcher already
        // exists when the loaded name is set; the following updateSubmitEnabled covers a new
        // experience, where nothing else has run the check.
        initExperienceInfo()

        updateSubmitEnabled()
    }

    /**
     * 渲染页面
     */
    private fun render(state: WorkerCardState) {
    }

    /**
     * 处理事件
     */
    private fun handlerEffect(effect: HuntCardIntent) {

        // Reset and SetStatus bracket a request by showing and then hiding loading; ValueEmitted
        // broadcasts a refresh with an empty payload and closes the screen.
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
            is HuntCardIntent.ValueEmitted -> {
                LiveEventBus.get<String>("refreshWorkerCardData").post("")
                finish()
            }

            is HuntCardIntent.SetErrorCode -> {
                // Only the listed codes act, and any other code is ignored. One code marks the
                // project name field with an error, one shows an incomplete-info toast, and "200"
                // posts the code on refreshWorkerCardData and finishes.
                when (effect.code) {
                    "43020101" -> {
                    }
                    "43020102" -> {
                        binding?.jobProjectNameErrorItem?.setError(true)
                        binding?.jobProjectNameErrorItem?.showError(true, "请勿提交非法内容，项目名请修改")
                    }
                    "43020104" -> {
                        showAppToast("信息不全")
                    }
                    "200" -> {
                        showAppToast("保存成功")
                        LiveEventBus.get<String>("refreshWorkerCardData").post(effect.code)
                        finish()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * 初始化视图
     */
    fun setupViews() {
        binding?.run {
            recyclerView.setupRecyclerView(this@EditJobAddWorkerInfoActivity.adapter)
            // The input filter caps project names at 50 characters.
            jobProjectNameErrorItem.editText.filters = arrayOf(InputFilter.LengthFilter(50))

            jobProjectNameErrorItem.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                // Any edit clears the name error set by handlerEffect and rechecks the confirm
                // button.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding?.jobProjectNameErrorItem?.showError(false, "")
                    updateSubmitEnabled()
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
            fromSelectProAddressItem.setThrottledClickListener {
                // Passes the current city code, or an empty string, as the only preselected entry;
                // the chosen region comes back through the choiceRegionResult event.
                val addresses = mutableListOf<String>().apply {
                    add(address?.cityCode ?: "")
                }
                loginUIProvider?.selectCity(this@EditJobAddWorkerInfoActivity, "选择项目所在地", addresses, true, true, false, "", false)
            }

            fromWorkerTimeItem.setThrottledClickListener {
                val dialog =
                    DateRangeDialog { range ->
                        workStartDate = range.first
                        // The range end points go straight into the fields and the display, and
                        // then the confirm button is rechecked.
                        workEndDate = range.second
                        fromWorkerTimeItem.setContent(
                            "${workStartDate.formatTimestamp("yyyy-MM")} ~ ${workEndDate.formatTimestamp("yyyy-MM")}"
                        )
                        updateSubmitEnabled()
                    }
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
                val endDate = calendar.timeInMillis
                // Passes the current time as maxDate; minDate is put only when the fixed date
                // string parses, and the yyyy-MM pattern matches the displayed format.
                dialog.arguments = Bundle().apply {
                    "1980-02-00".parseDate("yyyy-MM-dd")?.let {
                        putLong("minDate", it.toLong())
                    }
                    putInt("dateMode", 1)
                    putLong("maxDate", endDate)
                    putString("pattern", "yyyy-MM")
                    putBoolean("canStartDataEqualsEndDate", true)
                }
                dialog.show(supportFragmentManager, "DateRangeDialog")
            }

            // Opens the profession picker with the current list as JSON; a pick arrives through
            // selectWorkType and is appended.
            addLayout.setThrottledClickListener {
                val addresses = getProfessionIds()
                loginUIProvider?.selectWorkType(this@EditJobAddWorkerInfoActivity, 0, getProfessionJsonList())
            }

            fromSelectProTypeItem.setThrottledClickListener {
                val projectTypeDialog =
                    ProjectTypeDialog(
                        fromSelectProTypeItem.getContent().toString()
                    ) { bean ->
                        projectCategoryName = bean?.name
                        // A null bean from the dialog clears both the name and the code; the
                        // category is not part of the submit check.
                        projectCategoryCode = bean?.code
                        fromSelectProTypeItem.setContent(projectCategoryName)
                    }
                projectTypeDialog.show(supportFragmentManager, "ProjectTypeDialog")
            }

            fromScaleItem.setThrottledClickListener {
                val dictionaryDialog = DictionaryDialog(
                    fromScaleItem.getContent().toString()
                ) { beans ->
                    projectScaleName = beans?.title
                    // The same null handling applies to the scale; the dialog reads its title and
                    // dictionary key from the bundle set below.
                    projectScaleCode = beans?.code
                    fromScaleItem.setContent(projectScaleName)
                }
                val bundle = Bundle()
                bundle.putString("title", "选择建筑规模")
                bundle.putString("key", "buildingScale")
                dictionaryDialog.arguments = bundle
                dictionaryDialog.show(supportFragmentManager, "DictionaryDialog")
            }

            binding?.run {
                this.confirmButton.setThrottledClickListener {
                    // Only an explicit not-verified answer blocks saving; a missing service or a
                    // null isVerified falls through to submit. After verification, the authSuccess
                    // event submits automatically.
                    if (userManagerService?.isVerified?.not() == true) {
                        this@EditJobAddWorkerInfoActivity.showCommDialog {
                            title("实名认证提示")
                            content("你尚未完成实名认证，无法保存【我的名片】，请先完成实名认证")
                            this.negativeButton("取消", {
                            })
                            this.positiveButton("去实名", {
                                RouteNavigator.getInstance()
                                    .navigate("/login/AuthActivity", this@EditJobAddWorkerInfoActivity) {
                                        it.withString("KEY", "MINE")
                                    }
                            })
                        }
                    } else {
                        submitWorkerCard()
                    }
                }
            }

            // The title chooses edit or add from the id extra alone, whether or not json was
            // passed.
            titleBar.setTitle(
                if (cardIdLazy.orEmpty().isNotEmpty()) {
                    "编辑工作经历"
                } else {
                    "添加工作经历"
                }
            )
        }
    }

    /**
     * Example: with 9 professions the add entry stays visible; adding a tenth hides it, and
     * deleting one shows it again.
     */
    private fun refreshProfessionList() {
        adapter.setList(professions)
        val professionIds = adapter.data
        if (professionIds.size < 10) {
            binding?.addLayout?.setVisibility(View.VISIBLE)
        } else {
            binding?.addLayout?.setVisibility(View.GONE)
        }
        updateSubmitEnabled()
    }


    /**
     * 观察事件流
     */
    private fun observeEvents() {

        LiveEventBus.get("choiceRegionResult", String::class.java).observe(this) { region ->

            address = JsonHolder.moshi.adapter(ProjectExperiences.Address::class.java)
                .lenient().fromJson(region!!)

            // When province and city are equal, only the city is shown; for example, province X
            // with city X shows "X", while differing names show both, separated by a space.
            val content = if (address?.province == address?.city) {
                address?.city.toString()
            } else {
                "${address?.province} ${address?.city}"
            }

            binding?.fromSelectProAddressItem?.setContent(content)
            updateSubmitEnabled()
        }

        // Appends the picked profession without checking for an existing id, converting each skill
        // label with convertToProfessionSkill.
        LiveEventBus.get("selectWorkType", String::class.java).observe(this) { content ->
            Log.e("TAG", "initEvent: $content")
            val adapter = JsonHolder.moshi.adapter(ProjectExperiences.LocalProfession::class.java).lenient().
                fromJson(content!!)
            adapter?.run {
                val nameR = name
                val idR = id
                val skills = skillLabel?.map { workType ->
                    workType.convertToProfessionSkill()
                }
                professions.add(Professions(false, nameR, idR, skills))
                refreshProfessionList()
                updateSubmitEnabled()
            }
        }

        LiveEventBus.get("modifyWorkType", String::class.java).observe(this) { content ->
            val adapter = JsonHolder.moshi.adapter(ProjectExperiences.LocalProfession::class.java).lenient().
                fromJson(content!!)
            adapter?.run {
                val nameR = name
                val idR = id
                val skills = skillLabel?.map { workType ->
                    workType.convertToProfessionSkill()
                }
                val element = Professions(false, nameR, idR, skills)
                // Replaces every entry whose professionId matches; if none matches, the list stays
                // unchanged.
                professions.forEachIndexed { index, profession ->
                    if (profession.professionId == element.professionId) {
                        professions[index] = element
                    }
                }
                refreshProfessionList()
                updateSubmitEnabled()
            }
        }

        // Submits again once verification completes elsewhere, reusing the current field values.
        LiveEventBus.get<Boolean>("authSuccess").observe(this) {
            submitWorkerCard()
        }

        LiveEventBus.get<Boolean>("authMergeSuccess").observe(this) {
            RouteNavigator.getInstance()
                .getService(StartUpConfigService::class.java)
                ?.toNextPage(this, true)
        }
    }

    private fun submitWorkerCard() {
        // The id comes from the loaded experience, so it is null for a new one; projectName is
        // read from the edit text at submit time.
        val experience = ProjectExperiences(address = address, id = experienceLazy?.id, professions = professions, projectCategoryName = projectCategoryName, projectCategoryCode = projectCategoryCode, projectName = binding?.jobProjectNameErrorItem?.editText?.text.toString(),
            projectScaleName = projectScaleName, projectScaleCode = projectScaleCode, workEndDate = workEndDate, workStartDate = workStartDate)
        // saveType tells saveWorkerCard that this save carries a project experience.
        val type = "PROJECT_EXPERIENCE"
        workerCardViewModel.saveWorkerCard(
            projectExperience = experience, saveType = type
        )
    }

    /**
     * Enables confirm only when the project name is non-empty, an address is set, at least one
     * profession exists and the time item shows text; category and scale are not checked.
     */
    fun updateSubmitEnabled() {
        binding?.let { bd ->
            val hasBasic = bd.jobProjectNameErrorItem.editText.text.length>0 && address != null
            val hasProfession = professions.isNotEmpty()
            val hasTime = !bd.fromWorkerTimeItem.getContent().isNullOrEmpty() && bd.fromWorkerTimeItem.getContent().orEmpty().isNotEmpty()
            bd.confirmButton.isEnabled = hasBasic  && hasProfession && hasTime
        }
    }
    /**
     * Serialises each profession as LocalProfession JSON for the picker screens, turning a null id
     * into 0, a null name into an empty string and null skills into an empty list.
     */
    fun getProfessionJsonList(): List<String> =
        professions.map { p ->
            ProjectExperiences.LocalProfession(
                id = p.professionId ?: 0,
                name = p.name.orEmpty(),
                skillLabel = p.skills?.map { it.convertToLocalProfessionSkill() } ?: emptyList()
            )
        }.map { JsonHolder.moshi.adapter(ProjectExperiences.LocalProfession::class.java).lenient().toJson(it) }

    /**
     * Returns the ids as strings from the adapter data, where a null id becomes the text "null".
     */
    fun getProfessionIds() = adapter.data.map { "${it?.professionId}" }

}
