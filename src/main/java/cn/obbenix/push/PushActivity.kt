/*
 * Opens from a push-notification tap and lets Umeng's UmengNotifyClick helper read the launching
 * intent. When the helper reports the message, its extras go to the click handler registered on
 * PushNotifier, and the screen closes. New intents and menu selections are also reported to
 * GrowingIO's ActivityInjector.
 */
package cn.obbenix.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import cn.obbenix.app.R
import com.growingio.android.sdk.autotrack.inject.ActivityInjector
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage
import pushcore.PushNotifier

class PushActivity : Activity() {
    private val notifyClick: UmengNotifyClick = object : UmengNotifyClick() {
        // Hands the click and its extras to the registered handler, then closes this screen
        fun dispatchClick(msg: UMessage?, activity: PushActivity) {
            PushNotifier.instance.clickHandler?.invoke(false, msg?.extra)
            activity.finish()
        }

        override fun onMessage(msg: UMessage?) {
            // The helper may report the message off the main thread, so the handler call and
            // finish() are moved onto the UI thread.
            runOnUiThread { dispatchClick(msg, this@PushActivity) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<Activity>.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push)
        // The helper must see the launching intent here, or no message is ever delivered to
        // onMessage.
        notifyClick.onCreate(this, intent)
    }

    override fun onNewIntent(intent: Intent?) {
        ActivityInjector.onActivityNewIntent(this, intent)
        super<Activity>.onNewIntent(intent)
        // A repeated tap that reuses this activity arrives here instead of onCreate, so it goes to
        // the same helper.
        notifyClick.onNewIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        ActivityInjector.menuItemOnOptionsItemSelected(this, item)
        return super<Activity>.onOptionsItemSelected(item)
    }
}
