/*
 * Shows a full-screen dialog-style activity whose title, description and amount come from JSON in
 * the "payload" intent extra, parsed into Payload with a lenient Moshi adapter. Tapping yesView
 * broadcasts a close message and then routes to a fixed destination. Tapping frameLayout finishes
 * with custom dialog animations. containerLayout gets an empty listener, so taps there are
 * consumed and do nothing.
 */
package cn.obbenix.home.v3.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import cn.obbenix.base.BaseActivity
import cn.obbenix.home.R
import cn.obbenix.home.pojo.Payload
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.ext.setThrottledClickListenerSeconds
import json.JsonHolder
import app.router.AppRouter

@NBSInstrumented
class DialogActivity : BaseActivity() {

    private val layoutRes = R.layout.dialog_obtain_task

    override fun getLayout(): Int = layoutRes

    private fun onYesClick() {
        sendCloseBroadcast()
        AppRouter.get().navigateFromContext(this, "__UNI__0K7L5740#/credit")
    }

    /**
     * Any receiver registered for this action gets message "close"; this activity does not finish
     * itself on that path.
     */
    private fun sendCloseBroadcast() {
        val intent = Intent("custom.action.MY_ACTION")
        intent.putExtra("message", "close")
        sendBroadcast(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede super.onCreate, because a window feature cannot be requested after content
        // has been added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // A parse failure is caught and logged, and a missing extra or null result is skipped;
        // either way the layout's default texts stay.
        try {
            intent.getStringExtra("payload")?.let {
                JsonHolder.moshi.adapter(Payload::class.java).lenient().fromJson(it)?.let {
                    findViewById<TextView>(R.id.titleTv).text = it.title
                    findViewById<TextView>(R.id.descTv).text = it.message
                    findViewById<TextView>(R.id.amountTv).text = it.amount
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        findViewById<View>(R.id.yesView).setThrottledClickListenerSeconds {
            onYesClick()
        }

        findViewById<View>(R.id.containerLayout).setOnClickListener {
            // donothing
        }

        findViewById<View>(R.id.frameLayout).setThrottledClickListenerSeconds {
            finish()
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the closing transition uses these dialog animations.
        overridePendingTransition(R.anim.dialog_enter_anim, R.anim.dialog_exit_anim)
    }
}
