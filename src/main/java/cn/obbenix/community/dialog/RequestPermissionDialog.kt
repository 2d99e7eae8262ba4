/*
 * Explains why location access is needed and reports every path that ends without a grant as true
 * on "NotLocationPermission". choiceMade tells the two buttons apart from any other way of closing
 * the sheet. Cancel posts at once. Confirm requests fine and coarse location and posts only if the
 * request is denied. A dismissal with no button tapped is reported from onDismiss.
 */
package cn.obbenix.community.dialog

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ext.setThrottledClickListener
import cn.obbenix.community.databinding.DialogRequestPermissionBinding
import cn.obbenix.resources.R
import app.util3.PermissionHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
/**
 * 权限问题弹窗
 */
class RequestPermissionDialog: BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; the click listeners reach the views only through it.
     */
    private var _binding: DialogRequestPermissionBinding? = null
    /**
     * Both buttons set this before calling dismiss(), so it is already true whenever onDismiss
     * checks it, and a button tap is never reported a second time.
     */
    private var choiceMade = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, because the dialog is built afterwards from it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogRequestPermissionBinding.inflate(inflater,container,false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.let { binding ->
            binding.tvCancel.setThrottledClickListener {
                choiceMade = true
                dismiss()
                // This posts "NotLocationPermission"; onDismiss does not post it again.
                LiveEventBus.get<Boolean>("NotLocationPermission").post(true)
            }
            binding.tvConfirm.setThrottledClickListener {
                choiceMade = true
                dismiss()
                // Asks for both location permissions together; a grant is not announced on the
                // bus, and only a denial posts "NotLocationPermission".
                PermissionHelper.requestPermissions(
                    binding.root.context,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                    onGranted = { _, _ ->
                    },
                    onDenied = { _, _ ->
                        LiveEventBus.get<Boolean>("NotLocationPermission").post(true)
                    }
                )
            }
        }
    }

    /**
     * Runs on every dismissal, whatever the cause. Posts "NotLocationPermission" only
     * when the dialog closes without cancel or confirm being tapped.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!choiceMade) {
            LiveEventBus.get<Boolean>("NotLocationPermission").post(true)
        }
    }
}
