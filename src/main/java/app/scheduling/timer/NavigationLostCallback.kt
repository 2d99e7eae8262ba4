/*
 * Router callback that calls ActivityStack's finishAllButTop when navigation arrives. When no
 * route matches, it runs the default lost handling and then passes the navigator to the caller's
 * lambda.
 */
package app.scheduling.timer

import app.activity.ActivityStack
import com.therouter.router.Navigator
import com.therouter.router.interceptor.NavigationCallback

class NavigationLostCallback(private val onLost: (Navigator) -> Unit): NavigationCallback() {

    override fun onArrival(postcard: Navigator) {
        ActivityStack.getInstance().finishAllButTop()
    }

    override fun onFound(postcard: Navigator) {

    }

    override fun onLost(navigator: Navigator, requestCode: Int) {
        super.onLost(navigator, requestCode)
        onLost.invoke(navigator)
    }
}
