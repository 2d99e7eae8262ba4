/*
 * Holds the display data for one work-day record, read by a Moshi-generated adapter, and turns its
 * stored money and timestamps into display strings.
 */
package cn.obbenix.book_keeping.pojo

import app.ext.formatDecimal
import app.ext.formatTimestamp
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Every property is nullable with a null default, so JSON keys may be omitted and the generated
 * adapter leaves them null.
 */
@JsonClass(generateAdapter = true)
data class WorkDayInfoData(
    val id: Long? = null,
    val workType: WorkType? = null,
    val dayTimeType: String? = null,

    /**
     * 工作日icon
     */
    val icon: String? = null,

    /**
     * 打卡时间
     */
    val workTime: Long? = null,

    /**
     * 打卡工作开始
     */
    val workTimeBegin: Long? = null,

    /**
     * 结束时间
     */
    val workTimeEnd: Long? = null,

    /**
     * 主标题
     */
    val mainTitle: String? = null,

    /**
     * 主标题数量
     */
    val mainNum: Int? = null,
    /**
     * 工作数量
     */
    val workNum: String? = null,

    /**
     * 工作单位
     */
    val unitName: String? = null, //单位

    /**
     * 副标题
     */
    val subtitle: String? = null,

    /**
     * 补充说明
     */
    val remark: String? = null,

    val subNum: Int? = null,

    val workUnit: Int? = null,

    /**
     * 钱
     */
    val money: BigDecimal? = null
){
    /**
     * 金额除以100后保留两位小数，为空或为零时返回空串
     */
    fun getMoneyFormat():String{
        // compareTo is used rather than equals so that 0 and 0.00 both count as zero, because
        // equals also compares scale.
        return if(money==null|| money.compareTo(BigDecimal(0))==0){
            ""
        }else{
            // Dividing by 100 always terminates, so divide without a rounding mode does not throw.
            // For example, 12345 becomes 123.45 before formatDecimal(2).
            money.divide(BigDecimal(100)).formatDecimal(2)
        }
    }

    /**
     * 显示时间
     */
    fun getShowTime(): String {
        // An end that is null, zero or below, or equal to the start counts as a single day and
        // shows the start date only. Otherwise both dates are joined by " - ". A null
        // workTimeBegin is interpolated as the text null.
        return if (workTimeEnd == null || workTimeEnd <= 0 || workTimeEnd == workTimeBegin ) {
            "${workTimeBegin?.formatTimestamp("yyyy.MM.dd")}"
        }else{
            "${workTimeBegin?.formatTimestamp("yyyy.MM.dd")} - ${workTimeEnd.formatTimestamp("yyyy.MM.dd")}"
        }
    }
}
