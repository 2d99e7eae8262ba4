/*
 * Builds and runs a job-posting form: section titles, a horizontal picture strip capped at five
 * images, a three-column welfare grid, and pick-from-list rows for settlement cycle, duration,
 * trial period and plan date. The employment project comes either from a list dialog or from
 * InputProjectInfoActivity through projectLauncher. Both paths end in applyProjectInfo, which
 * swaps the empty entry row for the filled project card. isManualInput, set there, later decides
 * which path the edit icon reopens. Each list keeps one placeholder tile (itemType 1) last while
 * it is present, and the insert logic depends on that.
 */
package cn.obbenix.job_hunting.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.adapter.PicAdapter
import cn.obbenix.job_hunting.adapter.WelfareAdapter
import cn.obbenix.job_hunting.databinding.JobHuntingFragmentCommonRecruitInfoBinding
import cn.obbenix.job_hunting.dialog.WelfareDialog
import cn.obbenix.job_hunting.pojo.PicBean
import cn.obbenix.job_hunting.pojo.PriceMethodBean
import cn.obbenix.job_hunting.pojo.WelfareBean
import cn.obbenix.job_hunting.ui.InputProjectInfoActivity
import cn.obbenix.job_hunting.utils.setTitles
import cn.obbenix.ui.dialogs.DateDialog
import cn.obbenix.ui.dialogs.SelectDialog
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.ui.weights.LinearItemDecoration
import java.text.SimpleDateFormat
import java.util.ArrayList
import app.ext.dpToPx
import app.ext.gone
import app.ext.setThrottledClickListener
import app.ext.makeVisible

class CommonRecruitInfoFragment : BaseDbFragment<JobHuntingFragmentCommonRecruitInfoBinding>() {

    companion object

    /**
     * Current project values, written by onProjectResult, nulled by clearProjectSelection or a
     * list pick, and sent as extras when the input activity opens.
     */
    var projectName:String? = null
    var buildScale:String? = null
    /**
     * 是否是手动输入的项目
     */
    private var isManualInput:Boolean = false

    /**
     * A single add-picture tile, reused on every re-add; real pictures are itemType 0.
     */
    private val picPlaceholder = PicBean(itemType = 1)
    private val picAdapter: PicAdapter by lazy { PicAdapter() }
    /**
     * Epoch millis of the chosen plan date, null until the first pick.
     */
    private var selectedDate: Long? = null

    /**
     * Their isSelected flags are reset by clearProjectSelection and by manual input.
     */
    private val projectOptions = listOf(
        PriceMethodBean("上海市第十人民医院外科病房医技综合楼"),
        PriceMethodBean("新江湾城23-5地块商办项目"),
        PriceMethodBean("新建泖港镇农村生活垃圾压缩站项目"),
        PriceMethodBean("申旺路519号生产实验用房改扩建项目"),
        PriceMethodBean("建上海紫竹科研教育发展中心一期项目"),
        PriceMethodBean("上海市综合法律行政服务中心办公楼修缮"),
    )

    private val settlementOptions = listOf(
        PriceMethodBean("按日"),
        PriceMethodBean("按月"),
        PriceMethodBean("按节点"),
        PriceMethodBean("其他")
    )

    private val durationOptions = listOf(
        PriceMethodBean("1周以内"),
        PriceMethodBean("半个月"),
        PriceMethodBean("1个月"),
        PriceMethodBean("1-2个月"),
        PriceMethodBean("3-6个月"),
        PriceMethodBean("7-12个月"),
        PriceMethodBean("长期"),
    )
    private val trialOptions = listOf(
        PriceMethodBean("2天"),
        PriceMethodBean("3天"),
        PriceMethodBean("4天"),
        PriceMethodBean("5天"),
        PriceMethodBean("6天"),
        PriceMethodBean("7天"),
    )

    /**
     * Trailing tile that opens the custom-welfare dialog.
     */
    private val welfarePlaceholder = WelfareBean(itemType = 1)
    private val welfareList = mutableListOf<WelfareBean>()
    private val welfareAdapter: WelfareAdapter by lazy { WelfareAdapter() }

    /**
     * Registered at construction, as the Activity Result API needs registration before the
     * fragment starts; every result goes to onProjectResult.
     */
    private val projectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        onProjectResult(result)
    }

    override fun getLayout(): Int = R.layout.job_hunting_fragment_common_recruit_info

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        initViews()
        bindClickListeners()
    }

    private fun initViews() {
        binding?.apply {
            tvTitleProject.setTitles("用工项目", "（选填）")
            tvTitleUploadPics.setTitles("上传图片", "（选填）")
            // Limits the price value field to digit input.
            layoutPriceMethodValue.editText.inputType = InputType.TYPE_CLASS_NUMBER
            tvTitleWelfare.setTitles("福利待遇", "（选填，可多选）")
            rvWelfare.layoutManager = GridLayoutManager(context, 3)
            rvWelfare.isNestedScrollingEnabled = false
            rvWelfare.adapter = welfareAdapter
            // Clearing first stops the defaults and placeholder from being added twice if initView
            // runs again on this fragment.
            welfareList.clear()
            welfareList.addAll(
                listOf(
                    WelfareBean("空调/暖气"),
                    WelfareBean("包吃"),
                    WelfareBean("包住"),
                    WelfareBean("工人食堂"),
                    WelfareBean("夫妻房"),
                )
            )
            // Placeholder goes last so custom items can be inserted at size - 1.
            welfareList.add(welfarePlaceholder)
            welfareAdapter.setList(welfareList)
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val itemDecoration = LinearItemDecoration(8.dpToPx(BaseApp.app).toInt(), 0, 0, 0, 0, 0, 0)
            rvUploadPics.addItemDecoration(itemDecoration)
            rvUploadPics.layoutManager = layoutManager
            rvUploadPics.adapter = picAdapter
            // The add tile is seeded only when the adapter is empty, so it is not duplicated.
            if (picAdapter.data.isEmpty()) {
                picAdapter.addItem(picPlaceholder)
            }
        }

    }

    private fun bindClickListeners() {
        binding?.apply {
            layoutSelectExistProject.setThrottledClickListener { showProjectDialog() }
            layoutInputProject.setThrottledClickListener { openProjectInputActivity() }
            // 点击删除项目
            ivProjectDelete.setThrottledClickListener {
                this@CommonRecruitInfoFragment.showCommDialog {
                    title("移除项目")
                    content("是否移除用工项目？移除后需要重新添加。")
                    // Hides the project card, shows the entry row again and wipes the stored
                    // project.
                    positiveButton("移除") {
                        layoutProjectInfo.gone()
                        layoutInputProjectInfo.makeVisible()
                        clearProjectSelection()
                    }
                    negativeButton("取消") {
                        dismiss()
                    }
                }
            }

            ivProjectEdit.setThrottledClickListener {
                // Manual entries reopen the input activity; list picks reopen the list dialog.
                if (isManualInput){
                    openProjectInputActivity()
                }else{
                    showProjectDialog()
                }
            }
            picAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_delete -> {
                        // A removal frees a slot; at five pictures the add tile is gone, so it has
                        // to come back.
                        picAdapter.removeAt(position)
                        // 没有添加按钮时重新补上
                        val addIndex = picAdapter.data.indexOfFirst { it.itemType == 1 }
                        // Example: five pictures and no add tile; deleting one leaves four with no
                        // itemType 1, so the placeholder is added back.
                        if (addIndex == -1) {
                            picAdapter.addItem(picPlaceholder)
                        }
                    }
                    R.id.iv_add_pic -> {
                        // With the add tile last, size - 1 is its index, so the new picture lands
                        // just before it. Example: [add] has size 1, so the picture goes to index
                        // 0, giving [picture, add].
                        val size = picAdapter.data.size
                        if (size - 1 >= 0) {
                            // 在添加按钮前插入一张图片
                            picAdapter.insertItem(PicBean(itemType = 0), size - 1)
                            // 图片达到5张时移除最后的添加按钮
                            if (picAdapter.data.count { it.itemType == 0 } == 5) {
                                // Example: after the fifth insert the list is five pictures then
                                // add; removing index size - 1 drops the add tile, so no more can
                                // be added.
                                picAdapter.removeAt(picAdapter.data.size - 1)
                            }
                        }
                    }
                }
            }

            layoutSettlementCycle.setThrottledClickListener {
                showSettlementDialog()
            }

            layoutDuration.setThrottledClickListener {
                showDurationDialog()
            }
            layoutTrialTime.setThrottledClickListener {
                showTrialDialog()
            }
            // Uses a plain click listener, unlike the throttled ones on the other rows.
            layoutPlanTime.setOnClickListener {
                val datePicker = DateDialog { date ->
                    selectedDate = date
                    // 格式化为 yyyy-MM-dd 并显示
                    val formattedDate = SimpleDateFormat("yyyy-MM-dd").format(date)
                    binding?.layoutPlanTime?.setContent(formattedDate)
                }

                // Hands the previous pick, or null before any pick, to the dialog as currentDate.
                val args = bundleOf("currentDate" to selectedDate)
                datePicker.arguments = args

                childFragmentManager
                    .beginTransaction()
                    .add(datePicker, DateDialog::class.simpleName)
                    .commit()
            }
        }

        // Positions index straight into welfareAdapter.data: real items toggle, and the trailing
        // placeholder opens the custom-welfare dialog.
        welfareAdapter.setOnItemClickListener { _, _, position ->
            val item = welfareAdapter.data[position]
            if (item.itemType == 0) {
                // 切换选中
                item.isSelected = !item.isSelected
                welfareAdapter.notifyItemChanged(position)
            } else {
                // 添加自定义福利
                showWelfareDialog()
            }
        }

    }

    private fun openProjectInputActivity() {
        // After a list pick both fields are null, so the activity receives null extras.
        val intent = Intent(context, InputProjectInfoActivity::class.java)
        intent.putExtra("projectName", projectName)
        intent.putExtra("buildScale", buildScale)
        projectLauncher.launch(intent)
    }
    private fun showSettlementDialog() {
        // The callback gets the chosen bean, possibly null, and shows its item text in the row.
        val dialog = SelectDialog { itemBean ->
            binding?.layoutSettlementCycle?.setContent(itemBean?.item)
        }
        val args = Bundle().apply {
            putString("title", "选择结算周期")
            // Copied into an ArrayList because putSerializable needs a Serializable value and the
            // declared List type is not one.
            putSerializable("list", ArrayList(settlementOptions))
        }
        dialog.arguments = args
        // Shown through the activity's fragment manager and tagged with the dialog class name.
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .add(dialog, SelectDialog::class.simpleName)
            .commit()
    }

    private fun showDurationDialog() {
        val dialog = SelectDialog { itemBean ->
            binding?.layoutDuration?.setContent(itemBean?.item)
        }
        val args = Bundle().apply {
            putString("title", "选择用工工期")
            putSerializable("list", ArrayList(durationOptions))
        }

        dialog.arguments = args
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .add(dialog, SelectDialog::class.simpleName)
            .commit()
    }

    private fun showTrialDialog() {
        val dialog = SelectDialog { itemBean ->
            binding?.layoutTrialTime?.setContent(itemBean?.item)
        }
        val args = Bundle().apply {
            putString("title", "选择试用期")
            putSerializable("list", ArrayList(trialOptions))
        }
        dialog.arguments = args
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .add(dialog, SelectDialog::class.simpleName)
            .commit()
    }

    private fun showWelfareDialog() {
        // Receives the typed welfare name; a name already present is reselected instead of
        // duplicated.
        val dialog = WelfareDialog { item->
            // 从data中找 ItemType 为0的
            val list = welfareAdapter.data.filter {
                it.itemType == 0
            }

            // 找到与item同名的 index
            val ind = list.indexOfFirst {
                it.name == item
            }
            if (ind != -1) {
                welfareAdapter.data[ind].isSelected = true
                welfareAdapter.notifyItemChanged(ind)
            } else {
                // 在占位图前添加一个item
                val caseCategoryBean = WelfareBean(item, isCustom = true)
                // size - 1 is the placeholder's index, so the custom item goes just before it.
                // Example: five defaults plus the placeholder give size 6, so it inserts at 5.
                welfareAdapter.insertItem(caseCategoryBean, welfareAdapter.data.size - 1)
            }

        }
        childFragmentManager
            .beginTransaction()
            .add(dialog, WelfareDialog::class.simpleName)
            .commit()
    }

    /**
     * Resets the option flags and stored values; isManualInput is left unchanged.
     */
    private fun clearProjectSelection() {
        projectOptions.forEach { bean ->
            bean.isSelected = false
        }
        projectName = null
        buildScale = null
    }
    /**
     * 用工项目选择后回调
     * @param planTime 计划工期，为空时隐藏
     */
    fun applyProjectInfo(
        projectName: String?,
        buildScale: String?,
        planTime: String? = null,
        isProjectManualInput:Boolean
    ) {
        // 更新单选选中状态
        isManualInput = isProjectManualInput
        // Manual entry clears any list selection; a list pick drops the stored manual values
        // instead.
        if (isProjectManualInput) {
            projectOptions.forEach { bean -> bean.isSelected = false }
        }else{
            this.projectName = null
            this.buildScale = null
        }
        binding?.apply {
            // 更新界面
            layoutInputProjectInfo.gone()
            layoutProjectInfo.makeVisible()
            // The parameters shadow the fields, so the card shows the values passed in even after
            // the fields were nulled above.
            tvProjectName.text = projectName
            tvBuildScale.text = "建筑规模：$buildScale"
            // 计划工期显示或隐藏
            if (planTime.isNullOrEmpty()) {
                tvPlanTime.gone()
            } else {
                tvPlanTime.makeVisible()
                tvPlanTime.text = "计划工期：$planTime"
            }
        }
    }


    private fun onProjectResult(result: ActivityResult) {
        // Any other result code, such as a cancel, leaves the fields and the card unchanged.
        if (result.resultCode == Activity.RESULT_OK){
            // Stored before applyProjectInfo, whose manual branch keeps them.
            projectName = result.data?.getStringExtra("projectName")
            buildScale = result.data?.getStringExtra("buildScale")
            applyProjectInfo(
                projectName = projectName,
                buildScale = buildScale,
                isProjectManualInput = true
            )
        }
    }
    private fun showProjectDialog() {
        // Every list pick gets the same fixed build scale and plan time, with the picked item's
        // text as the name.
        val dialog = SelectDialog { itemBean ->
            val projectName = itemBean?.item
            applyProjectInfo(
                projectName = projectName,
                buildScale = "1万m²以下",
                planTime = "2022-10-25～2022-12-25",
                isProjectManualInput = false
            )
        }
        val args = Bundle().apply {
            putString("title", "选择项目")
            putSerializable("list", ArrayList(projectOptions))
        }
        dialog.arguments = args
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .add(dialog, SelectDialog::class.simpleName)
            .commit()
    }
}
