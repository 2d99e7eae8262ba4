/*
 * Shows a top-anchored filter dialog built from a JSON list of conditions, and posts the user's
 * choices back as JSON. The JSON argument goes to the view model, and the list fills when its
 * DictionariesLoaded side effect arrives. Each condition is drawn either as a MAX/MIN text pair or
 * as a three-column grid of chips. Edits and taps write straight into the shared ConditionBean
 * items, so reset, validation and the confirm step all read that same data. A global layout
 * listener on the activity content grows a spacer view while the soft keyboard is open, and
 * onDestroyView removes it.
 */
package cn.obbenix.job_hunting.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import cn.obbenix.base.BaseApp
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseMultiListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.base.dialog.BaseDbDialogFragment
import cn.obbenix.job_hunting.R
import intent.HuntCardIntent
import intent.WorkerCardState
import cn.obbenix.job_hunting.databinding.DialogJobFiltrateBinding
import cn.obbenix.job_hunting.databinding.ItemJobEditTextBinding
import cn.obbenix.job_hunting.databinding.ItemJobFillrateBinding
import cn.obbenix.job_hunting.pojo.ConditionBean
import cn.obbenix.job_hunting.viewmodel.WorkerCardViewModel
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.weights.SimpleDividerDecoration
import com.gyf.immersionbar.ImmersionBar
import app.ext.setThrottledClickListener
import app.ext.getColorFromRes
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.ext.dpToPx
import java.util.concurrent.ConcurrentHashMap
import json.JsonHolder
import com.jeremyliao.liveeventbus.LiveEventBus
class JobFiltrateDialog : BaseDbDialogFragment<DialogJobFiltrateBinding>() {

    override fun getLayout(): Int = R.layout.dialog_job_filtrate

    var isFullScreen: Boolean = false

    /**
     * Builds a separate dialog whose arguments carry the JSON under "json" and the source tag
     * under "from". The lazy properties below read those same keys back.
     */
    fun newInstance(json: String?, from: String) = JobFiltrateDialog().apply {
        arguments = Bundle().apply {
            putString("json", json)
            putString("from", from)
        }
    }

    private val viewModel: WorkerCardViewModel by viewModels()

    /**
     * Falls back to an empty JSON array when no argument was given.
     */
    val jsonArgument: String by lazy { arguments?.getString("json") ?: "[]" }

    /**
     * Holds the current text of the MAX field. Empty means no bound was entered, and the bounds
     * are only compared when both are non-empty.
     */
    var maxValue: String = ""

    /**
     * Mirror of maxValue for the MIN field. Both are overwritten whenever a range row binds and
     * whenever its text changes.
     */
    var minValue: String = ""

    /**
     * The listener and the view it was added to are kept together so onDestroyView can remove that
     * exact listener from that view's tree observer.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private var keyboardContent: View? = null

    /**
     * Becomes the suffix of the event channel name, so the receiver listening on the same suffix
     * gets the result.
     */
    val fromArgument: String by lazy { arguments?.getString("from", "") ?: "" }

    /**
     * Handles only the view model's one-off effects: loading starts on ResetFilters and stops on
     * the other three handled intents. Any other intent is ignored.
     */
    private fun handlerEffect(effect: HuntCardIntent) {
        when (effect) {
            // 系统、通用状态
            is HuntCardIntent.ResetFilters ->
                showLoading()

            is HuntCardIntent.SetStatus ->
                hideLoading()

            is HuntCardIntent.ShowError -> {
                hideLoading()
                showAppToast(effect.message)
            }

            is HuntCardIntent.DictionariesLoaded -> {
                hideLoading()
                // Replaces the whole list, which rebinds every row through convert below.
                adapter.setList(effect.conditions)
            }

            else -> {}
        }
    }

    /**
     * Receives state updates but changes nothing; this dialog reacts only to side effects.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun render(state: WorkerCardState) {

    }

    /**
     * Item type 1 is drawn as a chip grid. Every other type, including a null item, uses the
     * MIN/MAX text layout.
     */
    private val adapter: BaseMultiListAdapter<ConditionBean, BaseViewHolder> =
        object : BaseMultiListAdapter<ConditionBean, BaseViewHolder>() {
            init {
                addItemType(0, R.layout.item_job_edit_text)
                addItemType(1, R.layout.item_job_fillrate)
            }

            // One ValueAdapter per list position, reused on every rebind of that position. The
            // multipleChoice flag is fixed by the first item bound there, and later binds only
            // swap in new items.
            private val valueAdapters by lazy {
                ConcurrentHashMap<Int, ValueAdapter>()
            }

            override fun convert(holder: BaseViewHolder, item: ConditionBean?, position: Int) {
                when (item?.itemType) {
                    1 -> {
                        holder.getBinding<ItemJobFillrateBinding> {
                            tvTitle.text = item?.title.toString()
                            tvConditionType.text = item?.getFillerType().toString()
                            // Only "CHECK_MULTIPLE" lets chips toggle independently; any other
                            // conditionType gives single choice.
                            val multipleChoice = item?.conditionType == "CHECK_MULTIPLE"
                            val valueAdapter =
                                if (!valueAdapters.keys.contains(position)) {
                                    valueAdapters.put(
                                        position,
                                        ValueAdapter(multipleChoice)
                                    )
                                    valueAdapters[position]
                                } else {
                                    valueAdapters[position]
                                }
                            // The grid is set up only once per view. Later binds swap in this
                            // position's adapter and refresh the items through setList.
                            if (recyclerView.adapter == null && valueAdapter != null) {
                                recyclerView.setupRecyclerView(
                                    valueAdapter,
                                    GridLayoutManager(recyclerView.context, 3),
                                    SimpleDividerDecoration(
                                        getColorFromRes(android.R.color.transparent),
                                        0.dpToPx(BaseApp.getContext()).toInt()
                                    )
                                )
                            } else if (valueAdapter != null && recyclerView.adapter !== valueAdapter) {
                                recyclerView.adapter = valueAdapter
                            }
                            // Passes the row's own Items objects, so chip taps change the same
                            // objects the confirm step later reads.
                            valueAdapter?.setList(item?.items)
                        }
                    }
                    else -> {
                        holder.getBinding<ItemJobEditTextBinding> {
                            tvTitle.text = item?.title.toString()
                            (edMax.tag as? TextWatcher)?.run {
                                edMax.removeTextChangedListener(this)
                            }
                            (edMin.tag as? TextWatcher)?.run {
                                edMin.removeTextChangedListener(this)
                            }
                            item?.items?.forEach {
                                when (it.code) {
                                    "MAX" -> {
                                        // Loads the stored bound into both the dialog field and
                                        // the EditText. The watchers are not attached yet, so this
                                        // setText does not echo back into the item.
                                        maxValue = it.value ?: ""
                                        edMax.setText(maxValue)
                                    }
                                    "MIN" -> {
                                        minValue = it.value ?: ""
                                        edMin.setText(minValue)
                                    }
                                }
                            }

                            // Each keystroke copies the text into every MAX item's value and marks
                            // it selected only while non-empty. For example, typing "5" stores "5"
                            // with isSelect true, and clearing the field sets isSelect false, so
                            // confirm leaves it out.
                            val maxChangeListener = object : TextWatcher {
                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {

                                }

                                override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                    //数据保存
                                    maxValue = s.toString()
                                    item?.items?.filter {
                                        it.code == "MAX"
                                    }?.forEach {
                                        it.value = s.toString()
                                    }

                                    //是否选择默认
                                    item?.items?.filter {
                                        it.code == "MAX"
                                    }?.forEach {
                                        it.isSelect = s.toString().isNotEmpty()
                                    }
                                }

                                override fun afterTextChanged(s: Editable?) {

                                }

                            }

                            // Same as the MAX watcher, but for MIN items and minValue.
                            val minChangeListener = object : TextWatcher {
                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {

                                }

                                override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                    //数据保存
                                    minValue = s.toString()
                                    item?.items?.filter {
                                        it.code == "MIN"
                                    }?.forEach {
                                        it.value = s.toString()
                                    }
                                    //是否选择默认
                                    item?.items?.filter {
                                        it.code == "MIN"
                                    }?.forEach {
                                        it.isSelect = s.toString().isNotEmpty()
                                    }
                                }

                                override fun afterTextChanged(s: Editable?) {

                                }
                            }
                            // Attached after the text is loaded and kept in the tags, so the next
                            // bind of this view can detach them.
                            edMax.addTextChangedListener(maxChangeListener)
                            edMax.tag = maxChangeListener
                            edMin.addTextChangedListener(minChangeListener)
                            edMin.tag = minChangeListener
                        }
                    }
                }
            }
        }

    /**
     * Draws one chip per option in a row. Selection lives in each Items.isSelect, so it survives
     * rebinds and cached-adapter swaps.
     */
    class ValueAdapter(private val multipleChoice: Boolean) :
        BaseListAdapter<ConditionBean.Items, BaseViewHolder>(R.layout.item_fillrate_text) {

        override fun convert(holder: BaseViewHolder, item: ConditionBean.Items?, position: Int) {
            val textView = holder.getViewOrNull<TextView>(R.id.tvTitle)
            textView?.let {
                it.text = item?.title.toString()
                // A selected chip gets green text and the outlined background; any other chip gets
                // dark text on the grey fill.
                if (item?.isSelect == true) {
                    it.setTextColor(Color.parseColor("#08A86D"))
                    it.setBackgroundResource(R.drawable.shape_50cb9c_r35_line)
                } else {
                    it.setTextColor(Color.parseColor("#E5000000"))
                    it.setBackgroundResource(R.drawable.shape_f6f6f6_r35)
                }

                it.setThrottledClickListener(
                    onClick = {
                        if (!multipleChoice) {
                            val select = item?.isSelect
                            data.forEach {
                                it.isSelect = false
                            }
                            if (select == true) {
                                //do nothing
                            } else {
                                item?.isSelect = true
                            }
                        } else {
                            // Multiple choice flips only the tapped chip and leaves the others as
                            // they are.
                            item?.let {
                                it.isSelect = !it.isSelect
                            }
                        }
                        notifyDataSetChanged()
                    }
                )
            }
        }
    }

    /**
     * Subscribes to the view model before handing it the JSON, then wires the list, the buttons
     * and the keyboard listener.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        viewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)
        binding.run {
            // llLayout acts as the dimmed area around the panel; tapping it closes the dialog
            // without posting anything.
            llLayout.setThrottledClickListener { dismiss() }
            //初始化显示
            recyclerView.setupRecyclerView(
                adapter,
                itemDecoration = SimpleDividerDecoration(
                    getColorFromRes(android.R.color.transparent),
                    0.dpToPx(BaseApp.getContext()).toInt()
                )
            )

            // Clears isSelect and value on every option of every condition. It then resets the
            // list with the same data so convert reloads empty text fields (zeroing maxValue and
            // minValue) and the cached chip adapters redraw unselected.
            resetBt.setThrottledClickListener {
                adapter.data.forEach {
                    it.items?.forEach {
                        it.isSelect = false
                        it.value = ""
                    }
                }
                adapter.setList(adapter.data)
            }

            resetBt.setThrottledClickListener {
                adapter.data.forEach {
                    it.items?.forEach {
                        it.isSelect = false
                        it.value = ""
                    }
                }
                adapter.setList(adapter.data)
            }

            // Validation runs only when both bounds are filled. For example, MAX "3" and MIN "5"
            // gives 3 < 5, so a toast is shown and the dialog stays open.
            makeSureBt.setThrottledClickListener {
                //前端验证，此场景必须满足 maxValue大于等于minValue
                if (maxValue.isNotEmpty() && minValue.isNotEmpty() && maxValue.toInt() < minValue.toInt()) {
                    showAppToast("最大工龄必须大于最小工龄，请重新填写")
                    return@setThrottledClickListener
                }


                //结果
                val conditionBeanList = mutableListOf<Map<String, Any?>>()
                conditionBeanList.clear()
                // Each condition whose childIsSelect() list is non-empty becomes one map
                // {conditionType, key, values}. Its values hold {code, value} for the entries
                // still marked selected. Conditions with nothing returned are left out of the
                // posted JSON.
                adapter.data.forEach {
                    val list = it.childIsSelect()
                    if (list.isNotEmpty()) {
                        val map = mutableListOf<Map<String, Any?>>().apply {
                            list.forEach {
                                if (it.isSelect) {
                                    this.add(
                                        mapOf<String, Any?>(
                                            "code" to it.code,
                                            "value" to it.value
                                        )
                                    )
                                }
                            }
                        }
                        conditionBeanList.add(
                            mapOf<String, Any?>(
                                "conditionType" to it.conditionType,
                                "key" to it.key,
                                "values" to map
                            )
                        )
                    }
                }

                //回传
                LiveEventBus.get("filterListData${fromArgument}", String::class.java)
                    .post(
                        JsonHolder.moshi.adapter(List::class.java).lenient()
                            .toJson(conditionBeanList)
                    )
                // Dismisses only after the result has been posted.
                this@JobFiltrateDialog.dismiss()
            }

            // Hands over the JSON argument with its source tag; the list fills later through
            // handlerEffect.
            viewModel.saveFromJson(jsonArgument, fromArgument)
            //更新键盘高度变化
            val content = requireActivity().findViewById<View>(android.R.id.content) ?: return@run
            // Fires on every layout pass of the activity content, including the one caused by the
            // keyboard opening or closing.
            val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                adjustLayoutForKeyboard(
                    content
                )
            }
            // Stored so onDestroyView can unregister it, because it is added to the activity's
            // view tree, which outlives this dialog's view.
            keyboardLayoutListener = layoutListener
            keyboardContent = content
            content.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    /**
     * Removes the listener before the view goes away, so adjustLayoutForKeyboard is not called
     * against a destroyed binding.
     */
    override fun onDestroyView() {
        keyboardLayoutListener?.let { listener ->
            keyboardContent?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
        keyboardLayoutListener = null
        keyboardContent = null
        super.onDestroyView()
    }

    /**
     * Applies ImmersionBar's default status bar setup to this fragment once the activity exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ImmersionBar.with(this)
            .init()
    }

    /**
     * Sets up the window as a top-anchored, full-size, half-dimmed dialog that closes on an
     * outside tap and starts with the keyboard hidden. onViewCreated later shrinks its height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        //取消原设置
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        if (window != null) {
            val attributes = window.attributes
            //Gravity
            attributes.gravity = Gravity.TOP
            attributes.alpha = 1f
            //黑暗值
            attributes.dimAmount = 0.5f
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = attributes
            //背景变暗
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        //外部点击可关闭
        dialog.setCanceledOnTouchOutside(true)
        //软键盘模式
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        return dialog
    }

    /**
     * The keyboard height is the root height minus the bottom of the visible frame. Anything above
     * 15% of the root counts as an open keyboard. The context check skips calls that arrive while
     * the fragment is detached.
     */
    private fun adjustLayoutForKeyboard(view: View) {
        if (context == null) {
            return
        }
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val screenHeight = view.rootView.height
        val keyboardHeight = screenHeight - rect.bottom

        // For example, a root of 2400 px with the visible bottom at 1500 gives 900 > 360, so the
        // keyboard counts as open. With heightPixels 2400 and an 80 px status bar, the spacer
        // becomes 900 − (int)(2320 × 0.2) = 900 − 464 = 436 px.
        if (keyboardHeight > screenHeight * 0.15) { // 键盘显示
            val layoutParams = binding.view?.layoutParams
            layoutParams?.let {
                it.height =
                    keyboardHeight - (((Resources.getSystem().getDisplayMetrics().heightPixels -
                            getStatusBarHeight(requireContext())) * 0.2).toInt())
            }
            binding.view?.setLayoutParams(layoutParams)
        } else { // 键盘隐藏
            // With the keyboard closed, the spacer collapses to zero height.
            val layoutParams = binding.view.getLayoutParams()
            layoutParams?.let {
                it.height = 0
            }
            binding.view.layoutParams = layoutParams
        }
    }

    /**
     * Looks up the platform "status_bar_height" dimension by name. If the lookup returns 0,
     * getDimensionPixelSize throws Resources.NotFoundException.
     */
    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    /**
     * Overrides the full-height window from onCreateDialog with 90% of the screen height minus the
     * status bar. For example, (2400 − 80) × 0.9 = 2088 px.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ((Resources.getSystem().getDisplayMetrics().heightPixels -
                    getStatusBarHeight(requireContext())) * 0.9f).toInt()
        )
    }
}
