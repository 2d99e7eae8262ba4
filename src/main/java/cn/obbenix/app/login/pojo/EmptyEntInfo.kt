/*
 * Carries no properties of its own, only those inherited from IdentityInfo.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmptyEntInfo: IdentityInfo()
