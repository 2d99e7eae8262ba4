/*
 * Binds the cards of a manager home list, one layout per item type, with each card filled from the
 * object carried in its HomeV2DataItem. The init block registers a layout for each type, and
 * convert dispatches on itemType, casts item to the matching bean and writes texts, nested lists
 * and click handlers into the view binding. Money values arrive as integers of the smallest unit
 * and are divided by 100 before formatting with the shared amountFormat and percentFormat. The two
 * nested adapters are fields of this adapter, so every card of the same type shares one list
 * instance. Clicks open mini-program pages through appletService or AppRouter.
 */
package cn.obbenix.home.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.router.AppRouter
import cn.obbenix.applets_services.AppletRepositoryService
import cn.obbenix.base.adapter.BaseMultiListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.base.weight.GridItemDecoration
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.home.R
import cn.obbenix.home.databinding.ItemManagerExamineBinding
import cn.obbenix.home.databinding.ItemManagerHomeErrorDataBinding
import cn.obbenix.home.databinding.ItemManagerPersonnelManagementBinding
import cn.obbenix.home.databinding.ItemManagerSalaryInfoBinding
import cn.obbenix.home.databinding.ItemManagerTaskInfoBinding
import cn.obbenix.home.pojo.Examine
import cn.obbenix.home.pojo.HomeV2DataItem
import cn.obbenix.home.pojo.MANAGER_ERROR_DATA
import cn.obbenix.home.pojo.MANAGER_EXAMINE
import cn.obbenix.home.pojo.MANAGER_PERSONNEL_MANAGEMENT
import cn.obbenix.home.pojo.MANAGER_SALARY_INFO
import cn.obbenix.home.pojo.MANAGER_TASK_INFO
import cn.obbenix.home.pojo.ListPeopleManagement
import cn.obbenix.home.pojo.SalaryInfo
import cn.obbenix.home.pojo.TaskBean
import cn.obbenix.home.pojo.TodoBean
import cn.obbenix.home.pojo.ErrorTaskBean
import cn.obbenix.home.ui.dialog.PayDayDetailDialog
import cn.obbenix.services.RouteNavigator
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import app.ext.setThrottledClickListener
import app.ext.formatTimestamp
import app.ext.setupRecyclerView

/**
 * Item types without a registered layout match no branch in convert and are left unbound.
 */
class HomeV2Adapter : BaseMultiListAdapter<HomeV2DataItem, BaseViewHolder>() {

    /**
     * Resolved once, on first use; it may be null, and every navToApplet call goes through ?. so a
     * missing service turns the click into a no-op.
     */
    private val appletService: AppletRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(AppletRepositoryService::class.java)
    }

    /**
     * Shared by every task card this adapter binds; created on the first bind of such a card and
     * kept for the adapter's lifetime.
     */
    private var taskTodoAdapter: TaskTodoAdapter? = null

    /**
     * Shared by every personnel card; created on the first bind of such a card, and each later
     * bind replaces its whole list.
     */
    private var peopleAdapter: PeopleAdapter? = null

    /**
     * Each addItemType call pairs a type constant with the layout that convert later binds for
     * that type.
     */
    init {
        addItemType(
            type = MANAGER_SALARY_INFO,
            viewId = R.layout.item_manager_salary_info
        )
        addItemType(
            type = MANAGER_PERSONNEL_MANAGEMENT,
            viewId = R.layout.item_manager_personnel_management
        )
        addItemType(
            type = MANAGER_TASK_INFO,
            viewId = R.layout.item_manager_task_info
        )
        addItemType(
            type = MANAGER_EXAMINE,
            viewId = R.layout.item_manager_examine
        )
        addItemType(
            type = MANAGER_ERROR_DATA,
            viewId = R.layout.item_manager_home_error_data
        )
    }

    /**
     * Built on first use with the default locale and its grouping, always showing exactly two
     * decimals: 1234.5 becomes 1,234.50 in an English locale, and 0 becomes 0.00.
     */
    private val amountFormat: NumberFormat by lazy {
        NumberFormat.getInstance(
        ).apply {
            minimumIntegerDigits = 1
            maximumFractionDigits = 2
            minimumFractionDigits = 2
        }
    }

    /**
     * A percent instance multiplies by 100 and keeps at most one decimal, so a ratio of 0.1234
     * prints as 12.3% and 0.25 as 25%.
     */
    private val percentFormat: NumberFormat by lazy {
        NumberFormat.getPercentInstance(
        ).apply {
            minimumIntegerDigits = 1
            maximumFractionDigits = 1
            minimumFractionDigits = 0
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, currentItem: HomeV2DataItem?, position: Int) {
        val commService by lazy {
            RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
        }
        when (currentItem?.itemType) {
            MANAGER_SALARY_INFO -> {
                // 工资信息
                holder.getBinding<ItemManagerSalaryInfoBinding> {
                    // When item is null none of the three amounts or the two click listeners are
                    // written, so the views keep whatever they held before.
                    if (currentItem.item != null) {
                        val salaryInfo = currentItem.item as SalaryInfo
                        // Each amount is divided by 100 at scale 2 with HALF_UP, so 123456 becomes
                        // 1234.56; a null amount stays null and is shown as 0.00 below.
                        val confirmAmount =
                            salaryInfo.confirmAmount?.divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
                        val settledAmount =
                            salaryInfo.settledAmount?.divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
                        val unsettledAmount =
                            salaryInfo.unsettledAmount?.divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
                        confirmAmountText.text = "¥" + amountFormat.format(confirmAmount ?: BigDecimal(0))
                        settledAmountText.text = "¥" + amountFormat.format(settledAmount ?: BigDecimal(0))
                        unsettledAmountText.text = "¥" + amountFormat.format(unsettledAmount ?: BigDecimal(0))
                        // The listener captures this salaryInfo, so the dialog reflects the values
                        // of the latest bind of this holder.
                        tvSettled.setThrottledClickListener {
                            PayDayDetailDialog(it.context).apply {
                                val conclusion = "已发金额 = 企业代发金额 + 班组垫资 + 工人借支"
                                // The ratio is team advance over the settled total. A zero total
                                // gives 0 before dividing, avoiding a division by zero; a null
                                // total makes compareTo yield null, which is not 0, and then the
                                // null check falls through to null.
                                val percent = if (salaryInfo.settledAmount?.compareTo(BigDecimal(0)) == 0) {
                                    BigDecimal(0)
                                } else if (salaryInfo.teamSettledAmount != null && salaryInfo.settledAmount != null) {
                                    // Scale 4 keeps four decimals of the ratio for percentFormat:
                                    // team 2500 over settled 10000 gives 0.2500, shown as 25%.
                                    salaryInfo.teamSettledAmount?.divide(
                                        salaryInfo.settledAmount,
                                        4,
                                        RoundingMode.HALF_UP
                                    )
                                } else null
                                // The three parts are divided by 100 the same way as the card
                                // totals; their raw values, not the divided ones, feed the ratio
                                // above, which gives the same quotient.
                                val firstAmount =
                                    salaryInfo.entSettledAmount?.divide(
                                        BigDecimal(100),
                                        2,
                                        RoundingMode.HALF_UP
                                    )
                                val secondAmount =
                                    salaryInfo.teamSettledAmount?.divide(
                                        BigDecimal(100),
                                        2,
                                        RoundingMode.HALF_UP
                                    )
                                val thirdAmount =
                                    salaryInfo.advanceSettledAmount?.divide(
                                        BigDecimal(100),
                                        2,
                                        RoundingMode.HALF_UP
                                    )
                                val first = "企业代发金额"
                                val second = "班组垫资"
                                val third = "工人借支"
                                // Called positionally, in the order title, description, then label
                                // and value for the first part, label, value and ratio for the
                                // second, and label and value for the third.
                                setDetail(
                                    "已发金额",
                                    conclusion,
                                    first,
                                    "¥${amountFormat.format(firstAmount ?: BigDecimal(0))}",
                                    second,
                                    "¥${amountFormat.format(secondAmount ?: BigDecimal(0))}",
                                    "(占比${percentFormat.format(percent ?: BigDecimal(0))})",
                                    third,
                                    "￥${amountFormat.format(thirdAmount ?: BigDecimal(0))}"
                                )
                                show()
                            }
                        }
                        tvUnsettled.setThrottledClickListener {
                            // The ratio is overdue over unsettled, read again from
                            // currentItem.item; a zero unsettled amount gives 0, a null unsettled
                            // or null overdue amount gives null, which prints as 0%.
                            val percent =
                                if ((currentItem.item as SalaryInfo).unsettledAmount?.compareTo(
                                        BigDecimal(0)
                                    ) == 0
                                ) {
                                    BigDecimal(0)
                                } else if ((currentItem.item as SalaryInfo).unsettledAmount != null) {
                                    (currentItem.item as SalaryInfo).overdueAmount?.divide(
                                        (currentItem.item as SalaryInfo).unsettledAmount,
                                        4,
                                        RoundingMode.HALF_UP
                                    )
                                } else null
                            // Only the first row and a ratio are passed here, by name, so the
                            // other rows keep whatever setDetail defaults to.
                            PayDayDetailDialog(it.context).apply {
                                setDetail(
                                    title = "未发金额",
                                    desc = "未发金额包含逾期金额",
                                    firstLabel = "逾期金额",
                                    firstValue = "¥${amountFormat.format(salaryInfo.overdueAmount?.divide(BigDecimal(100), 2, RoundingMode.HALF_UP) ?: BigDecimal(0))}",
                                    ratio = "(占比${percentFormat.format(percent ?: BigDecimal(0))})"
                                )
                                show()
                            }
                        }
                    }
                }
            }

            MANAGER_PERSONNEL_MANAGEMENT -> {
                // 人员管理
                holder.getBinding<ItemManagerPersonnelManagementBinding> {
                    // The cast throws if item is null or of another class, so this item type must
                    // always carry a ListPeopleManagement.
                    val personnelManagement = currentItem.item as ListPeopleManagement
                    // The nested adapter is created once and attached to each recyclerView that
                    // has no adapter yet. Later binds only replace its list.
                    if (peopleAdapter == null) {
                        peopleAdapter = PeopleAdapter()
                    }
                    if (recyclerView.adapter == null) {
                        peopleAdapter?.apply {
                            // A three-column grid with the shared spacing drawable; both are set
                            // only on the first attach.
                            recyclerView.setupRecyclerView(
                                this,
                                GridLayoutManager(root.context, 3),
                                GridItemDecoration(
                                    root.context,
                                    R.drawable.home_operate_grid_item_decoration_8dp
                                )
                            )
                        }
                    }
                    peopleAdapter?.apply {
                        this.setList(personnelManagement.data)
                    }
                }
            }

            MANAGER_TASK_INFO -> {
                // 任务
                holder.getBinding<ItemManagerTaskInfoBinding> {
                    // The cast throws unless item is a TaskBean.
                    val taskInfo = currentItem.item as TaskBean
                    // The nested adapter is created once and attached to each recyclerView without
                    // an adapter. Later binds reuse it and only swap the task list.
                    if (taskTodoAdapter == null) {
                        taskTodoAdapter = TaskTodoAdapter()
                    }
                    if (recyclerView.adapter == null) {
                        taskTodoAdapter?.apply {
                            recyclerView.setupRecyclerView(
                                this,
                                GridLayoutManager(root.context, 3),
                                GridItemDecoration(
                                    root.context,
                                    R.drawable.home_operate_grid_item_decoration_8dp
                                )
                            )
                        }
                    }

                    // The placeholder shows for a null or empty task list, and the list is still
                    // handed to the nested adapter below either way.
                    if (taskInfo.task.isNullOrEmpty()) {
                        emptyLayout.visibility = View.VISIBLE
                    } else {
                        emptyLayout.visibility = View.GONE
                    }
                    taskTodoAdapter?.apply {
                        setList(taskInfo.task)
                    }
                    // The whole card opens the task list page; the listener is set again on every
                    // bind.
                    root.setThrottledClickListener {
                        appletService?.navToApplet(
                            context = root.context,
                            appId = "__UNI__F35761A",
                            pagePath = "#/cmp/pages/taskList/index"
                        )
                    }
                }
            }

            MANAGER_EXAMINE -> {
                // 审批
                holder.getBinding<ItemManagerExamineBinding> {
                    val todo = currentItem.item as TodoBean
                    // An empty list clears the texts and the item clicks, then returns.
                    if (todo.list.isEmpty()) {
                        // Texts and both click listeners are reset because the holder is reused
                        // and would otherwise keep those of an earlier approval.
                        name.text = ""
                        startTime.text = ""
                        startUserName.text = ""
                        multiple.visibility = View.GONE
                        holder.itemView.setOnClickListener(null)
                        multiple.setOnClickListener(null)
                        return@getBinding
                    }
                    if (todo.list.size == 1) {
                        multiple.visibility = View.GONE
                    } else {
                        multiple.visibility = View.VISIBLE
                        count.text = todo.total.toString()
                    }

                    // 只取首项的审批内容
                    val approval = todo.list[0] as Examine
                    // When processInstance is null the texts and click listeners are not written,
                    // so values from a previous bind can remain.
                    approval.processInstance?.apply {
                        this@getBinding.name.text = this.name
                        this@getBinding.startTime.text =
                            this.startTime.formatTimestamp("yyyy-MM-dd HH:mm:ss")
                        this@getBinding.startUserName.text = this.startUserName

                        // Every value goes through toString, so the applet always receives three
                        // string entries.
                        val paramsMap = mapOf<String, String>(
                            Pair(
                                "customProInstId",
                                this.customProInstId.toString()
                            ),
                            Pair(
                                "category",
                                this.category.toString()
                            ),
                            Pair(
                                "processInstanceId",
                                this.id.toString()
                            )
                        )

                        // The card opens the approval list with the first approval's ids, while
                        // the badge below opens the applet's index page without parameters.
                        holder.itemView.setThrottledClickListener {
                            appletService?.navToApplet(
                                context = root.context,
                                appId = "__UNI__A865C75",
                                pagePath = "#/pages/manage/approvalList/index",
                                extraData = paramsMap
                            )
                        }

                        multiple.setThrottledClickListener {
                            appletService?.navToApplet(
                                context = root.context,
                                appId = "__UNI__A865C75",
                                pagePath = "#/pages/index/index"
                            )
                        }
                    }
                }
            }

            MANAGER_ERROR_DATA -> {
                // 异常数据
                holder.getBinding<ItemManagerHomeErrorDataBinding> {
                    // The cast throws unless item is an ErrorTaskBean.
                    val taskInfo = currentItem.item as ErrorTaskBean
                    // Each of the eight counters opens its own page of the same applet, with
                    // workspaceId appended as a query parameter read at click time from the
                    // captured taskInfo.
                    clErrAttCnt.setThrottledClickListener {
                        val workspaceId = taskInfo.workspaceId
                        AppRouter.get()
                            .navigateFromContext(root.context, "__UNI__0580FDF#pages/manager/attExceptionCount?workspaceId=$workspaceId")
                    }
                    clAttNoTaskCnt.setThrottledClickListener {
                        val workspaceId = taskInfo.workspaceId
                        AppRouter.get()
                            .navigateFromContext(root.context, "__UNI__0580FDF#pages/manager/attNoDisCount?workspaceId=$workspaceId")
                    }
                    clTaskNoAttCnt.setThrottledClickListener {
                        val workspaceId = taskInfo.workspaceId
                        AppRouter.get()
                            .navigateFromContext(root.context, "__UNI__0580FDF#pages/manager/attNoDispatchCount?workspaceId=$workspaceId")
                    }
                    clWaitRcvTaskCnt.setThrottledClickListener {
                        val workspaceId = taskInfo.workspaceId
                        AppRouter.get()
                            .navigateFromContext(root.context,
                                "__UNI__0580FDF#pages/manager/tasksNotReceivedCount?workspaceId=$workspaceId")
                    }
                    clAccuNoWkpCnt.setThrottledClickListener {
                        val workspaceId = taskInfo.workspaceId
                        AppRouter.get()
                            .navigateFromContext(root.context, "__UNI__0580FDF#pages/manager/unWorkCount?workspaceId=$workspaceId")
                    }
                    clNoConfirmWkpCnt.setThrottledClickListener {
                        val workspaceId = taskInfo.workspaceId
                        AppRouter.get()
                            .navigateFromContext(root.context,
                                "__UNI__0580FDF#pages/manager/unConfirmWorkCount?workspaceId=$workspaceId")
                    }
                    clUnSplitTeamCnt.setThrottledClickListener {
                        val workspaceId = taskInfo.workspaceId
                        AppRouter.get()
                            .navigateFromContext(root.context, "__UNI__0580FDF#pages/manager/groupNotSplit?workspaceId=$workspaceId")
                    }
                    clUnpayCnt.setThrottledClickListener {
                        val workspaceId = taskInfo.workspaceId
                        AppRouter.get()
                            .navigateFromContext(root.context, "__UNI__0580FDF#pages/manager/notPayroll?workspaceId=$workspaceId")
                    }
                    // The listeners are set before the values; applyValue writes each counter's
                    // text and picks its colour from whether the value is zero.
                    applyValue(errAttCnt, taskInfo.errAttCnt)
                    applyValue(attNoTaskCnt, taskInfo.attNoTaskCnt)
                    applyValue(taskNoAttCnt, taskInfo.taskNoAttCnt)
                    applyValue(waitRcvTaskCnt, taskInfo.waitRcvTaskCnt)
                    applyValue(accuNoWkpCnt, taskInfo.accuNoWkpCnt)
                    applyValue(noConfirmWkpCnt, taskInfo.noConfirmWkpCnt)
                    applyValue(unSplitTeamCnt, taskInfo.unsplitTeamCnt)
                    applyValue(unpayCnt, taskInfo.unpayCnt)
                    Log.e("TAG", "convert: -------- ${taskInfo.unpayCnt}")
                }
            }
        }
    }

    /**
     * The pattern groups by three and drops trailing zero decimals, keeping at most two: 1234.5
     * gives 1,234.5 and 1000.00 gives 1,000, with separators from the default locale.
     */
    private fun formatAmount(amount: BigDecimal): String {
        val formatter = DecimalFormat("#,##0.##")
        // The pattern above already groups by three; these two lines set the same grouping
        // explicitly.
        formatter.groupingSize = 3
        formatter.isGroupingUsed = true
        return formatter.format(amount)
    }
    /**
     * Only Int and String values change the view; null or any other type leaves the text and
     * colour from an earlier bind.
     */
    private fun applyValue(textView: TextView, value: Any?) {
        when (value) {
            is Int -> {
                // An Int is shown unformatted, so 1234 prints as 1234; 0 takes the first colour,
                // any other value the second.
                textView.text = value.toString()
                if (value == 0) {
                    textView.setTextColor(Color.parseColor("#E5000000"))
                } else {
                    textView.setTextColor(Color.parseColor("#FFFF4E47"))
                }
            }
            is String -> {
                textView.text = formatAmount(BigDecimal(value))
                // Comparing as doubles makes "0", "0.0" and "0.00" all count as zero and take the
                // first colour.
                if (value.toDouble() == 0.toDouble()) {
                    textView.setTextColor(Color.parseColor("#E5000000"))
                } else {
                    textView.setTextColor(Color.parseColor("#FFFF4E47"))
                }
            }
        }
    }

}
