/*
 * Lists the one-off events the labour work order screen consumes: toasts, acceptance data to
 * submit, submit success with an id, pre-validation failure or success, loaded detail with state
 * and pictures, certification config, and loading show or hide. The CertificationConfigInfo
 * variant shares its name with the model class, so its field type is written with the full package
 * path. Being sealed, the hierarchy lets a when cover every case.
 */
package app.labour.state

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.labour.pojo.ConfirmAcceptanceInfoData
import cn.obbenix.labour.pojo.DetailStateBean
import cn.obbenix.labour.pojo.LabourDetailBean
import com.luck.picture.lib.entity.LocalMedia

/**
 *    desc   : 用工对象
 */

sealed class LabourViewEffect {
    /**
     * 提示
     */
    data class Toast(val msg: String) : LabourViewEffect()

    /**
     * 承接数据
     */
    data class HandlerSubmitOrderData(val list: List<ConfirmAcceptanceInfoData>) :
        LabourViewEffect()

    /**
     * 提交 表单  成功
     */
    data class SubmitSuccessEffect(val id: String?) : LabourViewEffect()

    /**
     * 工单提交  前置校验失败
     */
    data class PreValidateErrorEffect(val error: ErrorResponse?) : LabourViewEffect()

    /**
     * 工单提交  前置校验成功
     */
    data class PreValidateSuccessEffect(val isQuick:Boolean? = null) : LabourViewEffect()


    /**
     * 详情
     */
    data class DetailEffect(
        val labourData: LabourDetailBean?,
        val stateBean: DetailStateBean?,
        val pictureList: ArrayList<LocalMedia>?
    ) : LabourViewEffect()

    /**
     * 获取认证配置信息
     */
    data class CertificationConfigInfo(val data: app.labour.model.CertificationConfigInfo?): LabourViewEffect()


    /**
     * success defaults to true; no variant here pairs hiding loading with data.
     */
    data class ShowLoading(val success: Boolean = true) : LabourViewEffect()

    /**
     * Pairs with ShowLoading; success defaults to true.
     */
    data class HiddenLoading(val success: Boolean = true) : LabourViewEffect()

}
