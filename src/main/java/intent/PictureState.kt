package intent

import com.luck.picture.lib.entity.LocalMedia

/** The pictures of a form: the pictures picked on the device and every picture's path, uploaded ones first. */
data class PictureState(
    val ossPaths: List<String>? = null,
    val medias: List<LocalMedia>? = null
)
