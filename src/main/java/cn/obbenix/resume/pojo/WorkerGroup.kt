/*
 * Holds a worker group's ids, serial number, avatar URL, name and a list of WorkGroupType, all
 * nullable.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkerGroup(val workerGroupId:Int?,val organizationalUnitId:Int?,val serialNo:String?,val avatarUrl:String?,val name:String?,val workGroupTypeList:List<WorkGroupType>?)
