package cn.obbenix.nim.sdk.lorbefen

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** The incoming-invite notification: taken down once the invite is answered, cancelled or over. */
internal object CallNotificationHelper {
    const val NOTIFICATION_ID = 0x4C46

    fun cancelNotification(context: Context) {
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID)
    }

    fun dismissNotification(context: Context) = cancelNotification(context)
}
