package cn.obbenix.ui.dialogs

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.DialogApplyPermissionBinding
import cn.obbenix.ui.abs.DbDialogFragment

/**
 * Shown at the top of the screen while the system asks for permissions: what each one is used for.
 */
class ApplyPermissionDialogFragment : DbDialogFragment<DialogApplyPermissionBinding>() {

    override fun getLayout(): Int = R.layout.dialog_apply_permission

    override fun getGravity(): Int = Gravity.TOP

    override fun getDimAmount(): Float = 0f

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        val names = arguments?.getStringArrayList(KEY_PERMISSIONS).orEmpty()
        binding.titleText.text = "权限使用说明"
        binding.contentText.text = names.map { purposeOf(it) }.distinct().joinToString("\n")
    }

    /** Shown over [activity] when it can hold fragments; nothing happens otherwise. */
    fun showDialog(activity: Activity, tag: String) {
        val fm = (activity as? FragmentActivity)?.supportFragmentManager ?: return
        if (fm.isStateSaved) return
        show(fm, tag)
    }

    companion object {
        private const val KEY_PERMISSIONS = "permissions"

        fun newInstance(permissions: List<String>): ApplyPermissionDialogFragment =
            ApplyPermissionDialogFragment().apply {
                arguments = Bundle().apply { putStringArrayList(KEY_PERMISSIONS, ArrayList(permissions)) }
            }

        private fun purposeOf(permission: String): String = when (permission) {
            Manifest.permission.CAMERA -> "相机权限：用于拍照、扫码和人脸识别"
            Manifest.permission.RECORD_AUDIO -> "麦克风权限：用于发送语音和通话"
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> "位置权限：用于考勤打卡和附近的工作"
            Manifest.permission.ACCESS_BACKGROUND_LOCATION -> "后台位置权限：用于记录场内考勤轨迹"
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO -> "存储权限：用于选择和保存图片、视频"
            else -> permission.substringAfterLast('.')
        }
    }
}
