/*
 * Runs a form that collects a project name and four categorised choices, has the view model check
 * the name, and returns the entry to the caller. initData subscribes to the view model's state and
 * effects, then sets up the views and listeners, and finally requests the four option
 * dictionaries. render sorts the loaded options into per-category lists and re-applies any project
 * passed in through the intent. Dialog picks, the refill button and the passed-in project all
 * write the selected* fields, and each path re-runs isFormValid on the commit button. Commit sends
 * the trimmed name for checking, and only a NamesCheckedIntent effect that doesn't reject it
 * finishes with RESULT_OK.
 */
package cn.obbenix.job_hunting.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.R
import intent.InputProjectEffect
import intent.InputProjectState
import cn.obbenix.job_hunting.databinding.JobHuntingActivityInputProjectInfoBinding
import cn.obbenix.job_hunting.pojo.OptionBean
import cn.obbenix.job_hunting.pojo.RecruitProjectBean
import cn.obbenix.job_hunting.viewmodel.InputProjectViewModel
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.dialogs.SelectDialog
import app.ext.setThrottledClickListener
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.ext.makeVisible
import app.ext.gone
import app.ui2.readSerializable
import util.TouchEventHelper

class InputProjectInfoActivity : BaseDbActivity<JobHuntingActivityInputProjectInfoBinding>() {

    /**
     * Set only by a ProjectLoaded effect that carries a non-empty project; it is non-null exactly
     * while the title bar's right button is shown, and fillForm copies from it.
     */
    private var existingProject: RecruitProjectBean? = null

    override fun getLayout(): Int = R.layout.job_hunting_activity_input_project_info

    /**
     * Read lazily from the launching intent under KEY_MANUAL_PROJECT. When present, it pre-fills
     * the displayed text, relaxes isFormValid and drives restoreSelections.
     */
    val manualProjectInfo: RecruitProjectBean? by lazy { readSerializable<RecruitProjectBean?>(KEY_MANUAL_PROJECT) }

    val viewModel: InputProjectViewModel by viewModels()

    /**
     * Null means nothing is chosen. Build type and scale are required unless manualProjectInfo is
     * present; use category and structure are always optional.
     */
    private var selectedBuildScale: OptionBean? = null
    private var selectedBuildType: OptionBean? = null
    private var selectedUseCategory: OptionBean? = null
    private var selectedStructure: OptionBean? = null
    /**
     * Cleared and refilled on every render that carries options; each dialog receives a new
     * ArrayList built from the matching list.
     */
    private val buildScaleOptions: MutableList<OptionBean> = mutableListOf()
    private val buildTypeOptions: MutableList<OptionBean> = mutableListOf()
    private val useCategoryOptions: MutableList<OptionBean> = mutableListOf()
    private val structureOptions: MutableList<OptionBean> = mutableListOf()

    override fun initData(savedInstanceState: Bundle?) {
        // The observer is registered before loadOptions sends its request, so the options state
        // and the effects of that load are collected by render and handleEffect.
        viewModel.observe(this, state = ::render, sideEffect = ::handleEffect, repeatLifecycle = Lifecycle.State.CREATED)
        initViews()
        initListeners()
        loadOptions()
    }

    private fun initViews() {
        binding?.apply {
            // 默认隐藏标题栏右侧按钮
            titleBar.rightView.gone()

            // 右侧按钮点击后回填已有项目
            titleBar.rightView.setThrottledClickListener {
                fillForm()
            }

            // 如果有参数 fill
            manualProjectInfo?.let {
                layoutProjectName.editText.setText(it.projectName)
                layoutProjectType.setContent(it.projectBuildTypeName)
                layoutBuildScale.setContent(it.projectScaleName)
                layoutProjectUse.setContent(it.projectUseCategoryName)
                layoutProjectStructure.setContent(it.projectStructureName)
            }

            // Runs after the pre-fill, so a passed-in project with a non-blank name enables commit
            // at once.
            refreshCommitButton()
            // This watcher and the one added in initListeners both run on every edit: this one
            // handles the error flag, the other one the commit button.
            layoutProjectName.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    val trimmed = layoutProjectName.editText.text.trim()
                    if (trimmed.isEmpty()) {
                        // The error flag is set by a rejecting NamesCheckedIntent; it clears only
                        // once the name is emptied, not when it is merely edited.
                        layoutProjectName.isError = false
                    }
                }
            })
        }
    }

    private fun initListeners() {
        binding?.apply {
            layoutProjectName.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    btnCommit.isEnabled = isFormValid()
                }
            })

            // Unlike the other three pickers, this one uses a plain, unthrottled click listener.
            layoutProjectType.setOnClickListener { showProjectCategoryDialog() }
            layoutBuildScale.setThrottledClickListener { showBuildScaleDialog() }
            layoutProjectUse.setThrottledClickListener { showUseDialog() }
            layoutProjectStructure.setThrottledClickListener { showStructureDialog() }
            btnCommit.setThrottledClickListener { submitProjectName() }
        }
    }

    private fun refreshCommitButton() {
        binding?.btnCommit?.isEnabled = isFormValid()
    }

    /**
     * Example: a blank name gives false. If manualProjectInfo was passed, any non-blank name gives
     * true even with no selections. Otherwise both build type and scale must be chosen. If binding
     * is null, the apply block is skipped and the result is true.
     */
    fun isFormValid(): Boolean {
        binding?.apply {
            if (layoutProjectName.editText.text.toString().trim().isEmpty()) return false
            if (manualProjectInfo != null) return true
            if (selectedBuildType == null) return false
            if (selectedBuildScale == null) return false
        }
        return true
    }

    fun submitProjectName() {
        // A missing binding or view yields an empty name, not null.
        val projectName = binding?.layoutProjectName?.editText?.text?.toString()?.trim().orEmpty()
        // The key "projectName" is the same key NamesCheckedIntent reads back from the check
        // result.
        val projectInfos = mapOf("projectName" to projectName)
        viewModel.checkProjectNames(projectInfos)
    }

    /**
     * Codes and names come only from the selected* fields; text shown in the layouts is not read
     * back, so an unmatched pre-filled value is returned as null.
     */
    fun finishWithResult() {
        val result = Intent()
        val projectName = binding?.layoutProjectName?.editText?.text?.toString()?.trim()
        val manual = RecruitProjectBean(
            projectName = projectName,
            projectBuildTypeCode = selectedBuildType?.code,
            projectBuildTypeName = selectedBuildType?.name,
            projectScaleCode = selectedBuildScale?.code,
            projectScaleName = selectedBuildScale?.name,
            projectUseCategoryCode = selectedUseCategory?.code,
            projectUseCategoryName = selectedUseCategory?.name,
            projectStructureCode = selectedStructure?.code,
            projectStructureName = selectedStructure?.name
        )
        // Uses the same key that manualProjectInfo reads from the launching intent.
        result.putExtra(KEY_MANUAL_PROJECT, manual)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * For each category, finds the loaded option whose code equals the passed-in project's code,
     * marks it isSelected and stores it. A code with no match leaves that field null, and with no
     * passed-in project nothing changes.
     */
    fun restoreSelections() {
        val m = manualProjectInfo ?: return
        selectedBuildType = buildTypeOptions.find { it.code == m.projectBuildTypeCode }?.apply { isSelected = true }
        selectedBuildScale = buildScaleOptions.find { it.code == m.projectScaleCode }?.apply { isSelected = true }
        selectedUseCategory = useCategoryOptions.find { it.code == m.projectUseCategoryCode }?.apply { isSelected = true }
        selectedStructure = structureOptions.find { it.code == m.projectStructureCode }?.apply { isSelected = true }
    }

    fun loadOptions() {
        // The four dictionary keys requested here are the keys render sorts by; "projectCategory"
        // feeds the build type list.
        viewModel.loadOptions(listOf("buildingScale", "projectUseCategory", "projectStructure", "projectCategory"))
    }

    fun render(state: InputProjectState){
        // A state without options leaves the lists and selections as they are.
        val options = state.options ?: return
        buildScaleOptions.clear(); buildTypeOptions.clear(); useCategoryOptions.clear(); structureOptions.clear()

        // Options whose key matches none of the four requested keys are dropped.
        options.forEach { dic ->
            when (dic.key) {
                "buildingScale" -> buildScaleOptions.add(dic)
                "projectCategory" -> buildTypeOptions.add(dic)
                "projectUseCategory" -> useCategoryOptions.add(dic)
                "projectStructure" -> structureOptions.add(dic)
                else -> {}
            }
        }
        // When manualProjectInfo is set, every render replaces all four selected fields with its
        // matches, including dialog choices made before this state arrived.
        restoreSelections()
    }


    fun handleEffect(effect: InputProjectEffect) {
        when (effect) {
            is InputProjectEffect.LoadingIntent -> showLoading()
            is InputProjectEffect.ShowToast -> ToastUtils.showToast(this, effect.message)
            is InputProjectEffect.Dismiss -> hideLoading()
            is InputProjectEffect.ProjectLoaded -> {
                val info = effect.project
                if (info != null) {
                    // An empty project hides the refill button and forgets any earlier one; a null
                    // project changes nothing.
                    if (info.isRecruitProjectEmpty()) {
                        existingProject = null
                        binding?.apply { titleBar.rightView.gone() }
                    } else {
                        existingProject = info
                        binding?.apply { titleBar.rightView.makeVisible() }
                    }
                }
            }
            is InputProjectEffect.NamesCheckedIntent -> {
                // A missing result or a missing key counts as valid. Example: {"projectName" to
                // false} marks the error and stays on the form, while a null result finishes at
                // once.
                val valid = effect.result?.get("projectName") ?: true
                binding?.layoutProjectName?.isError = !valid
                if (valid) finishWithResult()
            }
        }
    }

    /**
     * Codes with no loaded match give null selections and blank content, but the name is still
     * filled in. The button refresh runs even when no project is present.
     */
    fun fillForm() {
        val project = existingProject
        if (project != null) {
            val typeOption = buildTypeOptions.find { it.code == project.projectBuildTypeCode }
            val scaleOption = buildScaleOptions.find { it.code == project.projectScaleCode }
            val useOption = useCategoryOptions.find { it.code == project.projectUseCategoryCode }
            val structureOption = structureOptions.find { it.code == project.projectStructureCode }
            selectedBuildType = typeOption
            selectedBuildScale = scaleOption
            selectedUseCategory = useOption
            selectedStructure = structureOption
            binding?.apply {
                layoutProjectName.editText.setText(project.projectName)
                layoutProjectType.setContent(typeOption?.name)
                layoutBuildScale.setContent(scaleOption?.name)
                layoutProjectUse.setContent(useOption?.name)
                layoutProjectStructure.setContent(structureOption?.name)
            }
        }
        refreshCommitButton()
    }

    fun showProjectCategoryDialog() {
        // The layout shows select.getItem() whatever its type, but the field keeps the choice only
        // if it is an OptionBean; otherwise the field becomes null.
        val dialog = SelectDialog { select -> selectedBuildType = select as? OptionBean; binding?.layoutProjectType?.setContent(select.getItem()); refreshCommitButton() }
        dialog.arguments = Bundle().apply {
            putString("title", "工程类别")
            putSerializable("list", ArrayList(buildTypeOptions))
        }
        // Each click adds a new dialog instance, tagged with SelectDialog's simple class name.
        supportFragmentManager.beginTransaction().add(dialog, SelectDialog::class.simpleName).commit()
    }

    fun showBuildScaleDialog() {
        val dialog = SelectDialog { select -> selectedBuildScale = select as? OptionBean; binding?.layoutBuildScale?.setContent(select.getItem()); refreshCommitButton() }
        dialog.arguments = Bundle().apply {
            putString("title", "建筑规模")
            putSerializable("list", ArrayList(buildScaleOptions))
        }
        supportFragmentManager.beginTransaction().add(dialog, SelectDialog::class.simpleName).commit()
    }

    fun showUseDialog() {
        val dialog = SelectDialog { selected -> selectedUseCategory = selected as? OptionBean; binding?.layoutProjectUse?.setContent(selected.getItem()); refreshCommitButton() }
        dialog.arguments = Bundle().apply {
            putString("title", "项目用途")
            putSerializable("list", ArrayList(useCategoryOptions))
        }
        supportFragmentManager.beginTransaction().add(dialog, SelectDialog::class.simpleName).commit()
    }

    fun showStructureDialog() {
        val dialog = SelectDialog { selected -> selectedStructure = selected as? OptionBean; binding?.layoutProjectStructure?.setContent(selected.getItem()); refreshCommitButton() }
        dialog.arguments = Bundle().apply {
            putString("title", "项目结构")
            putSerializable("list", ArrayList(structureOptions))
        }
        supportFragmentManager.beginTransaction().add(dialog, SelectDialog::class.simpleName).commit()
    }

    /**
     * On each ACTION_DOWN, the helper gets the focused view and the event before normal dispatch;
     * the event is always passed on to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            TouchEventHelper.hideSoftInputIfTouchOutside(currentFocus, ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    fun isFullScreen(): Boolean = false

    companion object {
        /**
         * Shared by the incoming extra and the result extra.
         */
        private const val KEY_MANUAL_PROJECT = "manualProjectInfo"
    }
}
