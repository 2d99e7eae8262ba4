package app.upload

/**
 * Result of a finished video upload. widthOrHeight holds text such as "1080x1920".
 */
data class UploadBean(
    val videoId: String? = null,
    val coverUri: String? = null,
    val tosKey: String? = null,
    val widthOrHeight: String? = null,
)
