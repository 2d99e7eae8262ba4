package cn.obbenix.common.solviria

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/**
 * Runs while drawing files download (DownloadManager starts it with the drawings' JSON in "extra_data"
 * and stops it when no drawing is left), so that the system keeps the app's process while the
 * downloads run in the background.
 */
class GlobalDownloadService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    /** The downloads themselves run in DownloadManager; a killed process doesn't restart the service. */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    companion object {
        /** Makes sure the download queue exists before the service starts. */
        fun prepare(context: Context) {
            DownloadManager.getInstance()
        }
    }
}
