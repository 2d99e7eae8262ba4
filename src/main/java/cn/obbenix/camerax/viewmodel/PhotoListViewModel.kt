package cn.obbenix.camerax.viewmodel

import android.content.Context
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.obbenix.camerax.pojo.ChoosePhotoBean
import cn.obbenix.services.RouteNavigator
import java.io.File

/**
 * The album's (/camera/PhotoActivity) view model, written from its callers (PhotoItem, PhotoActivity): the photos of one
 * folder (the watermark camera's by default); a tap opens the photo pager at that photo, a long press turns on choosing,
 * the check box marks a photo.
 */
class PhotoListViewModel : ViewModel() {
    val photos = MutableLiveData<List<ChoosePhotoBean>>(emptyList())
    var photoDir: String = Environment.getExternalStorageDirectory().absolutePath + "/AxzoPhoto"

    fun loadPhotos(dir: String?) {
        if (dir != null) photoDir = dir
        // listFiles' order, the one the pager shows, so that a position means the same photo in both
        photos.value = File(photoDir).listFiles().orEmpty().map { ChoosePhotoBean(it.path) }
    }

    fun onItemClick(position: Int, context: Context) {
        RouteNavigator.getInstance().navigate("/camera/PhotoPagerActivity", context) {
            it.withString("photoDir", photoDir).withInt("position", position)
        }
    }

    fun onItemLongClick() {
        photos.value = photos.value.orEmpty().map { it.copy(isChooseModel = true) }
    }

    fun setChecked(position: Int, checked: Boolean) {
        photos.value = photos.value.orEmpty().mapIndexed { i, photo -> if (i == position) photo.copy(checked = checked) else photo }
    }
}
