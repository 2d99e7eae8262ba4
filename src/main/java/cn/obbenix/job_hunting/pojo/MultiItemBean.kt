/*
 * Name/code pair backing MultiSelectBean's item and itemCode; isOtherModel always returns false.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiItemBean(
    val name : String?=null,
    val code : String?=null
): MultiSelectBean() {
    override val item get()=  name
    override val itemCode get()=  code
    override fun isOtherModel()=false
}
