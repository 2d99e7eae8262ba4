/*
 * Holds one selectable work-type option with its certification details, gives it as a
 * letter-indexed item, and routes on selection: certificate-type options open the certification
 * page carrying the option as JSON, and all others open a home route keyed by professionId.
 */
package cn.obbenix.labour.pojo

import android.content.Context
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.pojo.LetterGetter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import json.JsonHolder
import app.labour.model.CertificationStatus
import app.labour.model.CertificationType
import app.router.AppRouter
import java.io.Serializable

/**
 * @description 工种选项
 */
@JsonClass(generateAdapter = true)
data class SelectLabourData(
    @Json(ignore = true)
    var firstLetter: String? = null,
    val professionId: Long? = null,
    val professionName: String? = null,
    /**
     * 工种证件类型
     */
    val certificationType: CertificationType? = null,
    /**
     * 当前证书状态
     */
    val status: CertificationStatus? = null,
    /**
     * 当前工种证件是否可认证
     */
    val canCertification: Boolean? = null,
    val certificationTypeDesc: String? = null,
    var isSelect: Boolean? = null,
    // 是否是快速认证选项
    var isQuick: Boolean? = null,
) : LetterGetter, Serializable {
    /**
     * Falls back to an empty string when no letter has been set; firstLetter is marked ignored for
     * JSON, so an instance read from JSON returns empty until it is assigned.
     */
    override fun letter(): String = firstLetter ?: ""

    fun jumpPage(context: Context) {
        // Every other type, including a null certificationType, takes the else branch.
        if (certificationType == CertificationType.CERTIFICATE) {
            // 携带当前工种数据（JSON）跳转到认证页
            RouteNavigator.getInstance()
                .navigate("/labour/LabourAuthActivity", context) {
                    // The payload carries every JSON-visible field; firstLetter is left out
                    // because it is ignored.
                    it.withString(
                        "data",
                        JsonHolder.moshi.adapter(SelectLabourData::class.java).lenient()
                            .toJson(this@SelectLabourData)
                    )
                }
        } else {
            // professionId goes into the route text as is, so a null id appears as the word null.
            AppRouter.get()
                .navigateFromContext(context, "__UNI__APP_ID_PLACEHOLDER#/home?professionId=$professionId")
        }
    }
}
