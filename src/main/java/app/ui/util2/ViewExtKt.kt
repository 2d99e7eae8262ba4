/*
 * View helpers for compound drawables, click handling gated on user verification, and image
 * tinting. The drawable setters size the drawable to its minimum dimensions before attaching it,
 * because setCompoundDrawables uses the bounds as set.
 */
package app.ui.util2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import app.ext.setThrottledClickListenerSeconds

import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService

import com.jeremyliao.liveeventbus.LiveEventBus
import event.VerifyRequiredEvent

fun TextView.setDrawableRight(@DrawableRes res: Int) {
    val drawable = context.getDrawable(res) ?: return
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    // The other three compound drawable slots are cleared.
    this.setCompoundDrawables(null, null, drawable, null)
}

fun TextView.setDrawableLeft(@DrawableRes res: Int) {
    val drawable = context.getDrawable(res) ?: return
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(drawable, null, null, null)
}

/**
 *  点击时校验用户认证状态，已认证才执行回调，否则发送需要认证的事件
 */
fun View.onVerifiedClick(init: () -> Unit) {
    // The service is looked up once, when the listener is attached. A null service counts as not
    // verified.
    val userService = RouteNavigator.getInstance().getService(UserManagerService::class.java)
    setThrottledClickListenerSeconds {
        if (userService?.isVerified() == true) {
            init.invoke()
        } else {
            // The event goes to the default greenrobot EventBus.
            org.greenrobot.eventbus.EventBus.getDefault().post(VerifyRequiredEvent())
        }
    }
}

fun ImageView.tintImage(color: Int) {
    // mutate gives this view its own drawable state, so the tint does not change other users of
    // the same drawable.
    val drawable = DrawableCompat.wrap(this.drawable).mutate() // 包装ImageView的Drawable
    setImageDrawable(drawable) // 再次设置Drawable
    DrawableCompat.setTint(drawable, color) // 设置色调
}
