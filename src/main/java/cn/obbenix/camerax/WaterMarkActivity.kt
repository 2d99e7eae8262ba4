/*
 * Lets the user pick one of four watermark styles and reports the choice back to the caller.
 * initView wires the back button to RESULT_CANCELED. It wires each watermark option to RESULT_OK
 * with an Intent extra "type" from 1 to 4, and every click finishes the activity. The status bar
 * is reset and restyled the same way as on the location screen.
 */
package cn.obbenix.camerax

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.camerax.databinding.WaterActivityBinding
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class WaterMarkActivity : BaseDbActivity<WaterActivityBinding>() {

    /**
     * A plain field, so the colour resource used by setStatusBar can be set from outside.
     */
    @JvmField
    var statusBarColor: Int = R.color.black

    override fun getLayout(): Int = R.layout.water_activity

    override fun setStatusBar() {
        ImmersionBar.with(this).reset()
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(statusBarColor)
            .autoDarkModeEnable(true, 0.2f)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .keyboardEnable(getNavigationBarColor())
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        getBinding()?.run {
            back.setOnClickListener { setResult(Activity.RESULT_CANCELED);finish() }
            waterMarkOne.selectView.setOnClickListener { setResult(Activity.RESULT_OK,Intent().putExtra("type", 1));finish() }
            waterMarkTwo.selectView.setOnClickListener { setResult(Activity.RESULT_OK,Intent().putExtra("type", 2));finish() }
            // Options three and four listen on selectLayout, while one and two use selectView.
            waterMarkThree.selectLayout.setOnClickListener { setResult(Activity.RESULT_OK,Intent().putExtra("type", 3));finish() }
            waterMarkFour.selectLayout.setOnClickListener { setResult(Activity.RESULT_OK,Intent().putExtra("type", 4));finish() }
        }
    }
}
