package cn.obbenix.job_hunting.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.obbenix.job_hunting.databinding.BottomSelectImgBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Asks where a picture comes from: the camera or the album; either choice closes the sheet first. */
class BottomPhotoDialog(
    private val takePhotoListener: () -> Unit,
    private val selectFromAlbumListener: () -> Unit
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSelectImgBinding.inflate(inflater, container, false)
        binding.tvTakePhoto.setOnClickListener {
            dismiss()
            takePhotoListener()
        }
        binding.tvAlbum.setOnClickListener {
            dismiss()
            selectFromAlbumListener()
        }
        binding.tvCancel.setOnClickListener { dismiss() }
        return binding.root
    }
}
