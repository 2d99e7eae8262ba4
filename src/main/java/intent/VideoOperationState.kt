package intent

import android.graphics.Bitmap

/** The hunt card's video being added: its uploaded object ([videoUrl]), its first frame, and when it last changed. */
data class VideoOperationState(
    val videoUrl: String? = null,
    val bitmap: Bitmap? = null,
    val updatedAt: Long = 0
)
