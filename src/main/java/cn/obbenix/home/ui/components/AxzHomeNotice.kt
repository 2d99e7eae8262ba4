/*
 * Shows a one-line notice row on the home screen, inflated into this `FrameLayout`. Given a
 * `HomeBean`, it shows either the title of the single pending message or the number of messages
 * when there are several. Tapping the row opens the message screen with a route type attached.
 * `initView` must have run before `setData`, because the views are looked up in the inflated
 * children.
 */
package cn.obbenix.home.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.home.R
import cn.obbenix.home.pojo.HomeBean
import cn.obbenix.services.RouteNavigator
import java.util.Observable
import java.util.Observer

class AxzHomeNotice : FrameLayout, Observer {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Passing `this` as the root attaches the inflated layout as children. Each constructor
        // calls this, so the `findViewById` lookups in `setData` can find `tvNotice`, `tvNum`,
        // `llUp` and `rootView`.
        LayoutInflater.from(context).inflate(R.layout.home_item_up_comming_brg, this)
    }

    fun setData(data: HomeBean) {
        val tvNotice = findViewById<TextView>(R.id.tvNotice)
        val tvNum = findViewById<TextView>(R.id.tvNum)
        val llUp = findViewById<View>(R.id.llUp)

        findViewById<View>(R.id.rootView).setThrottledClickListenerSeconds {
            RouteNavigator.getInstance()
                .navigate("/home/MessageActivity", context = context) {
                    // 指定路由类型
                    it.withString("routerType", "homeUpcomingTotal")
                }
        }

        // A null or empty list matches neither branch, so the visibilities and texts stay as the
        // layout or an earlier call left them. With three messages the second branch runs and
        // `tvNum` shows "3".
        if (data.filterTypeBean?.data?.size == 1) {
            // 直接展示消息内容
            llUp.visibility = View.GONE
            tvNotice.visibility = View.VISIBLE
            // `toString()` on a null title yields the text "null".
            tvNotice.text = data.filterTypeBean?.data?.get(0)?.msgTitle.toString()
        } else if ((data.filterTypeBean?.data?.size ?: 0) > 1) {
            // 展示条数
            llUp.visibility = View.VISIBLE
            tvNotice.visibility = View.GONE
            tvNum.text = data.filterTypeBean?.data?.size.toString()
        }
    }

    override fun update(o: Observable?, arg: Any?) {

    }
}
