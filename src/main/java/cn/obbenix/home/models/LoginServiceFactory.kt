/*
 * A function object that looks up the login service through the RouteNavigator singleton on each
 * call. The result is nullable.
 */
package cn.obbenix.home.models

import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.services.RouteNavigator

object LoginServiceFactory : () -> LoginServiceProvider? {
    override fun invoke(): LoginServiceProvider? =
        RouteNavigator.getInstance().getService(LoginServiceProvider::class.java)
}
