package intent

import android.graphics.Bitmap

/** One-off events of the hunt card's video (pick, thumbnail, upload, save). */
sealed class VideoIntent {
    class ShowLoading : VideoIntent()

    class HideLoading : VideoIntent()

    /** [status] "loading", "load_completed" or "load_failure". */
    class StatusIntent(val status: String) : VideoIntent()

    class ThumbnailIntent(val bitmap: Bitmap?) : VideoIntent()

    class SaveSuccess : VideoIntent()

    class SaveFinished : VideoIntent()

    class SaveFailure(val status: String) : VideoIntent()
}
