/*
 * Home card summary model with attendance, worker, group task and work-record figures. Only
 * taskOrderInfo may be absent, and it defaults to null.
 */
package cn.obbenix.home_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeCardInfoBean(
    val attendanceText: String,
    val attendanceWorkerCount: Int,
    val directGroupTaskOrderNum: DirectGroupTaskOrderNum,
    val taskOrderInfo: TaskOrderInfo? = null,
    val workRecordedNum: Int,
    val workerCount: Int
){
    // 根据workRecordedNum 字段值判断是否要显示 x 份记工待确认
    fun getTypeText():String{
        if(workRecordedNum==0){
            return ""
        }
        return "$workRecordedNum 份 记工待确认"
    }
}
