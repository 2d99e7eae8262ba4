/*
 * Pairs a worker's user info with a list of team members' info.
 */
package cn.obbenix.user_services.pojo

data class WorkerRolesData(val teamInfoResps: List<UserInfoRespBean>?, val workerInfoResp: UserInfoRespBean?)
