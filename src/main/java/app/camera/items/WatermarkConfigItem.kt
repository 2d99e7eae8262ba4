/*
 * Binds one watermark setting row: a title, a switch, an optional description line and an icon.
 * The row's look comes from the item's valueType and, for project and location rows, from whether
 * location permission is denied. Switch changes go to the view model under the latest template id,
 * and a suppress flag makes bind's own isChecked writes no-ops. Taps on the description row post a
 * bus event (request permission, open a chooser, get one location fix) or open the auth screen. A
 * refresh tap spins the icon until the next bind cancels the animator kept in the icon's tag.
 */
package app.camera.items

import com.xwray.groupie.databinding.BindableItem
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.view.animation.LinearInterpolator
import cn.obbenix.camerax.R
import cn.obbenix.camerax.databinding.ItemEditWatermarkBinding
import cn.obbenix.camerax.pojo.Config
import cn.obbenix.camerax.pojo.ConfigItem
import cn.obbenix.camerax.pojo.ItemType
import cn.obbenix.camerax.pojo.ValueType
import cn.obbenix.camerax.viewmodel.WatermarkCameraViewModel
import cn.obbenix.services.RouteNavigator
import com.suke.widget.SwitchButton
import com.therouter.router.Navigator
import com.xwray.groupie.Item
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ext.gone
import app.ext.makeVisible
import app.ext.setSafeClickListener
import app.util3.PermissionHelper

class WatermarkConfigItem(
    private val config: Config,
    private val configItem: ConfigItem,
    private val viewModel: WatermarkCameraViewModel
) : BindableItem<ItemEditWatermarkBinding>() {

    /**
     * Last animator created by startRotation. The same instance is stored in the icon's tag, and
     * bind looks at that tag to cancel it.
     */
    var animator: ObjectAnimator? = null
    /**
     * True only while bind assigns switchButton.isChecked, so onCheckedChanged returns early
     * instead of reporting bind's own state back to the view model.
     */
    private var suppressListener = false

    override fun getLayout(): Int {
        return R.layout.item_edit_watermark
    }

    /**
     * Content check for diffing: the row rebinds when value, valueType or isChecked differ. Fields
     * such as operateEnable and renderedValue are not compared.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        if (other is WatermarkConfigItem){
            return other.configItem.value == configItem.value
                    && other.configItem.valueType == configItem.valueType
                    && other.configItem.isChecked == configItem.isChecked
        }
        return false
    }

    /**
     * Identity is the title alone, so two rows with equal titles count as the same item.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return if (other is WatermarkConfigItem) other.configItem.title == configItem.title else false
    }

    override fun bind(viewBinding: ItemEditWatermarkBinding, position: Int) {
        with(viewBinding) {
            descriptionView.text = configItem.title
            switchButton.setOnContextClickListener(null)
            switchButton.isEnabled = true
            // The listener is attached before isChecked is set below, which is why each isChecked
            // assignment is wrapped by the suppress flag.
            switchButton.setOnCheckedChangeListener { view, isChecked -> onCheckedChanged(view, isChecked) }
            if (configItem.operateEnable) {
                switchButton.alpha = 1f
            } else {
                switchButton.alpha = 0.5f
            }
            //位置水印 未授权 且 打开需要定位的水印
            val showForAuth = (configItem.type == ItemType.PROJECT || configItem.type == ItemType.LOCATION) and
                    PermissionHelper.hasDeniedPermission(root.context, locationPermissions)

            // A project or location row with location permission denied skips the valueType
            // display and always shows the authorization prompt in warn color with the warning
            // arrow. The `and` above does not short-circuit, so the permission check runs for
            // every row.
            if (showForAuth) {
                suppressListener = true
                switchButton.isChecked = configItem.isChecked
                suppressListener = false
                tvDesc.setTextColor(warnColor)
                tvDesc.makeVisible()
                tvDesc.text = "未授权位置，点击授权"
                ivIcon.setImageResource(R.drawable.camerax_ic_arrowforward_warn)
                ivIcon.makeVisible()
            } else {
                suppressListener = true
                switchButton.isChecked = configItem.isChecked
                suppressListener = false
                // EDIT and REFRESH use the success green, ERROR red, NORMAL gray, and anything
                // else, such as AUTH_VERIFY, the warn orange.
                val titleTextColor = when (configItem.valueType) {
                    ValueType.EDIT -> successColor
                    ValueType.ERROR -> errorColor
                    ValueType.NORMAL -> disabledColor
                    ValueType.REFRESH -> successColor
                    else -> warnColor
                }
                tvDesc.setTextColor(titleTextColor)
                when (configItem.valueType) {
                    ValueType.EDIT -> {
                        // An EDIT row shows the forward arrow only when it has rendered text and
                        // is checked; otherwise the icon is hidden.
                        if (configItem.renderedValue.isNotEmpty()) {
                            if (configItem.isChecked) {
                                ivIcon.setImageResource(R.drawable.camerax_ic_arrowforward)
                                ivIcon.makeVisible()
                            } else {
                                ivIcon.gone()
                            }
                        } else {
                            ivIcon.gone()
                        }
                    }
                    ValueType.REFRESH -> {
                        ivIcon.setImageResource(R.drawable.camerax_ic_restart)
                        ivIcon.makeVisible()
                    }
                    ValueType.AUTH_VERIFY -> {
                        // AUTH_VERIFY rows show the warning arrow only while the rendered text
                        // contains the real-name prompt phrase.
                        if (configItem.renderedValue.contains("去实名")) {
                            ivIcon.setImageResource(R.drawable.camerax_ic_arrowforward_warn)
                            ivIcon.makeVisible()
                        } else {
                            ivIcon.gone()
                        }
                    }
                    else -> ivIcon.gone()
                }
                // Because && binds tighter than ||, REFRESH, ERROR and AUTH_VERIFY rows always
                // show their rendered text, and other rows show it only when value is non-empty
                // and checked. For example, an EDIT row with value "A" that is unchecked hides the
                // description.
                val status =
                    configItem.valueType == ValueType.REFRESH || configItem.valueType == ValueType.ERROR || configItem.valueType == ValueType.AUTH_VERIFY
                if (configItem.value.isNotEmpty() && configItem.isChecked || status) {
                    tvDesc.makeVisible()
                    tvDesc.text = configItem.renderedValue
                } else {
                    tvDesc.gone()
                }
            }
            // Applied after the checked state is set; together with the 0.5 alpha above, a
            // disabled row shows a dimmed, inert switch.
            if (configItem.operateEnable) {
                switchButton.isEnabled = true
            } else {
                switchButton.isEnabled = false
            }
            // The whole description row is the tap target; onDescClick chooses the action from
            // valueType and type.
            lldesc.setSafeClickListener {
                onDescClick(viewBinding, it)
            }
            // 判断 ivIcon ObjectAnimator 是否存在，存在则取消
            if (ivIcon.tag != null) {
                (ivIcon.tag as ObjectAnimator).cancel()
                // After cancelling a spin left from an earlier refresh tap, reset the rotation and
                // clear the tag so startRotation, which needs a null tag, can spin the icon again.
                ivIcon.rotation = 0f
                ivIcon.tag = null
            }
        }
    }

    /**
     * 水印开关 选中变更时
     */
    private fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        //防止绑定时设置选中状态误触发
        if (suppressListener) {
            return
        }
        //选择配置id
        //修改选项状态
        val id = viewModel.getLatestTemplateId() ?: 0L
        if (id != 0L) {
            viewModel.onItemCheckedChanged(id, configItem, isChecked)
        }
    }

    //描述文字点击时 跳转
    private fun onDescClick(viewBinding: ItemEditWatermarkBinding, v: View) {
        // NORMAL rows ignore taps.
        if (configItem.valueType == ValueType.NORMAL) {
            return
        }
        // For ERROR and AUTH_VERIFY, a project or location row without location permission
        // requests it over the bus. Every other case opens the auth route with the extra from
        // putAuthParams.
        if (configItem.valueType == ValueType.ERROR || configItem.valueType == ValueType.AUTH_VERIFY) {
            if ((configItem.type == ItemType.PROJECT || configItem.type == ItemType.LOCATION) && PermissionHelper.hasDeniedPermission(
                    viewBinding.root.context,
                    locationPermissions
                )
            ) {
                //授权
                val event = LiveEventBus.get<Boolean>("locationPermissionDeniedEvent")
                event.post(true)
            } else {
                //切换到去实名界面
                RouteNavigator.getInstance().navigate("/login/AuthActivity", viewBinding.root.context) { putAuthParams(it) }
            }
        } else {
            // All remaining valueTypes, including EDIT and REFRESH, act by item type.
            when (configItem.type) {
                // Without permission, request it. Otherwise EDIT opens the project chooser, while
                // REFRESH asks for one location fix and spins the icon.
                ItemType.PROJECT -> {
                    if (PermissionHelper.hasDeniedPermission(viewBinding.root.context, locationPermissions)) {
                        //授权
                        val event = LiveEventBus.get<Boolean>("locationPermissionDeniedEvent")
                        event.post(true)
                    } else {
                        //重启定位 或 编辑项目
                        if (configItem.valueType == ValueType.EDIT) {
                            val event = LiveEventBus.get<Boolean>("showChooseProjectDialog")
                            event.post(true)
                        } else if (configItem.valueType == ValueType.REFRESH) {
                            val event = LiveEventBus.get<Boolean>("requestOnceLocationEvent")
                            event.post(true)
                        }
                        if (configItem.valueType == ValueType.REFRESH) {
                            startRotation(viewBinding.ivIcon)
                        }
                    }
                }
                // Mirrors the project branch, except that EDIT passes the current rendered address
                // to the location chooser.
                ItemType.LOCATION -> {
                    if (PermissionHelper.hasDeniedPermission(viewBinding.root.context, locationPermissions)) {
                        //授权
                        val event = LiveEventBus.get<Boolean>("locationPermissionDeniedEvent")
                        event.post(true)
                    } else {
                        //重启定位 或 编辑地址
                        if (configItem.valueType == ValueType.EDIT) {
                            val event = LiveEventBus.get<String>("showChooseLocationDialog")
                            event.post(configItem.renderedValue)
                        } else if (configItem.valueType == ValueType.REFRESH) {
                            val event = LiveEventBus.get<Boolean>("requestOnceLocationEvent")
                            event.post(true)
                        }
                        if (configItem.valueType == ValueType.REFRESH) {
                            startRotation(viewBinding.ivIcon)
                        }
                    }
                }
                // Posts the rendered text to the chooser whatever the valueType is, so REFRESH job
                // rows open it too.
                ItemType.JOB, ItemType.TYPEWORK -> {
                    val event = LiveEventBus.get<String>("showChooseTypeWorkOrJobs")
                    event.post(configItem.renderedValue)
                }
                else -> animator?.cancel()
            }
        }
    }

    /**
     * Adds the single string extra that the auth route is opened with.
     */
    private fun putAuthParams(params: Navigator) {
        params.withString("KEY", "MNE")
    }

    /**
     * Starts only when the view's tag is empty, so repeated taps during a spin do not stack
     * animators. The tag holds the animator until bind cancels and clears it.
     */
    fun startRotation(iconView: View) {
        if (iconView.tag == null) {
            animator = ObjectAnimator.ofFloat(iconView, "rotation", 0f, 360f)
            animator!!.interpolator = LinearInterpolator()
            animator!!.duration = 750
            // One full turn every 750 ms until cancelled.
            animator!!.repeatCount = ObjectAnimator.INFINITE
            animator!!.start()
            iconView.tag = animator
        }
    }

    /**
     * 定位权限
     */
    val locationPermissions: List<String> by lazy { createLocationPermissions() }

    /**
     * 失败色
     */
    val errorColor by lazy { createErrorColor() }

    /**
     * 选中成功色
     */
    val successColor by lazy { createSuccessColor() }

    /**
     * 禁用色
     */
    private val disabledColor by lazy { createDisabledColor() }

    /**
     * 警告色
     */
    val warnColor by lazy { createWarnColor() }

    /**
     * Factories for the lazy properties above. Each item instance builds its own copies on first
     * use, parsed from fixed hex strings.
     */
    companion object{
        private fun createWarnColor(): Int {
            return Color.parseColor("#FF9A26")
        }

        private fun createSuccessColor(): Int {
            return Color.parseColor("#08A86D")
        }

        private fun createErrorColor(): Int {
            return Color.parseColor("#FF4E47")
        }

        private fun createDisabledColor(): Int {
            return Color.parseColor("#86909C")
        }

        /**
         * Coarse and fine location together. This list is given to every hasDeniedPermission check
         * in this item.
         */
        private fun createLocationPermissions(): List<String> {
            return listOf(
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }
}
