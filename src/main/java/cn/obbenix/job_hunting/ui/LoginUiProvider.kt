/*
 * Resolves LoginUIProvider from the RouteNavigator singleton on each call; the result may be null.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.login_services.LoginUIProvider
import cn.obbenix.services.RouteNavigator

object LoginUiProvider : () -> LoginUIProvider? {
    override fun invoke(): LoginUIProvider? = RouteNavigator.getInstance().getService(LoginUIProvider::class.java)
}
