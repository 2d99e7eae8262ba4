package cn.obbenix.map.location

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat

import cn.obbenix.map.R

/**
 * Shared foreground-service notification builder/channel manager.
 */
internal object LocationNotificationHelper {

    const val CHANNEL_ID = "location_foreground_service_channel"

    fun getSmallIcon(context: Context): Int {
        val appIcon = context.applicationInfo.icon
        // 0 means the app declares no icon, and a notification needs a valid small icon, so fall
        // back to the module drawable.
        return if (appIcon != 0) appIcon else R.drawable.map_ic_loc
    }

    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // An existing channel is kept as is, so changes to its name or importance here do not
        // reach installed apps.
        if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            val channel = NotificationChannel(
                CHANNEL_ID, "位置服务",
                NotificationManager.IMPORTANCE_LOW
            ).apply { description = "获取考勤打卡信息" }
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun buildNotification(
        context: Context,
        text: String = "正在获取考勤打卡信息"
    ): Notification {
        // The channel is created first so the notification is not dropped on API 26+.
        createNotificationChannel(context)
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // With no launch activity, the notification has no tap action.
        val pendingIntent = launchIntent?.let {
            PendingIntent.getActivity(
                context, 0, it,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle("工友通")
            .setContentText(text)
            .setSmallIcon(getSmallIcon(context))
            .setCategory(Notification.CATEGORY_SERVICE)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .build()
    }
}
