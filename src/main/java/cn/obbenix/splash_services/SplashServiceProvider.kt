package cn.obbenix.splash_services

import androidx.annotation.Keep

/**
 * The splash module's service, registered with the router (ServiceProvider__TheRouter__1697298726).
 * No caller asks it for anything yet, so it declares no members.
 */
@Keep
interface SplashServiceProvider
