/*
 * Builds a draggable floating overlay window from the float_custom layout and attaches it to the
 * system WindowManager using overlay-type layout parameters. At construction it inflates the views
 * and reads the top activity of the front running task. It then labels the log view and, when the
 * class name matches, sets a click handler that opens one of three activities through
 * ActivityStack. A touch listener on the same view moves the window by changing the shared
 * wmParams x/y and pushing them to the window manager. The window appears only after
 * addFloatingView, and is taken down by removeFloatingView or a click on the hide view.
 */
package cn.obbenix.applets.hook.ui

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import app.activity.ActivityStack
import cn.obbenix.applets.R

import kotlin.math.abs

class UniViewManager(context: Context) {
    private lateinit var uniLog: TextView
    private lateinit var wmParams: WindowManager.LayoutParams
    private lateinit var inflater: LayoutInflater
    private lateinit var winManager: WindowManager
    private lateinit var mFloatingLayout: View
    private lateinit var hideView: TextView
    /**
     * Only the application context is kept, so the manager holds no reference to a caller's
     * activity.
     */
    private var context: Context = context.applicationContext
    /**
     * Previous pointer position in screen pixels; each move event shifts the window by the
     * distance from here, not from the press point.
     */
    private var lastRawX = 0
    private var lastRawY = 0
    private var curRawX = 0
    private var curRawY = 0
    /**
     * The press and release positions are compared on ACTION_UP to decide whether the gesture was
     * a drag.
     */
    private var downX = 0
    private var downY = 0
    private var upX = 0
    private var upY = 0
    /**
     * Returned from onTouch, so it decides whether the current event is consumed.
     */
    private var moved: Boolean = false
    private lateinit var uniLayout: LinearLayout

    /**
     * Every lateinit field is assigned here, before any public method can run.
     */
    init {
        initViews()
    }

    /**
     * 创建布局参数
     */
    private fun createLayoutParams(): WindowManager.LayoutParams {
        wmParams = WindowManager.LayoutParams()
        // 设置悬浮窗类型
        wmParams.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 and later require TYPE_APPLICATION_OVERLAY for overlays; older releases use
            // TYPE_PHONE.
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }
        // 设置窗口标志
        wmParams.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
        // 设定宽度和高度
        wmParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        wmParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        return wmParams
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    private fun initViews() {
        winManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wmParams = createLayoutParams()
        // 设置对齐方式
        wmParams.gravity = Gravity.START or Gravity.TOP
        // 设置悬浮窗位置
        wmParams.x = 0
        // With START|TOP gravity, x and y are offsets from the top-left corner, so the window
        // starts at the left edge, 500 px down.
        wmParams.y = 500

        // 加载对应的布局
        inflater = LayoutInflater.from(context)
        // The parent is null because the window manager, not a ViewGroup, hosts this view.
        mFloatingLayout = inflater.inflate(R.layout.float_custom, null)
        uniLog = mFloatingLayout.findViewById(R.id.tv_unilog)
        hideView = mFloatingLayout.findViewById(R.id.tv_hide)
        uniLayout = mFloatingLayout.findViewById(R.id.uni_layout)
        var topActivity: ComponentName? = null
        val am = context
            .getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // Requests at most one task, the front one; topActivity stays null if the service cast
        // fails.
        val taskInfo = am?.getRunningTasks(1)
        topActivity = taskInfo?.get(0)?.topActivity
        Log.e("current activity is ",topActivity?.className.toString())
        // 根据当前的activity name绑定对应的uni log
        if (topActivity != null && topActivity?.className?.contains("0") == true) {
            uniLog.text = "UnLog0"
            uniLog.setOnClickListener {
                val intent = Intent(context, UniFloatActivity0::class.java)
                // Launches from the activity at the top of ActivityStack rather than from the
                // application context; if there is none, the click does nothing.
                ActivityStack.getInstance().topActivity?.startActivity(intent)
            }
        }else if(topActivity != null && topActivity?.className?.contains("1") == true){
            uniLog.text = "UnLog1"
            uniLog.setOnClickListener {
                val intent = Intent(context, UniFloatActivity1::class.java)
                ActivityStack.getInstance().topActivity?.startActivity(intent)
            }
        }else if(topActivity?.className?.contains("2") == true){
            uniLog.text = "UnLog2"
            uniLog.setOnClickListener {
                val intent = Intent(context, UniFloatActivity2::class.java)
                ActivityStack.getInstance().topActivity?.startActivity(intent)
            }
        }
        hideView.setOnClickListener {
            removeFloatingView()
        }
        // The click and touch listeners share a view: the click fires only when onTouch returns
        // false.
        uniLog.setOnTouchListener(DragTouchListener())
    }

    /**
     * 拖动监听类
     */
    private inner class DragTouchListener : View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    moved = false
                    lastRawX = event.rawX.toInt()
                    lastRawY = event.rawY.toInt()
                    downX = event.rawX.toInt()
                    downY = event.rawY.toInt()
                }

                MotionEvent.ACTION_MOVE -> {
                    curRawX = event.rawX.toInt()
                    curRawY = event.rawY.toInt()
                    // Example: a press at (100,600) followed by a move to (130,580) gives x += 30
                    // and y -= 20; the last position is then updated for the next delta.
                    wmParams.x += curRawX - lastRawX
                    wmParams.y += curRawY - lastRawY
                    //更新
                    winManager.updateViewLayout(mFloatingLayout, wmParams)
                    lastRawX = curRawX
                    lastRawY = curRawY
                }

                MotionEvent.ACTION_UP -> {
                    upX = event.rawX.toInt()
                    upY = event.rawY.toInt()
                    //移动距离不小于1,认为发生了移动
                    if (abs(downX - upX) >= 1 || abs(downY - upY) >= 1) {
                        moved = true
                    }
                }
            }
            // False on DOWN lets the click machinery run, and true on UP after a drag stops the
            // click from firing.
            return moved
        }
    }

    /**
     * remove float view to hide
     */
    fun removeFloatingView() {
        // Only valid while the view is attached, that is, after addFloatingView.
        winManager.removeView(mFloatingLayout)
    }

    /**
     * add float view to show
     */
    fun addFloatingView() {
        // Adding the same view twice without removing it in between fails, so keep add and remove
        // calls paired.
        winManager.addView(mFloatingLayout, wmParams)
    }
}
