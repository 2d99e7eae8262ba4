package cn.obbenix.book_keeping.weights

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import app.ext.formatTimestamp
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.LayoutTallyExtraContentBinding
import cn.obbenix.book_keeping.databinding.LayoutTallyWorkHoursBinding
import cn.obbenix.book_keeping.pojo.AttendProjectData
import cn.obbenix.book_keeping.pojo.DayTimeType
import cn.obbenix.book_keeping.pojo.WorkContentData
import cn.obbenix.book_keeping.pojo.WorkInfoData
import cn.obbenix.book_keeping.ui.dialog.AddTallyPriceDialog
import cn.obbenix.book_keeping.ui.dialog.ProjectSelectDialog
import cn.obbenix.book_keeping.ui.dialog.TaskSelectDialog
import cn.obbenix.ui.dialogs.DateDialog
import java.math.BigDecimal
import java.util.Calendar

/**
 * The tally form (tallyEditLayout of fragment_tally_add). Work time (type 0) and work amount
 * (type 1) take the quantity, counted in work days or hours (type 0) or pieces (type 1), and the
 * unit price in yuan (typed in AddTallyPriceDialog, opened from the price row); a work amount's unit (件 until
 * another is set) is picked through [onUnitClick]; a rest day (type 2) none. Then the day (today until another is picked) and one row per label that
 * TallyEditViewModel.getIndexedLabels gives; the remark row takes a typed text, the project and work-content
 * rows open their selection dialogs.
 */
class TallyEditLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val hoursBinding: LayoutTallyWorkHoursBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_tally_work_hours, this, true)
    private val rows = mutableMapOf<String, LayoutTallyExtraContentBinding>()
    private var dateRow: LayoutTallyExtraContentBinding? = null
    private var type = 0
    private var dayTimeType = DayTimeType.DAY
    private var projects: List<AttendProjectData>? = null
    private var contents: List<WorkContentData>? = null
    private var amountUnit = "件"

    /** The work amount's unit was tapped (type 1), with the unit in use. */
    var onUnitClick: ((String) -> Unit)? = null

    /** The day the tally is for (local midnight); today until [setDay]. */
    var day: Long = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis
        private set

    init {
        orientation = VERTICAL
    }

    fun setup(type: Int, labels: List<Pair<Int, String>>) {
        this.type = type
        hoursBinding.labelTv.text = if (type == 1) "工量" else "工时"
        hoursBinding.inputQuantityEt.isVisible = type != 2
        hoursBinding.hoursTv.isVisible = type == 0
        hoursBinding.moneyLayout.isVisible = type != 2
        hoursBinding.moneyLayout.setTitle("单价")
        hoursBinding.hoursTv.setOnClickListener { setUnit(if (dayTimeType == DayTimeType.DAY) DayTimeType.HOUR else DayTimeType.DAY) }
        if (type == 1) hoursBinding.workDayTv.setOnClickListener { onUnitClick?.invoke(amountUnit) }
        hoursBinding.moneyLayout.editText.isFocusable = false
        hoursBinding.moneyLayout.editText.setOnClickListener { pickPrice() }
        setUnit(DayTimeType.DAY)
        hoursBinding.workDurationTipsTv.isVisible = false
        dateRow = row("日期")
        dateRow?.rootLayout?.setOnClickListener { pickDay() }
        setDay(day)
        labels.forEach { (_, label) ->
            rows[label] = row(label)
        }
        rows["备注"]?.rootLayout?.setOnClickListener { editRemark() }
        rows["参建项目"]?.rootLayout?.setOnClickListener { pickProjects() }
        rows["工作内容"]?.rootLayout?.setOnClickListener { pickContents() }
    }

    private fun row(label: String): LayoutTallyExtraContentBinding {
        val row: LayoutTallyExtraContentBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_tally_extra_content, this, true)
        row.labelTv.text = label
        row.closeIv.isVisible = false
        return row
    }

    fun setDay(time: Long) {
        day = time
        dateRow?.contentTv?.text = time.formatTimestamp("yyyy-MM-dd")
    }

    private fun pickDay() {
        val activity = context as? FragmentActivity ?: return
        DateDialog { setDay(it) }.apply { arguments = bundleOf("title" to "选择日期", "currentDate" to day) }
            .show(activity.supportFragmentManager, DateDialog::class.simpleName)
    }

    private fun pickPrice() {
        val price = hoursBinding.moneyLayout.editText
        AddTallyPriceDialog.create(context, price.text.toString(), hoursBinding.inputQuantityEt.text.toString())
            .setCallback { price.setText(it.orEmpty()) }
    }

    /** The work amount's unit (type 1), as AddTallyUnitDialog gives it. */
    fun setAmountUnit(unit: String) {
        amountUnit = unit
        setUnit(dayTimeType)
    }

    private fun pickProjects() {
        val activity = context as? FragmentActivity ?: return
        ProjectSelectDialog.newInstance(activity.supportFragmentManager, projects?.mapNotNull { it.id }, day, day)
            .setOnSelectListener { setProjects(it) }
    }

    private fun pickContents() {
        val activity = context as? FragmentActivity ?: return
        TaskSelectDialog.show(activity.supportFragmentManager, contents?.mapNotNull { it.id }, day, day)
            .setOnSelect { setContents(it) }
    }

    private fun setProjects(chosen: List<AttendProjectData>?) {
        projects = chosen
        rows["参建项目"]?.contentTv?.text = chosen?.joinToString("、") { it.workspaceName.orEmpty() }.orEmpty()
    }

    private fun setContents(chosen: List<WorkContentData>?) {
        contents = chosen
        rows["工作内容"]?.contentTv?.text = chosen?.joinToString("、") { it.workName.orEmpty() }.orEmpty()
    }

    private fun setUnit(unit: DayTimeType) {
        dayTimeType = unit
        val name = unitName()
        hoursBinding.workDayTv.text = name
        hoursBinding.hoursTv.text = if (unit == DayTimeType.DAY) "按小时" else "按工日"
        hoursBinding.moneyLayout.resetWithRightText("元/$name")
    }

    private fun unitName() = when {
        type == 1 -> amountUnit
        dayTimeType == DayTimeType.HOUR -> "小时"
        else -> "工日"
    }

    private fun editRemark() {
        val input = EditText(context).apply { setText(rows["备注"]?.contentTv?.text) }
        AlertDialog.Builder(context).setTitle("备注").setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> rows["备注"]?.contentTv?.text = input.text.toString() }
            .show()
    }

    /** Shows a saved record (the detail's 编辑): the values that [fill] writes. */
    fun show(data: WorkInfoData) {
        (data.workTime ?: data.workTimeBegin)?.let { setDay(it) }
        rows["备注"]?.contentTv?.text = data.remark.orEmpty()
        setProjects(data.attendProject)
        setContents(data.workContent)
        if (type == 2) return
        if (type == 0) setUnit(if (data.dayTimeType == DayTimeType.HOUR) DayTimeType.HOUR else DayTimeType.DAY)
        if (type == 1) data.unitName?.let { setAmountUnit(it) }
        hoursBinding.inputQuantityEt.setText(data.workNum?.stripTrailingZeros()?.toPlainString().orEmpty())
        hoursBinding.moneyLayout.editText.setText(data.unitPrice?.movePointLeft(2)?.stripTrailingZeros()?.toPlainString().orEmpty())
    }

    /** Writes the form into [data]; money and unit price in fen, as the backend keeps them. */
    fun fill(data: WorkInfoData) {
        data.workTime = day
        data.workTimeBegin = day
        data.workTimeEnd = day
        data.remark = rows["备注"]?.contentTv?.text?.toString()?.takeIf { it.isNotBlank() }
        data.attendProject = projects
        data.workContent = contents
        if (type == 2) return
        if (type == 0) data.dayTimeType = dayTimeType
        data.unitName = unitName()
        data.workNum = hoursBinding.inputQuantityEt.text.toString().toBigDecimalOrNull()
        val price = hoursBinding.moneyLayout.editText.text.toString().toBigDecimalOrNull()?.multiply(BigDecimal(100))
        data.unitPrice = price
        data.money = price?.let { p -> data.workNum?.multiply(p)?.setScale(0, java.math.RoundingMode.HALF_UP) }
    }
}
