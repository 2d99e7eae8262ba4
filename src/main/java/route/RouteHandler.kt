package route

import com.therouter.router.Navigator
import com.therouter.router.interceptor.NavigationCallback

/**
 * A navigation callback for a route that ends the session (the login page after the token was
 * refused): once the route is found the user's data is cleared, once the page has opened the
 * screens below it are closed.
 */
abstract class RouteHandler : NavigationCallback() {

    abstract fun clearUserData(navigator: Navigator)

    abstract fun onTokenInvalid(navigator: Navigator)

    override fun onFound(navigator: Navigator) = clearUserData(navigator)

    override fun onArrival(navigator: Navigator) = onTokenInvalid(navigator)
}
