/*
 * Shows and edits a team's list of Category entries, capped at six, in a RecyclerView, in either
 * preview or normal mode as set by the fragment arguments. The working list lives in
 * categoriesLiveData: categories from the argument JSON and every add, edit and delete are merged
 * into that one list, which is changed in place and re-posted. Each post reaches
 * onCategoriesChanged, which removes duplicate codes, refreshes the adapter and counter, and
 * broadcasts the list on the event bus. Server work goes through TeamTypeViewModel, whose side
 * effects arrive in handlerEffect; the selection and edit dialogs come from the optional
 * LoginUIProvider and report back as JSON strings.
 */
package cn.obbenix.resume.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.base.BaseActivity
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.login_services.LoginUIProvider
import cn.obbenix.resume.R
import app.resume.state.TeamCategoryEvent as TeamTypeEffect
import app.resume.state.TeamTypeState
import cn.obbenix.resume.databinding.FragmentTeamTypeBinding
import cn.obbenix.resume.databinding.ItemTeamTypeBinding
import cn.obbenix.resume.pojo.Category
import cn.obbenix.resume.pojo.DeleteTeamCategoryCause
import cn.obbenix.resume.ui.dialog.NotSupportedDialog
import cn.obbenix.resume.viewmodel.TeamTypeViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.dialogs.CommDialog
import cn.obbenix.ui.dialogs.showCommDialogInFragment
import app.ui2.readString
import com.squareup.moshi.Types
import app.ext.setThrottledClickListenerSeconds
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import json.JsonHolder
import app.snackbar.showFragmentSnackbar

class TeamTypeFragment : BaseDbFragment<FragmentTeamTypeBinding>(), LifecycleEventObserver {
    private val layoutId: Int = R.layout.fragment_team_type

    private val viewModelLazy: Lazy<TeamTypeViewModel> = viewModels()

    private val viewModel: TeamTypeViewModel by viewModelLazy

    /**
     * The row being edited. DeleteTypeListener.onEditClicked sets it before showCategoryDialog,
     * and addCategoryFromJson reads its code and children when the edit comes back.
     */
    var selectedCategory: Category? = null

    /**
     * Deduplicated copy of the last posted list, rebuilt by onCategoriesChanged; the add buttons
     * check its size against the cap of six and send it to the selector as JSON.
     */
    private val categories: MutableList<Category> = mutableListOf()

    /**
     * Working list: writers change the held instance in place and then call postValue, so
     * observers run later on the main thread.
     */
    private val categoriesLiveData = MutableLiveData<MutableList<Category>>(mutableListOf())

    /**
     * Lives on the fragment instance, so a later initView on the same instance does not append the
     * argument categories a second time.
     */
    private var argumentCategoriesAdded = false

    /**
     * Resolved once through RouteNavigator and may be null; every use is null-safe, so without it
     * add and edit do nothing.
     */
    private val loginUIProvider: LoginUIProvider? by lazy {
        RouteNavigator.getInstance().getService(LoginUIProvider::class.java)
    }

    /**
     * Binds each non-null row to a TeamTypeWrapper with the current mode flags and a new
     * DeleteTypeListener tied to that row's Category.
     */
    private val adapter = object : BaseListAdapter<Category, BaseViewHolder>(R.layout.item_team_type) {
        override fun convert(holder: BaseViewHolder, item: Category?, position: Int) {
            holder.getBinding<ItemTeamTypeBinding> {
                if (item != null) {
                    teamTypeWrapper.setData(item, isOperation, isPreview)
                    teamTypeWrapper.setIDeleteTypeListener(DeleteTypeListener(this@TeamTypeFragment, item))
                }
            }
        }
    }

    private val teamIdLazy: Long by lazy {
        getLong("teamId", 0L)
    }

    // 预览
    private val previewModeLazy: Boolean by lazy {
        getBoolean("isPreview", false)
    }

    // 经营范围
    private val operationModeLazy: Boolean by lazy {
        // Defaults to true, so only an explicit false hides the normal-mode add row and title in
        // initView.
        getBoolean("isOperation", true)
    }

    private val teamId get() = teamIdLazy


    internal val isPreview get() = previewModeLazy

    private val isOperation get() = operationModeLazy

    override fun getLayout() = layoutId

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        viewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)


        binding?.run {
            updateVisibility(this)
            llAdd.setThrottledClickListenerSeconds { onAddClick(it) }
            llPreviewAdd.setThrottledClickListenerSeconds { onPreviewAddClick(it) }
            recyclerView.setupRecyclerView(adapter)
        }

        // 选择经营范围
        LiveEventBus.get("selectTeamCategory", String::class.java)
            .observe(viewLifecycleOwner) { onCategorySelected(it) }
        // Like the selectTeamCategory subscription above, this one is bound to viewLifecycleOwner
        // and lasts only as long as the current view.
        categoriesLiveData.observe(viewLifecycleOwner) { onCategoriesChanged(it) }


        // Parses the teamTypeJson argument as a List<Category> with a lenient Moshi adapter built
        // from a parameterized type; a missing or empty string gives null, and then nothing is
        // added.
        val categories = readString("teamTypeJson")?.takeIf { it.isNotEmpty() }?.let {
            JsonHolder.moshi.adapter<List<Category>>(
                Types.newParameterizedType(
                    List::class.java,
                    Category::class.java
                )
            ).lenient().fromJson(it)
        }

        // The list is used only when it is non-empty and only once per fragment instance; each
        // entry gets initShowType before it is merged.
        categories?.takeIf {
            it.isNotEmpty() && !argumentCategoriesAdded
        }?.let {
            argumentCategoriesAdded = true
            it.forEach {
                it.initShowType()
            }

            categoriesLiveData.value?.addAll(it.toMutableList())
            // Example: arguments holding codes A and B append both to the initially empty list,
            // and the post makes onCategoriesChanged fill the adapter.
            categoriesLiveData.postValue(categoriesLiveData.value)
        }

        // Runs after updateVisibility, so it overrides the VISIBLE settings of the non-preview
        // branch for these two views.
        if (!isOperation) {
            binding?.tvTitlePreview?.visibility = View.GONE
            binding?.llAdd?.visibility = View.GONE
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {}
            else -> {}
        }
    }

    private fun render(state: TeamTypeState) {}

    private fun handlerEffect(effect: TeamTypeEffect) {
        when (effect) {
            is TeamTypeEffect.ShowLoading -> {
                val activity = activity as? BaseActivity
                if (activity != null) {
                    activity.showLoading()
                }
            }
            is TeamTypeEffect.Toast -> {
                showAppToast(effect.message)
            }
            is TeamTypeEffect.HiddenLoading -> {
                (activity as? BaseActivity)?.hideLoading()
            }
            // 添加项成功
            is TeamTypeEffect.AddTeamTypeSuccess -> {
                // Other screens are told of the change before the new entry is merged into the
                // local list.
                LiveEventBus.get<Any>("modifyTeamType").post(true)
                updateCategory(effect.data)
            }

            // 删除项失败
            is TeamTypeEffect.DeleteTypeTeamFailure -> {
                val cause = effect.failureCause
                var details = ""
                var hint = ""
                // When the cause is flagged with hint, the whole cause is turned back into JSON
                // and handed to NotSupportedDialog; a null cause falls to the else branch with
                // empty details.
                if (cause?.hint == true) {
                    hint = JsonHolder.moshi.adapter(DeleteTeamCategoryCause::class.java).lenient()
                        .toJson(cause)
                    NotSupportedDialog.newInstance(hint).show(childFragmentManager, "NotSupportedDialog")
                } else {
                    // Each removeDetails content gets a trailing newline: contents x and y give x,
                    // newline, y, newline.
                    cause?.removeDetails?.forEach {
                        details += it.content + "\n"
                    }
                    showCommDialogInFragment {
                        title("确定删除该班组经营范围吗？")
                        content(details)
                        positiveButton("确定") {
                            // Confirming calls viewModel.loadCategory again with the failure's
                            // categoryCode.
                            deleteCategoryAction(effect)
                        }
                        negativeButton("取消")
                    }
                }
            }

            // 删除项成功
            is TeamTypeEffect.DeleteTypeTeamSuccess -> {
                // Every entry whose code matches is collected and then removed in one step. The
                // list is re-posted only if something matched, but the bus event and toast are
                // sent either way.
                val removes = mutableListOf<Category>()
                categoriesLiveData.value?.forEach {
                    if (it.code == effect.categoryCode) {
                        removes.add(it)
                    }
                }
                if (removes.isNotEmpty()) {
                    categoriesLiveData.value?.removeAll(removes)
                    categoriesLiveData.postValue(categoriesLiveData.value)
                }
                LiveEventBus.get<Any>("modifyTeamType").post(true)
                showAppToast("删除成功")
            }

            is TeamTypeEffect.IsDelete -> {
                showCommDialogInFragment {
                    content("确定删除该班组经营范围吗？")
                    positiveButton("确定") {
                        // Uses the teamId carried by the effect, not the fragment's own teamId.
                        deleteCategory(effect)
                    }
                }
            }

            is TeamTypeEffect.TeamCategoryByCodeData -> {
                val categories = effect.categories
            }

            is TeamTypeEffect.ModifyTeamCategorySuccess -> {
                showAppToast("编辑成功")
                LiveEventBus.get<Any>("refreshTeamIntroduction").post(true)
                LiveEventBus.get<Any>("modifyTeamType").post(true)
            }
        }
    }

    /**
     * Preview mode shows llPreviewAdd with tvTitleOperation; otherwise llAdd with tvTitlePreview
     * is shown. onCategoriesChanged writes the counter into whichever title this makes visible.
     */
    fun updateVisibility(binding: FragmentTeamTypeBinding) {
        if (isPreview) {
            binding.run {
                llPreviewAdd.visibility = View.VISIBLE
                tvTitlePreview.visibility = View.GONE
                llAdd.visibility = View.GONE
                tvTitleOperation.visibility = View.VISIBLE
            }
        } else {
            binding.run {
                llPreviewAdd.visibility = View.GONE
                tvTitlePreview.visibility = View.VISIBLE
                llAdd.visibility = View.VISIBLE
                tvTitleOperation.visibility = View.GONE
            }
        }
    }

    /**
     * Merges one Category into the working list by code and keeps the order: every entry with the
     * same code is replaced by data; if none matches, data is appended. Example: [A, B] with an
     * edited B gives [A, B'], while a new C gives [A, B, C].
     */
    private fun updateCategory(data: Category) {
        val result = mutableListOf<Category>()
        var needAdd = false
        categoriesLiveData.value?.run {
            forEachIndexed { index, o ->
                if (o.code == data.code) {
                    result.add(data)
                    needAdd = true
                } else {
                    result.add(o)
                }
            }
            if (needAdd) {
                if (isPreview) {
                    showFragmentSnackbar("编辑成功")
                }
            } else {
                result.add(data)
            }
        } ?: run {
            result.add(data)
        }
        // The held list is emptied and refilled instead of replaced, so the posted value stays the
        // same instance that the other writers change.
        categoriesLiveData.value?.removeAll(categoriesLiveData.value ?: emptyList())
        categoriesLiveData.value?.addAll(result)
        categoriesLiveData.postValue(categoriesLiveData.value)
    }

    private fun addCategoryFromJson(it: String) {
        val category = JsonHolder.moshi.adapter(Category::class.java).lenient().fromJson(it) ?: return
        category.initShowType()

        // Preview edits only change the local list. Otherwise the edit goes to the view model with
        // the edited row's code and the codes of its type-2 children; children with a null code
        // are skipped.
        if (isPreview) {
            updateCategory(category)
        } else {
            val childrenCodes = mutableListOf<String>()
            selectedCategory?.childCategoryList?.forEach {
                if (it.type == 2) {
                    val code = it.code ?: return@forEach
                    childrenCodes.add(code)
                }
            }

            viewModel.updateCategory(
                teamId,
                selectedCategory?.code,
                childrenCodes,
                category
            )
        }
    }

    /**
     * Opens the provider's category dialog with data serialized under the "category" argument and
     * adds it to childFragmentManager, tagged with its class name. The edited JSON comes back
     * through onCategoryJsonReceived.
     */
    internal fun showCategoryDialog(data: Category) {
        loginUIProvider?.run {
            val dialog = getTeamCategoryDialogContainer { s -> onCategoryJsonReceived(s) }
            val json = JsonHolder.moshi.adapter(Category::class.java).lenient().toJson(data)
            dialog.arguments = bundleOf("category" to json)
            childFragmentManager.beginTransaction()
                .add(
                    dialog,
                    dialog.javaClass.simpleName
                )
                .commit()
        }
    }

    private fun onCategoryJsonReceived(s: String?) {
        if (s.isNullOrEmpty()) return
        addCategoryFromJson(s)
    }

    private fun onAddClick(view: View) {
        // Six is the cap shown in the (n/6) counter; at six the selector is not opened. Otherwise
        // the current list is passed to the selector as JSON.
        if (categories.size == 6) {
            return
        }
        loginUIProvider?.selectTeamCategory(
            requireContext(),
            JsonHolder.moshi.adapter(List::class.java).lenient().toJson(categories)
        )
    }

    private fun onPreviewAddClick(view: View) {
        if (categories.size == 6) {
            return
        }
        loginUIProvider?.selectTeamCategory(
            requireContext(),
            JsonHolder.moshi.adapter(List::class.java).lenient().toJson(categories)
        )
    }

    /**
     * 选择或编辑后返回的经营范围
     */
    private fun onCategorySelected(it: String?) {
        // The payload must be non-null, or it!! throws. A parsed Category is saved through the
        // view model together with the preview flag.
        JsonHolder.moshi.adapter(Category::class.java).lenient().fromJson(it!!)?.let {
            it.initShowType()
            viewModel.saveCategory(teamId, it, isPreview)
        }
    }

    /**
     * 有变化时展示
     */
    private fun onCategoriesChanged(list: List<Category>?) {
        // A null list empties the view. After rebuilding, the deduplicated list is also broadcast
        // as JSON on refreshTeamType.
        categories.clear()
        categories.addAll(list ?: emptyList())

        // 去重
        val map = HashSet<String?>()
        val result = ArrayList<Category>()
        categories.forEach {
            // HashSet.add returns false for a code already seen, so only the first entry for each
            // code is kept: codes [A, B, A] become [A, B], and among entries with a null code only
            // the first survives.
            if (map.add(it.code)) {
                result.add(it)
            }
        }
        categories.clear()
        categories.addAll(result)
        adapter.setList(categories)

        // The counter and the add-row styling go to the views that are visible in the current
        // mode; at six entries the add row switches to the gray icon and the other dashed
        // background.
        if (isPreview) {
            binding?.tvTitleOperation?.text = "经营范围 (${categories.size}/6)"
            if (categories.size == 6) {
                binding?.run {
                    llPreviewAdd.setBackgroundResource(R.drawable.shape_29000000_dash_8)
                    tvLabelOperation.setTextColor(Color.parseColor("#33000000"))
                    ivAddOperation.setImageResource(R.drawable.resume_ic_add_circle_gray)
                }
            } else {
                binding?.run {
                    llPreviewAdd.setBackgroundResource(R.drawable.shape_29000000_dash_transparent_8)
                    tvLabelOperation.setTextColor(Color.parseColor("#A6000000"))
                    ivAddOperation.setImageResource(R.drawable.resume_ic_add_circle_green)
                }
            }
        } else {
            binding?.tvTitlePreview?.text = "经营范围 (${categories.size}/6)"
            if (categories.size == 6) {
                binding?.run {
                    llAdd.setBackgroundResource(R.drawable.shape_29000000_dash_8)
                    tvLabelPreview.setTextColor(Color.parseColor("#33000000"))
                    ivAddPreview.setImageResource(R.drawable.resume_ic_add_circle_gray)
                }
            } else {
                binding?.run {
                    llAdd.setBackgroundResource(R.drawable.shape_29000000_dash_transparent_8)
                    tvLabelPreview.setTextColor(Color.parseColor("#A6000000"))
                    ivAddPreview.setImageResource(R.drawable.resume_ic_add_circle_green)
                }
            }
        }

        // 通知订阅该事件的页面
        LiveEventBus.get<Any>("refreshTeamType")
            .post(JsonHolder.moshi.adapter(List::class.java).lenient().toJson(categories))
    }

    /**
     * 删除项
     */
    fun showDeleteDialog(code: String) {
        // Confirming sends the code to viewModel.loadCategory together with the fragment's teamId.
        showCommDialogInFragment {
            deleteCategoryAction(this, code)
        }
    }

    private fun deleteCategoryAction(dialog: CommDialog, code: String) {
        dialog.run {
            content("确定删除该班组经营范围吗？")
            positiveButton("确定") {
                viewModel.loadCategory(teamId, code)
            }
        }
    }

    private fun deleteCategoryAction(it: TeamTypeEffect.DeleteTypeTeamFailure) {
        viewModel.loadCategory(teamId, it.categoryCode)
    }

    private fun deleteCategory(effect: TeamTypeEffect.IsDelete) {
        viewModel.loadCategory(effect.teamId, effect.code)
    }

    companion object {
        /**
         * Null arguments fall back to 0, false, an empty string, true and true; for teamId,
         * isPreview and isOperation these match the defaults the lazy getters use.
         */
        fun newInstance(
            isPreview: Boolean?,
            teamId: Long?,
            teamTypeJson: String?,
            isOperation: Boolean?,
            showModifyButton: Boolean?,
        ) = TeamTypeFragment().apply {
            arguments = Bundle().apply {
                putLong("teamId", teamId ?: 0L)
                putBoolean("isPreview", isPreview ?: false)
                putString("teamTypeJson", teamTypeJson ?: "")
                putBoolean("isOperation", isOperation ?: true)
                putBoolean("showModifyButton", showModifyButton ?: true)
            }
        }
    }
}
