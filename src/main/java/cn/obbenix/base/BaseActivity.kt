/*
 * Gives every activity a fixed start-up sequence inside onCreate: setupLayout inflates the layout,
 * then the status bar is styled, then initData runs, then the display density is adjusted, and
 * last the content is wrapped in a LoadSir service whose retry calls onRetry. If inflation reports
 * a missing content container, the activity finishes and none of the later steps run. On API 26
 * only, two reflection helpers detect translucent or floating windows and clear or drop fixed
 * orientation requests for them. The keyboard is hidden on content taps, on finish and on destroy.
 */
package cn.obbenix.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import contract.LifecycleContract
import app.ui2.ActivityContract
import app.ui2.BundleAccessor
import app.ui2.KeyboardHelper
import app.ui2.createLoadSir
import app.ui2.hideKeyboard
import app.ui2.LoadingState
import app.ui2.UiScheduler
import logging.Logger
import kotlin.math.ceil

/**
 * 基础Activity
 */
@NBSInstrumented
abstract class BaseActivity: AppCompatActivity(),
    ActivityContract,
    BundleAccessor,
    UiScheduler,
    KeyboardHelper,
    LoadingState,
    LifecycleContract {

    /**
     * Null until initPage registers LoadSir. It stays null when isLoadSirEnabled returns false or
     * the layout step finished the activity, so callers of getLoadService must handle null.
     */
    private var loadService: LoadService<Any>? = null
    /**
     * Backs isEmptyCallbackEnabled. It starts false and this class never assigns it, so by default
     * initPage calls showSuccess right after registering.
     */
    private var loaded: Boolean = false
    private val loadSirEnabled: Boolean = true
    private val immersionEnabled: Boolean = true
    private val fitsSystemEnabled: Boolean = true

    companion object {
        /**
         * 通过反射将当前Activity的screenOrientation重置为未指定
         */
        @SuppressLint("DiscouragedPrivateApi")
        private fun forceUnlockOrientation(activity: Activity): Boolean {
            // Changes screenOrientation in place on the ActivityInfo held in Activity's private
            // mActivityInfo field. Any exception during the reflection is printed and reported as
            // false.
            try {
                val clazz = Activity::class.java
                val mActivityInfo = clazz.getDeclaredField("mActivityInfo")
                mActivityInfo.isAccessible = true
                val mActivityInfoBean = mActivityInfo.get(activity) as ActivityInfo
                mActivityInfoBean.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                mActivityInfo.isAccessible = false
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            return true
        }

        /**
         * 通过反射判断当前窗口是否为透明或浮动样式
         */
        @SuppressLint("PrivateApi")
        private fun isTranslucentOrFloating(activity: Activity): Boolean {
            var isTranslucentOrFloating = false
            var ta: TypedArray? = null
            try {
                val clazz = Class.forName("com.android.internal.R\$styleable")
                val windowField = clazz.getField("Window")
                val styleableObj = windowField.get(null) as IntArray
                ta = activity.obtainStyledAttributes(styleableObj)
                // isTranslucentOrFloating is a static method, hence the null receiver. A result
                // that is not a Boolean falls back to false, as does any reflection failure.
                val m = ActivityInfo::class.java.getMethod("isTranslucentOrFloating",
                    TypedArray::class.java)
                m.isAccessible = true
                isTranslucentOrFloating = (m.invoke(null, ta) as? Boolean) ?: false
                m.isAccessible = false
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                ta?.recycle()
            }
            return isTranslucentOrFloating
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // fix 26 bug
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // This runs before super.onCreate, so the activity info already holds an unspecified
            // orientation when the framework handles it. The helper's result is only logged.
            if (isTranslucentOrFloating(this)) {
                Logger.log("onCreate fixOrientation when Oreo, result = ${forceUnlockOrientation(this)}")
            }
        }
        super.onCreate(savedInstanceState)
        initPage(savedInstanceState)
    }

    open fun onRetry() {}

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent makes later getBundle calls return the newest extras rather than
        // those of the launching intent.
        setIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        hideKeyboard(currentFocus)
    }

    override fun getContext(): Context {
        return this
    }

    override fun getLoadService(): LoadService<Any>? {
        return loadService
    }

    /**
     * 获取Intent中的Bundle
     */
    override fun getBundle(): Bundle? {
        return intent.extras
    }

    /**
     * 初始化页面: 布局 + 状态栏 + LoadSir
     */
    private fun initPage(savedInstanceState: Bundle?) {
        // A false result means the activity is already finishing, so status bar setup, initData
        // and LoadSir registration are all skipped.
        if (!tryInflateLayout()){
            return
        }
        if (isImmersionEnabled()) {
            initStatusBar()
        }
        initData(savedInstanceState)
        // Views inflated in setupLayout, and anything sized in initData, still use the original
        // density; only resource work done afterwards sees the adjusted value.
        adjustDensity()
        if (isLoadSirEnabled()) {
            loadService = createLoadSir().register(this) {
                onRetry()
            }
            // A subclass whose isEmptyCallbackEnabled returns true keeps whatever state register
            // left showing until it switches the state itself.
            if (!isEmptyCallbackEnabled()) {
                loadService?.showSuccess()
            }
        }
    }

    private fun adjustDensity() {
        val displayMetrics = resources.displayMetrics
        val average = (displayMetrics.xdpi + displayMetrics.ydpi) / 2
        if (displayMetrics.densityDpi - average > 20F) {
            val densityDpi = 20F
            // Rounds the mean dpi up to a multiple of 20. For example, xdpi 400 and ydpi 420 give
            // an average of 410; with densityDpi 440 (30 above), ceil(410 / 20) = 21, so the new
            // densityDpi is 420. A densityDpi of 420 (only 10 above), or any value below the mean,
            // leaves the metrics unchanged.
            val currentDensityDpi = (ceil((average / densityDpi).toDouble()) * densityDpi).toInt()
            val config = resources.configuration
            displayMetrics.densityDpi = currentDensityDpi
            config.densityDpi = currentDensityDpi
            displayMetrics.setTo(displayMetrics)
            config.setTo(config)
            resources.updateConfiguration(config, displayMetrics)
        }
    }

    open fun isLoadSirEnabled(): Boolean {
        return loadSirEnabled
    }

    open fun isImmersionEnabled(): Boolean {
        return immersionEnabled
    }

    open fun isFitsSystem(): Boolean {
        return fitsSystemEnabled
    }

    override fun isEmptyCallbackEnabled(): Boolean {
        return loaded
    }

    protected open fun setupLayout() {
        // 添加Activity Content点击事件, 添加点击后自动隐藏软键盘功能
        if (getLayout() > 0) {
            setContentView(getLayout())
            bindContentClick()
        }
    }

    private fun tryInflateLayout(): Boolean {
        try {
            setupLayout()
        } catch (e: RuntimeException) {
            val message = e.message
            // Only this message is absorbed: the error is logged with the concrete class name and
            // the activity finishes. A null message, or any other RuntimeException, is rethrown
            // unchanged.
            if (message?.contains("couldn't find content container view") == true) {
                Logger.error("BaseActivity", "window content container missing: ${javaClass.name}", e)
                finish()
                return false
            }
            throw e
        }
        return true
    }

    protected open fun initStatusBar() {
        try {
            ImmersionBar.with(this)
                .transparentBar()
                .statusBarDarkFont(true)
                .statusBarColor(android.R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(isFitsSystem())
                .init()
        } catch (t: Throwable) {
        }
    }

    private fun bindContentClick() {
        // Fires only when the content root itself takes the tap, so tapping empty space hides the
        // keyboard. The surrounding hooks report the click.
        getContentView()?.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            NBSActionInstrumentation.onClickEventEnter(it)
            hideKeyboard(currentFocus)
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    protected open fun getContentView(): ViewGroup? {
        return findViewById(android.R.id.content)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // The reflection check runs again on each call. On API 26 with a translucent or floating
        // window the request is dropped and logged; in every other case it reaches the framework.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O &&
            isTranslucentOrFloating(this)
        ) {
            Logger.log("avoid calling setRequestedOrientation when Oreo.")
        } else {
            super.setRequestedOrientation(requestedOrientation)
        }
    }

    override fun finish() {
        super.finish()
        hideKeyboard(currentFocus)
    }

    /**
     * 隐藏当前焦点的软键盘
     */
    fun hideKeyboardOnFocus() {
        hideKeyboard(currentFocus)
    }

}
