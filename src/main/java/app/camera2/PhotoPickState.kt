/*
 * Sealed states for a photo-choosing screen: a refreshed list or a list with a position, both
 * possibly null, plus data-free signals for loading, success and choose mode.
 */
package app.camera2

import cn.obbenix.camerax.pojo.ChoosePhotoBean

sealed class PhotoPickState {
    data class RefreshData(val data: List<ChoosePhotoBean>?): PhotoPickState()

    data object ShowingLoading : PhotoPickState()

    data object PostRectifySuccess: PhotoPickState()

    data class ViewLargeImage(val position: Int, val data: List<ChoosePhotoBean>?): PhotoPickState()

    data object SetChooseModel : PhotoPickState()

    data object HiddenLoading : PhotoPickState()
}
