/*
 * Holds the photo choices for a picker; the list may be null.
 */
package app.camera2

import cn.obbenix.camerax.pojo.ChoosePhotoBean

data class PhotoPickState2 (
    var data: MutableList<ChoosePhotoBean>? = null
)
