/*
 * Bottom sheet offering cancel, take a picture, or choose from the album. Its style comes from the
 * resource service looked up through RouteNavigator, and falls back to 0 when that service or its
 * value is missing. The binding is inflated in onCreateView and click listeners are attached in
 * onViewCreated. The take and album buttons each run their constructor callback first and then
 * dismiss. Both callbacks default to doing nothing.
 */
package cn.obbenix.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.obbenix.app_services.services.AppResourceService
import cn.obbenix.resources.databinding.DialogSelectPhotoModeBinding
import cn.obbenix.services.RouteNavigator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import utils.onThrottledClick

/**
 * 选择【拍照】或【相册】对话框
 */
class SelectPhotoModeDialog(
    private val onTake: () -> Unit = { },
    private val onPhoto: () -> Unit = { }
) : BottomSheetDialogFragment() {

    // Null until onCreateView runs. The ?.run block below does nothing while it is null.
    private var binding: DialogSelectPhotoModeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate, before the dialog itself is built, so the chosen style
        // applies to it.
        setStyle(STYLE_NORMAL, RouteNavigator.getInstance().getService(AppResourceService::class.java)?.bottomSheetEditStyle ?: 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSelectPhotoModeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    /**
     * 绑定【取消】、【拍照】、【从相册中选择】点击事件
     */
    private fun bindClickListeners() {
        binding?.run {
            tvCancel?.onThrottledClick {
                dismiss()
            }

            tvTake?.onThrottledClick {
                onTake()
                dismiss()
            }

            tvPhoto?.onThrottledClick {
                onPhoto()
                dismiss()
            }
        }
    }

}
