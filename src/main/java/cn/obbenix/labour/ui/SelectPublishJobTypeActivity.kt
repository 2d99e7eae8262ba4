/*
 * Shows a list of job types loaded by the view model, plus a letter side bar that jumps to the
 * first job type for each initial letter, and returns the chosen type to the caller. initView
 * wires up both lists, subscribes to state and side effects, then calls loadData. Each
 * UpdateAllData side effect rebuilds the list, the letter bar and the letter decoration. A choice
 * comes either from a JobTypeDialog opened on a row or from SearchJobTypeActivity through
 * resultLauncher, and both paths reach submitWorkType. That method serializes the WorkTypeWrapper
 * to JSON, sets it as the "workType" result, posts it on a LiveEventBus channel and finishes.
 */
package cn.obbenix.labour.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ActivitySelectPublishJobTypeBinding
import cn.obbenix.labour.dialog.AddLabourTypeDialog
import cn.obbenix.labour.dialog.JobTypeDialog
import cn.obbenix.labour.models.SelectPublishJobTypeViewModel
import cn.obbenix.labour.pojo.WorkTypeWrapper
import cn.obbenix.labour.ui.weights.LabourLetterItemDecoration
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.weights.SimpleDividerDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.labour.state.WorkTypeEvent
import app.labour.state.WorkTypeState
import emptystate.EmptyViews
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ext.dpToPx
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import labour.item.JobTypeItem
import labour.item.LetterBarItem
import labour.item.SelectJobTypeAddItem
import java.util.UUID
import json.JsonHolder

class SelectPublishJobTypeActivity : BaseDbActivity<ActivitySelectPublishJobTypeBinding>() {

    private val projectName by lazy { getStringParam("projectName").orEmpty() }

    /**
     * The factory passes the activity's selectedCodes list to the view model constructor, so that
     * lazy list is read from the intent the first time viewModel is accessed in initView.
     */
    private val viewModel: SelectPublishJobTypeViewModel by viewModels { object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(SelectPublishJobTypeViewModel::class.java)) {
                return SelectPublishJobTypeViewModel(selectedCodes) as T
            }
            return super.create(modelClass)
        }
    }}
    val permitNumber by lazy { getStringParam("permitNumber").orEmpty() }

    private val jobTypeSection by lazy { EmptyViews() }
    private val mainAdapter by lazy { GroupAdapter<GroupieViewHolder>() }
    private val layoutManager by lazy { LinearLayoutManager(this) }
    private var letterDecoration: LabourLetterItemDecoration? = null
    val letterAdapter by lazy { GroupAdapter<GroupieViewHolder>() }
    val letterSection by lazy { EmptyViews() }
    /**
     * Falls back to an empty list when the extra is absent, so the view model and the search
     * screen never receive null.
     */
    val selectedCodes: ArrayList<String> by lazy { intent?.getStringArrayListExtra("selectedCodes") ?: arrayListOf() }
    private val modifyItem by lazy { getStringParam("modifyItem") }
    /**
     * Null when no "modifyItem" extra was passed; otherwise the JSON is parsed leniently and
     * passed through transformData, and the result is handed to every JobTypeDialog.
     */
    val modifyWorkType by lazy {
        modifyItem?.let { JsonHolder.moshi.adapter(WorkTypeWrapper::class.java).lenient().fromJson(it) }?.transformData()
    }
    /**
     * Only the presence of the extra is checked, not its value, and it counts only when a modify
     * item actually parsed.
     */
    val canSelectOtherWhenModify by lazy { intent.hasExtra("canSelectOtherWhenModify") && modifyWorkType != null }

    override fun getLayout(): Int = R.layout.activity_select_publish_job_type

    override fun initView(savedInstanceState: Bundle?) {
        // renderState does nothing, so every list update arrives as a side effect through
        // handleEffect.
        viewModel.observe(this, state = ::renderState, sideEffect = ::handleEffect)

        binding?.apply {
            mainAdapter.add(jobTypeSection)
            // The divider thickness is half the display density truncated to an int: density 3.0
            // gives 1 px, while density 1.0 gives 0. It is followed by two 16dp values.
            recyclerView.setupRecyclerView(
                mainAdapter,
                layoutManager,
                SimpleDividerDecoration(Color.parseColor("#14000000"), (0.5f * (BaseApp.app.resources?.displayMetrics?.density ?: 1.0f)).toInt(), 16.dpToPx(BaseApp.app).toInt(), 16.dpToPx(BaseApp.app).toInt())
            )
            letterAdapter.add(letterSection)
            letterBarRecyclerView.setupRecyclerView(letterAdapter, itemDecoration = null)

            searchTextView.setThrottledClickListenerSeconds {
                // Builds a fresh ArrayList copy of the activity's selectedCodes property, because
                // the local name is not in scope inside its own initializer, and sends it as the
                // "selectedCodes" extra.
                val selectedCodes = ArrayList<String>().apply { addAll(selectedCodes) }
                resultLauncher.launch(
                    Intent(this@SelectPublishJobTypeActivity, SearchJobTypeActivity::class.java).apply {
                        putExtra("selectedCodes", selectedCodes)
                    }
                )
            }
        }

        viewModel.loadData()
    }

    /**
     * Registered as a property initializer so registration happens while the activity is being
     * constructed, before it is started, as the Activity Result API requires. Only RESULT_OK with
     * a parsable "workType" JSON string leads to submission; a cancel or missing data leaves this
     * screen open.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val workTypeStr = result.data?.getStringExtra("workType")
            val workType = workTypeStr?.let { JsonHolder.moshi.adapter(WorkTypeWrapper::class.java).lenient().fromJson(it) }
            if (workType != null) {
                submitWorkType(workType)
                finish()
            }
        }
    }

    /**
     * In modify mode (modifyItem non-null) the screen finishes even when workType is null, without
     * setting a result. In select mode a null workType returns early and the screen stays open.
     */
    private fun submitWorkType(workType: WorkTypeWrapper?) {
        if (modifyItem != null) {
            if (workType != null) {
                JsonHolder.moshi.adapter(WorkTypeWrapper::class.java).lenient().toJson(workType).apply {
                    setResultWorkType(this)
                    LiveEventBus.get<Any>("modifyJobType").post(this)
                }
            }
            finish()
        } else {
            workType ?: return
            JsonHolder.moshi.adapter(WorkTypeWrapper::class.java).lenient().toJson(workType).apply {
                setResultWorkType(this)
                LiveEventBus.get<Any>("selectJobType").post(this)
            }
            finish()
        }
    }

    /**
     * Callers read the chosen type back from the "workType" extra as a JSON string.
     */
    private fun setResultWorkType(workType: String) {
        val intent = Intent()
        intent?.putExtra("workType", workType)
        setResult(Activity.RESULT_OK, intent)
    }

    fun renderState(state: WorkTypeState) {}

    fun handleEffect(effect: WorkTypeEvent) {
        when (effect) {
            is WorkTypeEvent.ShowLoading -> showLoading()
            is WorkTypeEvent.HiddenLoading -> hideLoading()
            is WorkTypeEvent.Toast -> showAppToast(effect.msg)
            is WorkTypeEvent.UpdateAllData  -> {
                // Clearing first makes repeated UpdateAllData effects replace the rows rather than
                // append to them.
                jobTypeSection.clear()
                // The add row is placed at index 0 only when the sorted list is non-empty. Each
                // AddLabourTypeDialog gets a random tag, so repeated taps never share a fragment
                // tag.
                if (!effect.sortedList.isNullOrEmpty()) {
                    jobTypeSection.add(SelectJobTypeAddItem {
                        AddLabourTypeDialog.newInstance(projectName, permitNumber).show(supportFragmentManager, "AddLabourTypeDialog-${UUID.randomUUID()}")
                    })
                }
                binding?.apply {
                    // 搜索按钮是否显示
                    searchTextView.setVisibleOrGone(effect.sortedList.isNullOrEmpty().not())
                    //标签列表数据
                    letterDecoration?.let { binding?.recyclerView?.removeItemDecoration(it) }
                    // The previous letter decoration is removed before the new one is added, so
                    // decorations do not stack across updates.
                    letterDecoration = LabourLetterItemDecoration(this@SelectPublishJobTypeActivity, effect.sortedList ?: emptyList())
                    binding?.recyclerView?.addItemDecoration(letterDecoration!!)
                    letterSection.clear()
                    // The first entry in the bar has an empty label and scrolls straight to the
                    // top.
                    letterSection.add(LetterBarItem("") { layoutManager.scrollToPositionWithOffset(0, 0) })
                    effect.letters?.let { letters ->
                        letterSection.addAll(letters.map { letter ->
                            LetterBarItem(letter) {
                                // 定位到首字母匹配的第一个工种
                                val jobTypeList = jobTypeSection.groups
                                // Searches linearly for the first JobTypeItem whose firstLetter
                                // equals the tapped letter; the add row fails the safe cast and is
                                // skipped. With groups [add row, A-job, B-job], tapping "B" gives
                                // index 2. If nothing matches, position stays -1 and no scroll
                                // happens.
                                var position = -1
                                for (i in 0 until jobTypeList.size) {
                                    val item = jobTypeList[i] as? JobTypeItem
                                    val id = item?.data?.firstLetter
                                    if (id == letter) {
                                        position = i
                                        break
                                    }
                                }
                                if (position != -1) {
                                    layoutManager.scrollToPositionWithOffset(position, 0)
                                }
                            }
                        })
                    }
                }
                // Job rows are appended after the optional add row, and each click opens a
                // JobTypeDialog carrying that row's type and modifyWorkType.
                effect.sortedList?.let {
                    jobTypeSection.addAll(it.map { JobTypeItem(it) {
                        showJobTypeDialog(it, modifyWorkType)
                    }})
                }
            }
            else -> {}
        }
    }

    /**
     * The dialog's callback sends the choice to submitWorkType. commit schedules the add
     * asynchronously, so the dialog appears once the pending transaction runs.
     */
    private fun showJobTypeDialog(workType: WorkTypeWrapper?, modifyWorkType: WorkTypeWrapper? = null) {
        JobTypeDialog {
            submitWorkType(it)
        }.apply {
            this.arguments = bundleOf("workType" to workType, "modifyWorkType" to modifyWorkType, "canSelectOtherWhenModify" to canSelectOtherWhenModify)
        }.also {
            supportFragmentManager.beginTransaction()
                .add(it, JobTypeDialog::class.java.simpleName)
                .commit()
        }
    }
}
