/*
 * Looks up the LoginUIProvider service from RouteNavigator on every invoke; the result may be
 * null.
 */
package cn.obbenix.job_hunting.ui.fragment

import cn.obbenix.login_services.LoginUIProvider
import cn.obbenix.services.RouteNavigator

private object LoginProviderGetter : () -> LoginUIProvider? {
    override fun invoke(): LoginUIProvider? {
        return RouteNavigator.getInstance().getService(LoginUIProvider::class.java)
    }
}
