package cn.obbenix.camerax

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.camera.items.PhotoItem
import app.ext.setSafeClickListener
import app.ui2.readString
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.camerax.databinding.ActivityPhotoBinding
import cn.obbenix.camerax.viewmodel.PhotoListViewModel
import com.xwray.groupie.GroupieAdapter

/** The album (/camera/PhotoActivity): the photos of a folder ("photoDir", else the watermark camera's) in a grid. */
class PhotoActivity : BaseDbActivity<ActivityPhotoBinding>() {

    val viewModel: PhotoListViewModel by viewModels()
    private val adapter = GroupieAdapter()

    override fun getLayout(): Int = R.layout.activity_photo

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.titleBar.leftView.setSafeClickListener { finish() }
        val size = resources.displayMetrics.widthPixels / SPAN
        binding.recyclerView.layoutManager = GridLayoutManager(this, SPAN)
        binding.recyclerView.adapter = adapter
        viewModel.photos.observe(this) { photos ->
            adapter.update(photos.map { PhotoItem(it, size, viewModel) })
            binding.llEmpty.isVisible = photos.isEmpty()
        }
        viewModel.loadPhotos(readString("photoDir"))
    }

    companion object {
        private const val SPAN = 4
    }
}
