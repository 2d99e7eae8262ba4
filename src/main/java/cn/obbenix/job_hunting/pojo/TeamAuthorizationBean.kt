package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

/** Whether the team has authorised the platform to recruit for it. */
@JsonClass(generateAdapter = true)
data class TeamAuthorizationBean(
    val isAuthorization: Boolean
)
