/*
 * Shows, adds, edits and removes the list of selected professions (ProfessionsV2) on a resume,
 * starting from a JSON list passed as the "skillTags" argument. Results from the external
 * selection and edit screens arrive as JSON strings on LiveEventBus channels, are parsed, and are
 * handed to EditingWorkViewModel. The view model's side effects then edit professionsLiveData in
 * place and post it. Each posted list passes through onSelectedChanged, which rebuilds
 * selectedProfessions, refreshes the adapter and add button, and broadcasts the list on
 * "refreshSkillTags". The mode field must be set before a selection screen opens, because
 * onWorkTypeSelected reads it to choose between adding and replacing.
 */
package cn.obbenix.resume.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.dpToPx
import app.ext.getColorFromRes
import app.ext.setThrottledClickListenerSeconds
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.ui2.readString
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.login_services.LoginUIProvider
import cn.obbenix.resume.R
import app.resume.state.ProfessionState as EditingWorkEffect
import app.resume.state.EditingWorkState
import cn.obbenix.resume.databinding.FragmentSkillsLabelBinding
import cn.obbenix.resume.databinding.ItemEdittingWorkBinding
import cn.obbenix.resume.pojo.toShowText
import cn.obbenix.resume.ui.dialog.DeleteFailedPromptDialog
import cn.obbenix.resume.viewmodel.EditingWorkViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.dialogs.CommDialog
import cn.obbenix.ui.dialogs.showCommDialogInFragment
import cn.obbenix.ui.weights.SimpleDividerDecoration
import cn.obbenix.user_services.pojo.ProfessionsV2
import cn.obbenix.user_services.services.UserManagerService
import com.squareup.moshi.Types
import json.JsonHolder

/**
 * 简历-技能标签
 */
class SkillsLabelFragment : BaseDbFragment<FragmentSkillsLabelBinding>(), LifecycleEventObserver {

    companion object Factory {
        //创建fragment的时候传参
        fun create(
            isOperation: Boolean?,
            skillTags: String?,
            isPreview: Boolean?,
            identityId: Long?,
            platTeamId: Long?,
            type: Int?,
            isEnable: Boolean?,
            itemBackStyle: Int?,
            selectSkillTagsMaxNumber: Int?
        ): SkillsLabelFragment {
            // 创建 Bundle 对象来传递参数
            val fragment = SkillsLabelFragment()
            // Each key here must match the key read by the lazy property of the same name below,
            // and each fallback mirrors that getter's default, so a null argument and an absent
            // one read back the same.
            val bundle = Bundle().apply {
                putBoolean("isOperation", isOperation ?: false)
                putString("skillTags", skillTags) //json字符串
                putBoolean("isPreview", isPreview ?: false)
                putLong("identityId", identityId ?: 0L)
                // The fallback is the user's current team id, looked up through defaultTeamId on
                // the new instance, which resolves UserManagerService through RouteNavigator.
                putLong("platTeamId", platTeamId ?: fragment.defaultTeamId)
                putInt("type", type ?: 1)
                putBoolean("isEnable", isEnable ?: true)
                // A drawable resource id that convert applies as the background of every row
                // container.
                putInt("itemBackStyle", itemBackStyle ?: cn.obbenix.resources.R.drawable.bg_ffffff_8)
                // 0 means no limit, because updateAddButton only recomputes the button state when
                // this value is positive.
                putInt("selectSkillTagsMaxNumber", selectSkillTagsMaxNumber ?: 0)
            }

            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel: EditingWorkViewModel by viewModels() // viewmodel

    /**
     * Nullable, and every call through it uses ?., so when the provider is missing the add,
     * replace and modify taps do nothing.
     */
    private val loginProvider: LoginUIProvider? by lazy { loadLoginProvider() }

    /**
     * Set by onAddClicked to 1 and by onReplaceConfirmed to 2, and read by onWorkTypeSelected when
     * the selection screen replies.
     */
    private var mode = 1  //1为添加，2为修改

    private val userManager: UserManagerService? by lazy { loadUserManager() }

    /**
     * Only false disables adding: onAddClicked and setAddButtonStyle treat null the same as true.
     */
    private var enabledState: Boolean? = true//控制添加按钮

    private val isEnable: Boolean by lazy { // 是否可编辑
        getBoolean("isEnable", true)
    }

    private val selectMaxNumber: Int by lazy { // 可选工种的最大数量
        getInt("selectSkillTagsMaxNumber", 0)
    }

    private val type: Int by lazy { // 职业类型
        getInt("type", 1)
    }

    private val identityId: Long by lazy { // 身份id
        getLong("identityId", 0L)
    }

    /**
     * Falls back to 0 when the user manager service is missing or returns no team id.
     */
    private val defaultTeamId by lazy { loadTeamId() } //当前teamid

    private val platTeamId: Long by lazy { // 组织的id
        getLong("platTeamId", defaultTeamId)
    }

    private val itemBackStyle: Int by lazy { // item的背景样式
        getInt("itemBackStyle", cn.obbenix.resources.R.drawable.bg_ffffff_8)
    }

    private val isPreview: Boolean by lazy { // 是否预览
        getBoolean("isPreview", false)
    }

    /**
     * Shows or hides the add button and each row's remove button, and gates both row taps.
     */
    private val isOperation:Boolean by lazy {
        getBoolean("isOperation", false)
    }

    override fun getLayout(): Int = R.layout.fragment_skills_label // 布局id

    /**
     * A copy of the posted list with duplicate professionIds removed, rebuilt by
     * onSelectedChanged; the adapter shows it, and it is serialized for the selection screens and
     * iterated in replace mode.
     */
    private val selectedProfessions = mutableListOf<ProfessionsV2>() //已选择工种

    /**
     * Handlers mutate this list in place and then post the same reference, which is what makes the
     * observer and onSelectedChanged run.
     */
    private val professionsLiveData = MutableLiveData<MutableList<ProfessionsV2>>().apply { //存储当前所有以选中工种
        value = mutableListOf()
    }

    /**
     * The bus callbacks post parsed professions here, and the observer in initView forwards them
     * to the view model.
     */
    private val addProfession = MutableLiveData<ProfessionsV2>() //选中工种，进行添加

    private val modifyProfession = MutableLiveData<ProfessionsV2>() //选中工种，进行修改

    //已选工种item适配器
    private val adapter =
        object : BaseListAdapter<ProfessionsV2, BaseViewHolder>(R.layout.item_editting_work) {
            // item may be null, in which case both texts are set to null.
            override fun convert(holder: BaseViewHolder, item: ProfessionsV2?, position: Int) {
                holder.getBinding<ItemEdittingWorkBinding> {
                    tvWorkName.text = item?.professionName
                    tvSkillTags.text = item?.skillTags?.toShowText()
                    //可操作时才显示删除按钮
                    tvRemoveBox.visibility = if (isOperation) View.VISIBLE else View.GONE
                    clContainer.setBackgroundResource(itemBackStyle)
                    // Listeners are set again on every bind, so each captures the item currently
                    // bound to that row.
                    tvRemoveBox.setThrottledClickListenerSeconds {
                        onRemoveClicked(item)
                    }
                    holder.itemView.setThrottledClickListenerSeconds {
                        onItemClicked(item)
                    }
                }
            }

            /**
             * 点击选中工种，进行删除
             * @param item ProfessionsV2?
             */
            private fun onRemoveClicked(item: ProfessionsV2?) {
                if (!isOperation) return
                // In preview the delete goes straight to the view model; otherwise it runs only
                // after the confirmation dialog's positive button.
                if (isPreview) {//预览模式直接删除选中工种
                    deleteProfession(item)
                } else {//非预览模式，需要弹窗
                    this@SkillsLabelFragment.showCommDialogInFragment {
                        content("确定删除该工种吗？")
                        positiveButton("删除") {
                            deleteProfession(item)
                        }
                        negativeButton("取消") {
                            dismiss()
                        }
                    }
                }
            }

            /**
             * 点击已选工种item，进入修改工种界面
             * @param item ProfessionsV2?
             */
            private fun onItemClicked(item: ProfessionsV2?) {
                if (!isOperation) return
                item?.let {
                    // The whole current selection is serialized to JSON and sent with the tapped
                    // profession's id (0 when null), so the edit screen receives both.
                    val selectedJsons = selectedProfessions.map {
                        JsonHolder.moshi.adapter(ProfessionsV2::class.java).lenient().toJson(it)
                    }.toMutableList()//已选工种

                    loginProvider?.modifyWorkType(
                        requireContext(),
                        type,
                        item.professionId ?: 0,
                        selectedJsons,
                        platTeamId
                    )//跳转到工种见面
                }
            }
        }

    //处理各种状态事件
    override fun initView(view: View?, savedInstanceState: Bundle?) {

        // Connects view model state to render and one-off effects to handlerEffect.
        viewModel.observe(this, state = this::render, sideEffect = this::handlerEffect)

        enabledState = isEnable //判断是否可以编辑

        binding?.apply {
            //设置rv
            recyclerView.setupRecyclerView(adapter,
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false),
                SimpleDividerDecoration(getColorFromRes(android.R.color.transparent),
                    12.dpToPx(BaseApp.getApp()).toInt()))
            llAdd.visibility = if (isOperation) View.VISIBLE else View.GONE

            // Applies the initial style before any list arrives and before updateAddButton can
            // recompute it.
            setAddButtonStyle(enabledState) // 根据isEnable设置不同的添加按钮样式

            llAdd.setThrottledClickListenerSeconds {
                onAddClicked()
            }
        }

        // Carries a full JSON list that replaces the current selection.
        LiveEventBus.get("defShowSkillLab", String::class.java).observe(this) {
            onSkillTagsReceived(it)//获取选择的工种
        }

        // Carries one profession chosen on the selection screen, handled as an add or a replace
        // depending on mode.
        LiveEventBus.get("selectWorkType", String::class.java).observe(this) {
            onWorkTypeSelected(it)//返回工种列表
        }

        LiveEventBus.get("modifyWorkType", String::class.java).observe(this) {
            onWorkTypeModified(it)//返回修改工种
        }

        addProfession.observe(this) { profession ->
            onAddProfession(profession)
        }

        modifyProfession.observe(this) { profession ->
            onModifyProfession(profession)
        }

        professionsLiveData.observe(this) { list ->
            onSelectedChanged(list)
        }

        //根据skillTags生成原有的页面
        readString("skillTags")?.let {
            // An empty string is skipped; JSON that parses to null or to an empty list also leaves
            // the list unchanged.
            if (it.isNotEmpty()) {
                val holderAdapter = JsonHolder.moshi
                    .adapter<MutableList<ProfessionsV2>>(Types.newParameterizedType(MutableList::class.java, ProfessionsV2::class.java))
                val professionsList: MutableList<ProfessionsV2>? = holderAdapter.lenient().fromJson(it)
                if (!professionsList.isNullOrEmpty()) {
                    // The parsed items are appended to the current list, and then a copy of the
                    // parsed list with duplicates removed is posted, for example [A(1), B(2),
                    // A(1)] becomes [A(1), B(2)].
                    professionsLiveData.value?.addAll(professionsList)
                    professionsLiveData.postValue(professionsList.distinctBy { it.professionId }
                        .toMutableList())
                }
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Both branches are empty, so no lifecycle event has an effect here.
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {

            }

            else -> {

            }
        }
    }

    private fun handlerEffect(effect: EditingWorkEffect) {
        when (effect) {
            is EditingWorkEffect.HiddenLoading -> { // 隐藏loading
                hideLoading()
            }

            is EditingWorkEffect.ShowLoading -> { // 显示loading
                showLoading()
            }

            is EditingWorkEffect.ToastMessage -> {
                showAppToast(effect.message)
            }

            is EditingWorkEffect.DeleteSuccess -> {
                // Removes every entry whose professionId equals the deleted id, and posts only
                // when at least one entry matched.
                professionsLiveData.value?.filter { it.professionId == effect.professionId }
                    ?.let { filteredList ->
                        if (filteredList.isNotEmpty()) {
                            professionsLiveData.value?.removeAll(filteredList)
                            professionsLiveData.postValue(professionsLiveData.value)
                        }
                    }
            }

            is EditingWorkEffect.AddTeamProfessionSuccess -> {
                professionsLiveData.value?.add(effect.data)
                professionsLiveData.postValue(professionsLiveData.value)
            }

            is EditingWorkEffect.UpdateTeamProfessionSuccess -> {
                // Replaces each entry with a matching id at the same position, for example [A(1),
                // B(2)] with data B'(2) becomes [A(1), B'(2)].
                professionsLiveData.value?.forEachIndexed { index, profession ->
                    if (profession.professionId == effect.data.professionId) {
                        professionsLiveData.value?.set(index, effect.data)
                    }
                }
                professionsLiveData.postValue(professionsLiveData.value)
            }

            is EditingWorkEffect.ForceTeamProfessionSuccess -> {
                // Leaves exactly one entry, the returned profession, whatever the list held
                // before.
                professionsLiveData.value?.clear()
                professionsLiveData.value?.add(effect.data)
                professionsLiveData.postValue(professionsLiveData.value)
            }

            is EditingWorkEffect.DeleteFailed -> {
                // Offers to replace the profession through the selection screen instead of
                // deleting it.
                showCommDialogInFragment {
                    showReplaceWarning(this)
                }
            }

            is EditingWorkEffect.DeleteSkillFailed -> {
                // The failed entries are serialized as a JSON list and passed to the dialog.
                DeleteFailedPromptDialog().withData(JsonHolder.moshi.adapter(List::class.java)
                    .lenient().toJson(effect.failed))
                    .show(childFragmentManager, "DeleteFailedPromptDialog")
            }
        }
    }

    /**
     * 提示替换新的工种，跳转工种的选择界面
     * @param it CommDialog
     */
    private fun showReplaceWarning(it: CommDialog) {
        it.title("温馨提示")
        it.content("工人至少需保留一个工种，您需要选择一个新工种替换原有工种，确认执行此操作吗?")
        it.positiveButton("确认") {
            onReplaceConfirmed()
        }
    }

    /**
     * 确认替换
     */
    private fun onReplaceConfirmed() {
        // Mode 2 sends the next selection result to updateWork instead of addWork; this selection
        // screen is opened without the current list.
        mode = 2
        loginProvider?.selectWorkType(requireContext(), type, platTeamId = platTeamId)//跳转到工种选择页面
    }

    /**
     * 删除技能标签
     * @param item ProfessionsV2?
     */
    private fun deleteProfession(item: ProfessionsV2?) {
        // A null item is sent with id 0 and an empty name.
        viewModel.deleteWork(identityId, item?.professionId ?: 0, platTeamId, item?.professionName ?: "", isPreview)
    }

    /**
     * 添加工种跳转到工种选择界面
     */
    private fun onAddClicked() {
        // mode is reset to 1 before the enabled check, so it changes even when the tap is then
        // ignored.
        mode = 1
        if (enabledState == false) return

        val selectedJsons = selectedProfessions.map { profession ->
            JsonHolder.moshi.adapter(ProfessionsV2::class.java).lenient().toJson(profession)
        }.toMutableList()//已选工种

        loginProvider?.selectWorkType(requireContext(), type, selectedJsons, platTeamId)//跳转到工种见面
    }

    /**
     * 渲染ui
     * @param state EditingWorkState
     */
    private fun render(state: EditingWorkState) {

    }

    /**
     * 获取职业标签
     * @param skillTags String
     */
    private fun onSkillTagsReceived(skillTags: String) {
        val holderAdapter = JsonHolder.moshi
            .adapter<MutableList<ProfessionsV2>>(Types.newParameterizedType(MutableList::class.java, ProfessionsV2::class.java))
        val tempList: MutableList<ProfessionsV2>? = holderAdapter.lenient().fromJson(skillTags)

        professionsLiveData.value?.clear()
        professionsLiveData.value?.addAll(tempList ?: mutableListOf())
        // Replaces rather than merges: the list is cleared, filled with the parsed items (none
        // when parsing gives null), and posted with duplicate ids removed.
        professionsLiveData.postValue((professionsLiveData.value?.distinctBy { it.professionId } ?: emptyList())
            .toMutableList())
    }

    /**
     * 接收从携带返回的数据去工种列表，注意这里有添加和修改
     * @param skillTags String
     */
    private fun onWorkTypeSelected(skillTags: String) {
        val profession = JsonHolder.moshi.adapter(ProfessionsV2::class.java)
            .lenient().fromJson(skillTags) ?: return

        if (mode == 1) {
            addProfession.postValue(profession)
        } else {
            // updateWork runs once for each selected profession, each time with the new profession
            // and the old entry's id and name; with one selected entry, that entry is replaced.
            selectedProfessions.forEach {
                viewModel.updateWork(profession, identityId, it.professionId, platTeamId, it.professionName)
            }
        }
    }

    private fun onWorkTypeModified(skillTags: String) {
        // Input that parses to null posts nothing.
        JsonHolder.moshi.adapter(ProfessionsV2::class.java)
            .lenient().fromJson(skillTags)?.let {
                modifyProfession.postValue(it)
            }
    }

    /**
     * 添加工种
     * @param profession ProfessionsV2
     */
    private fun onAddProfession(profession: ProfessionsV2) {
        // isPreview is passed through so the view model can treat preview edits differently.
        viewModel.addWork(identityId, platTeamId, profession, isPreview)
    }

    /**
     * 修改工种
     * @param profession ProfessionsV2
     */
    private fun onModifyProfession(profession: ProfessionsV2) {
        viewModel.editWork(identityId, platTeamId, profession, isPreview)
    }

    /**
     * 设置adapter的数据
     * @param list MutableList<ProfessionsV2>?
     */
    private fun onSelectedChanged(list: MutableList<ProfessionsV2>?) {
        selectedProfessions.clear()
        // Removes duplicate ids again, because DeleteSuccess, AddTeamProfessionSuccess and
        // UpdateTeamProfessionSuccess post the list without doing so.
        selectedProfessions.addAll((list ?: emptyList()).distinctBy { it.professionId })
        adapter.setList(selectedProfessions)
        // Runs after setList, so the count it reads matches the rows just shown.
        updateAddButton()
        // Broadcasts the cleaned selection as a JSON list after each change.
        LiveEventBus.get<String>("refreshSkillTags")
            .post(JsonHolder.moshi.adapter(MutableList::class.java)
                .lenient().toJson(selectedProfessions))
    }

    //根据条件将添加按钮置灰
    private fun updateAddButton() {
        // With no limit (0 or less), enabledState keeps the value set in initView.
        if (selectMaxNumber > 0) {
            adapter.data.size
            // The button is disabled when editing is off or the count reaches the limit. With a
            // limit of 3, three or more items disable it and two enable it.
            enabledState = isEnable && adapter.data.size < selectMaxNumber
            setAddButtonStyle(enabledState)
        }
    }

    private fun setAddButtonStyle(enabled: Boolean?) {
        binding?.apply {
            // false gives the grey dashed style; true or null gives the green one.
            if (enabled == false) {
                llAdd.setBackgroundResource(R.drawable.shape_29000000_dash_8)
                tvAdd.setTextColor(Color.parseColor("#33000000"))
                ivAdd.setImageResource(R.drawable.resume_ic_add_circle_diss)
            } else {
                llAdd.setBackgroundResource(cn.obbenix.resources.R.drawable.bg_08a86d_dash_r8)
                tvAdd.setTextColor(Color.parseColor("#08A86D"))
                ivAdd.setImageResource(R.drawable.resume_ic_add_circle)
            }
        }
    }

    /**
     * Resolved through RouteNavigator on first use of loginProvider.
     */
    private fun loadLoginProvider() = RouteNavigator.getInstance().getService(LoginUIProvider::class.java)

    private fun loadUserManager() = RouteNavigator.getInstance().getService(UserManagerService::class.java)

    /**
     * Called lazily through defaultTeamId, which serves as the platTeamId fallback.
     */
    private fun loadTeamId() = userManager?.teamId() ?: 0L
}
