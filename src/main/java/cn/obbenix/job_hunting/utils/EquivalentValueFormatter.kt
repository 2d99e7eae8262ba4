package cn.obbenix.job_hunting.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ui.util2.formatDecimal
import cn.obbenix.community.pojo.RecruitAddressBean
import cn.obbenix.job_hunting.pojo.JobRequireAndQuote
import cn.obbenix.job_hunting.pojo.JobRequirementItemBean
import cn.obbenix.job_hunting.pojo.MultiItemBean
import cn.obbenix.job_hunting.pojo.MultiSelectBean
import cn.obbenix.job_hunting.pojo.OptionBean
import cn.obbenix.job_hunting.pojo.SkillLabelBean
import cn.obbenix.job_hunting.pojo.UnitBean
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The recruit forms' wording: equivalent prices ("折合…"), units, and the option lists of the
 * publish and requirement forms.
 */
object EquivalentValueFormatter {

    /**
     * "折合350元/工日" for [value] (or [base] when there is no new value), with the earlier value after
     * it when both are given and differ; null without either.
     */
    fun buildPriceTip(base: BigDecimal?, value: BigDecimal? = null, unit: String?): CharSequence? {
        val shown = value ?: base ?: return null
        val text = "折合${shown.formatDecimal()}${unit.orEmpty()}"
        return if (value != null && base != null && base.compareTo(value) != 0) "$text（原${base.formatDecimal()}）" else text
    }

    /** A form value as it is typed back into an input: "350", "12.5"; empty when there is none. */
    fun formatValue(value: BigDecimal?): String = value?.stripTrailingZeros()?.toPlainString() ?: ""

    /** The price of one unit of work: a day's price over a day's work, e.g. 300元/工日 over 100平方米/工日 is 3元/平方米. */
    fun unitPrice(dayPrice: BigDecimal?, dayWork: BigDecimal?): BigDecimal? =
        if (dayPrice == null || dayWork == null || dayWork.signum() <= 0) null
        else dayPrice.divide(dayWork, 2, RoundingMode.HALF_UP)

    /** "平方米/工日" gives "平方米"; null for an empty unit. */
    fun workUnit(capacityUnit: String?): String? =
        capacityUnit?.substringBeforeLast("/工日")?.takeIf { it.isNotEmpty() }

    /** A capacity unit without its "/工日": "平方米/工日" gives "平方米"; "" for none. */
    fun formatUnit(unit: String?): String = unit?.substringBeforeLast("/工日").orEmpty()


    // The publish form's single-choice rows: (name, code) options, the saved code selected.

    private val SEX = listOf("不限" to "UNLIMITED", "男" to "MALE", "女" to "FEMALE")
    private val OVERTIME_PAY = listOf("面议" to "DISCUSS_PERSONALLY", "按倍数计算" to "MULTIPLE_CALCULATION")
    private val QUALITY = listOf("一般" to "NORMAL", "良好" to "GOOD", "优秀" to "EXCELLENT")
    private val QUOTE_TYPE = listOf("整体报价" to "COMPOSED", "分项报价" to "SEPARATED")

    private fun options(pairs: List<Pair<String, String>>, selected: String? = null): List<MultiSelectBean> =
        pairs.map { (name, code) -> MultiItemBean(name, code).apply { isSelected = code == selected } }

    private fun selected(list: List<MultiSelectBean>): String? = list.firstOrNull { it.isSelected }?.itemCode

    fun defaultSexOptions() = options(SEX)
    fun sexOptions(sex: String?) = options(SEX, sex)
    fun selectedSex(list: List<MultiSelectBean>) = selected(list)

    fun defaultOvertimePayOptions() = options(OVERTIME_PAY)
    fun overtimePayOptions(overtimePay: String?) = options(OVERTIME_PAY, overtimePay)
    fun selectedOvertimePay(list: List<MultiSelectBean>) = selected(list)

    fun defaultQualityOptions() = options(QUALITY)
    fun qualityOptions(quality: String?) = options(QUALITY, quality)
    fun selectedQuality(list: List<MultiSelectBean>) = selected(list)

    fun defaultQuoteTypeOptions() = options(QUOTE_TYPE)

    /** The pricing methods (整体报价, 分项报价) with [pricingMode] chosen. */
    fun pricingMethodOptions(pricingMode: String?) = options(QUOTE_TYPE, pricingMode)

    /** Whether the worker may bargain (on the workload for a whole price): the saved answer selected; fixed while modifying. */
    fun bargainOptions(needBargain: Boolean?, isModify: Boolean, wholePricing: Boolean) =
        options(if (wholePricing) listOf("允许" to "true", "不允许" to "false") else listOf("接受" to "true", "不接受" to "false"),
            needBargain?.toString()).onEach { it.disable = isModify && needBargain != null && !it.isSelected }

    /** The bargain answer chosen in [bargainOptions]' list; null while none is. */
    fun parseBargain(list: List<MultiSelectBean>): Boolean? = selected(list)?.toBooleanStrictOrNull()

    /** The saved quote type selected; while modifying a recruit the other type can't be chosen. */
    fun quoteTypeOptions(quoteType: String?, isModify: Boolean) = options(QUOTE_TYPE, quoteType).onEach {
        it.disable = isModify && quoteType != null && !it.isSelected
    }

    /** true for a whole (composed) quote, false for a separated one, null while none is chosen. */
    fun selectedQuoteType(list: List<MultiSelectBean>): Boolean? = selected(list)?.let { it == "COMPOSED" }

    /** The line under the form that publishing agrees to. */
    fun setupAgreement(activity: FragmentActivity, view: TextView) {
        view.text = "发布即表示同意《招工信息发布规则》"
    }

    /** The modify page's hint that leads to the recruit's other details. */
    fun setupImproveTip(view: TextView) {
        view.text = "完善招工信息，可提高招工效率 >"
    }

    /** A located place (the location map: latitude, longitude, names and codes) as a recruit address. */
    fun toRecruitAddress(location: Map<String, Any>): RecruitAddressBean {
        fun text(vararg keys: String) = keys.firstNotNullOfOrNull { (location[it] as? String)?.takeIf(String::isNotEmpty) }
        fun number(vararg keys: String) = keys.firstNotNullOfOrNull { location[it]?.toString()?.toDoubleOrNull() }
        return RecruitAddressBean(
            shortName = text("poiname", "aoiname", "street", "address"),
            fullName = text("address", "description"),
            lat = number("latitude", "lat"),
            lng = number("longitude", "lng", "lon"),
            province = text("province"),
            city = text("city"),
            cityCode = text("citycode"),
            district = text("district"),
            districtCode = text("adcode")
        )
    }

    /** One row per skill label, holding the requirements that name its code. */
    fun buildRequirementItems(
        wholePricing: Boolean,
        skillLabelBeans: List<SkillLabelBean>,
        jobRequirementAndQuotes: List<JobRequireAndQuote>
    ): List<JobRequirementItemBean> = skillLabelBeans.map { label ->
        JobRequirementItemBean(
            name = label.name,
            code = label.code,
            list = jobRequirementAndQuotes.filter { it.jobRequire?.skillCode == label.code }.toMutableList(),
            skillLabelBean = label
        )
    }

    /** The capacity units as the requirement dialog's arguments carry them. */
    fun toCapacityUnits(units: List<OptionBean>): ArrayList<OptionBean> = ArrayList(units)

    /** The pricing units as the requirement dialog's arguments carry them. */
    fun toPricingUnits(units: List<UnitBean>): ArrayList<UnitBean> = ArrayList(units)


    /** A price or amount line; "（可议价）" follows it when the worker may bargain on it. */
    fun bindPriceText(view: TextView, text: String, needBargain: Boolean?, wholePricing: Boolean) {
        view.text = if (needBargain == true) "$text（可议价）" else text
    }

    /** The unit price a day's [price] makes of a day's [production]: "折合3元/平方米"; null when it can't be worked out. */
    fun formatConvertedPrice(
        price: BigDecimal?, priceUnit: String?, production: BigDecimal?, productionUnit: String?, productionUnitCode: String?
    ): String? = QuoteFormat.format(null, priceUnit, null, productionUnit, price, production)?.toString()

    object QuoteFormat {
        /**
         * The equivalent unit price of a day's [price] and [production]: "折合3元/平方米", with the
         * earlier unit price when the original values give another; null when it can't be worked out.
         */
        fun format(
            originalPrice: BigDecimal?, priceUnit: String?, originalProduction: BigDecimal?,
            productionUnit: String?, price: BigDecimal?, production: BigDecimal?
        ): CharSequence? {
            if (priceUnit?.contains("工日") != true) return null
            val unit = workUnit(productionUnit) ?: return null
            val now = unitPrice(price, production) ?: return null
            val before = unitPrice(originalPrice, originalProduction)
            val text = "折合${now.formatDecimal()}元/$unit"
            return if (before != null && before.compareTo(now) != 0) "$text（原${before.formatDecimal()}元/$unit）" else text
        }

        /** "（折合3元/方）" after a required day's work of [production] [productionUnit] at a day's [price]; null when it can't be worked out. */
        fun equivalentPrice(context: Context, price: BigDecimal?, priceUnit: String?, production: BigDecimal?, productionUnit: String?): String? =
            format(null, priceUnit, null, productionUnit, price, production)?.let { "（$it）" }

        /** The unit of the price for work beyond the required capacity: "方" gives "元/方"; null for none. */
        fun exceedPriceUnit(capacityUnit: String?): String? = workUnit(capacityUnit)?.let { "元/$it" }

        /** A requirement's spec line, "（可议价）" after it when the worker may bargain (on the workload in [isChecked] quote mode). */
        fun setModelText(view: TextView, model: String?, needBargain: Boolean?, isChecked: Boolean) {
            val bargain = if (needBargain == true) (if (isChecked) "（工作量可议价）" else "（可议价）") else ""
            view.text = model.orEmpty() + bargain
            view.visibility = if (view.text.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
