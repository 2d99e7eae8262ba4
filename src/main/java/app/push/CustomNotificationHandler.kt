/*
 * Turns a custom notification from the messaging SDK into a system notification, and can play one
 * of three bundled sounds. handleCustomNotification parses the notification's JSON content and
 * builds an intent from its URI. It plays a sound named in the intent's extras, then posts the
 * notification using the top activity as context. A missing field, a bad URI, no top activity or
 * no notification service ends the call without posting. The ringtone field holds the last sound
 * started by playSound, so a new sound stops one that is still playing.
 */
package app.push

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import app.activity.ActivityStack
import cn.obbenix.app_env.R
import cn.obbenix.base.BaseApp
import cn.obbenix.services.ClientContext
import com.netease.nimlib.sdk.msg.model.CustomNotification
import java.net.URISyntaxException
import json.JsonHolder

/**
 * 自定义通知处理
 */
object CustomNotificationHandler {
    var ringtone: Ringtone? = null

    @SuppressLint("WrongConstant")
    fun handleCustomNotification(customNotification: CustomNotification?) {
        // Only an explicit false skips; a null notification or config passes this check.
        if (customNotification?.config?.enablePush == false) {
            return
        }

        // 处理自定义通知
        if (customNotification != null && customNotification.content != null) {

            val customMap: Map<String, Any>? = JsonHolder.moshi
                .adapter(MutableMap::class.java)
                // 设置为兼容模式，尽量将输入解析成 Map
                .lenient()
                .fromJson(customNotification.content) as Map<String, Any>?

            // 解析内容
            val intentUri = customMap?.get("intent_uri") as? String ?: return
            val content = customMap?.get("pushTitle") as? String ?: return
            // The body text comes from the content inside the nested vivoField object, while the
            // title comes from pushTitle.
            val msgContent =
                (customMap?.get("vivoField") as? MutableMap<String, Any>)?.get("content")
                    as? String ?: return

            val intent: Intent
            try {
                intent = Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME)
            } catch (e: URISyntaxException) {
                return
            }
            // Limits the intent to this app's own package.
            intent.setPackage(BaseApp.getInstance().packageName)

            // 获取当前栈顶的 Activity
            var application = ActivityStack.getInstance().topActivity ?: return

            if (intent.hasExtra("sound")) {
                playSound(application, intent.getStringExtra("sound"))
            }

            val mNotificationManager =
                application.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
            var channelId = "custom_chat_notification"
            // Channels exist from Android O on. Creating one with an existing ID does not add a
            // second channel, so repeating this on every call is allowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel =
                    NotificationChannel(channelId, "Default Channel", NotificationManager.IMPORTANCE_DEFAULT)
                mNotificationManager.createNotificationChannel(channel)
            }

            // With request code 0 and FLAG_UPDATE_CURRENT, each call reuses the same PendingIntent
            // and replaces its extras with the new intent's.
            val pIntent = PendingIntent.getActivity(
                application,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

            val iconResId = if (ClientContext.instance.isManagerClient()) {
                R.mipmap.ic_launcher_cmp
            } else {
                R.mipmap.ic_launcher
            }

            val notification =
                NotificationCompat.Builder(application, channelId).setSmallIcon(iconResId)
                    .setContentTitle(content).setContentText(msgContent).setContentIntent(pIntent)
                    .setAutoCancel(true).setPriority(NotificationCompat.PRIORITY_DEFAULT).build()

            // The fixed ID 1 makes each new notification replace the previous one rather than
            // stack.
            val flag = 1
            mNotificationManager.notify(flag, notification)
        }
    }

    /**
     * 播放声音
     *
     * @param sound 声音名称，如 taskspeech01
     */
    @Synchronized
    fun playSound(context: Context, sound: String?) {
        // Unknown or null names map to null, and nothing plays.
        val soundResId: Int? = when (sound) {
            "taskspeech01" -> cn.obbenix.resources.R.raw.taskspeech01
            "taskspeech02" -> cn.obbenix.resources.R.raw.taskspeech02
            "taskspeech03" -> cn.obbenix.resources.R.raw.taskspeech03
            else -> null
        }
        // 如果 soundResId 为 null，表示不需要播放声音
        if (soundResId == null) return

        if (ringtone != null && ringtone?.isPlaying == true) {
            ringtone?.stop()
        }
        val uri = Uri.parse("android.resource://" + context.packageName + "/" + soundResId)

        // Kept in the shared field so the next call can stop it.
        ringtone = RingtoneManager.getRingtone(context.applicationContext, uri)
        ringtone?.play()
    }
}
