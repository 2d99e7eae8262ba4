/*
 * Sends navigation requests to their targets. startPage first checks the router string, may open
 * the home page when no activity is on the stack, and then either sends a known native class name
 * to a fixed RouteNavigator path or hands the router to AppRouter with the params appended as a
 * query string. navigateToNativeActivity and putParams carry the native branch. openRouter splits
 * an "appId#path" string and launches it as an applet. The choice of home page and whether it
 * opens depend on ClientContext's client kind and ActivityStack's state, both read at call time.
 */
package cn.obbenix.common.utils

import android.content.Context

import cn.obbenix.base.BaseApp

import com.therouter.router.Navigator

import app.activity.ActivityStack
import app.applet.launch
import app.ext.showAppToast
import app.router.AppRouter
import app.router.encodeEntry
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import logging.Logger

object RouterUtils {

    /**
     * 打开路由
     */
    fun startPage(routerType: Int?, router: String?, params: Map<String, String>?, context: Context?) {
        // A null or empty router never navigates; it falls to the else branch, which either shows
        // a toast or logs an error.
        if (!router.isNullOrEmpty()) {
            // Outside kiosk clients, an empty activity stack makes the home page open first and
            // the target second, so the target sits above home. This runs even when context is
            // null.
            if (!ClientContext.isKioskClient() && ActivityStack.getInstance().isStackEmpty()) {
                // Manager clients get "/home/mainActivity" and every other client gets
                // "/home/HomeActivity".
                val homePath = if (ClientContext.isManagerClient()) {
                    "/home/mainActivity"
                } else {
                    "/home/HomeActivity"
                }
                RouteNavigator.getInstance().navigate(homePath, context)
            }
            // With a null context, nothing after the home-page step happens, and no toast or log
            // is produced.
            if (context != null) {
                when (routerType) {
                    // Type 2 tries the native mapping first and goes to AppRouter only when
                    // navigateToNativeActivity returns false.
                    2 -> {
                        if (!navigateToNativeActivity(router, params, context)) {
                            AppRouter.get().navigateFromContext(
                                context,
                                if (params.isNullOrEmpty()) {
                                    router
                                } else {
                                    // Params go after "&" when the router already has a query and
                                    // after "?" when it does not. For example, "/p?x=1" with two
                                    // params becomes "/p?x=1&e1&e2", where each e is one entry as
                                    // encodeEntry renders it.
                                    if (router.contains("?")) {
                                        "$router&${params.map { entry -> entry.encodeEntry() }.joinToString("&")}"
                                    } else {
                                        "$router?${params.map { entry -> entry.encodeEntry() }.joinToString("&")}"
                                    }
                                }
                            )
                        }
                    }
                    else -> {
                        // Every other routerType, including null and 1, goes straight to AppRouter
                        // with the same query building as the type 2 fallback.
                        AppRouter.get().navigateFromContext(context, if (params.isNullOrEmpty()) {
                            router
                        } else {
                            if (router.contains("?")) {
                                "$router&${params.map { entry -> entry.encodeEntry() }.joinToString("&")}"
                            } else {
                                "$router?${params.map { entry -> entry.encodeEntry() }.joinToString("&")}"
                            }
                        })
                    }
                }
            }
        } else {
            // Only routerType 1 shows a toast to the user; any other type, including null, only
            // writes an error log.
            if (routerType == 1) {
                showAppToast("应用路由错误")
            } else {
                Logger.e("路由地址异常【routerType：$routerType】【router：$router】【params：$params】")
            }
        }
    }

    /**
     * 原生路由统一处理
     */
    fun navigateToNativeActivity(router: String, params: Map<String, String>?, context: Context?): Boolean {
        // The router must equal one of three full class names exactly. It returns true when it
        // navigated and false otherwise, and startPage relies on false to fall back to AppRouter.
        return when (router) {
            "cn.obbenix.app.ui.module.main.mine.feedback.UnpaidComplaintDetailActivity" -> {
                RouteNavigator.getInstance().navigate(
                    "/feedback/UnpaidComplaintDetailActivity",
                    context
                ) {
                    // Each param is copied as a string extra onto the navigator before navigation.
                    putParams(it, params)
                }
                true
            }
            "cn.obbenix.app.ui.module.main.mine.feedback.OpinionFeedBackDetailActivity" -> {
                RouteNavigator.getInstance().navigate(
                    "/feedback/OpinionFeedBackDetailActivity",
                    context
                ) {
                    putParams(it, params)
                }
                true
            }
            "cn.obbenix.manager.ui.OrganizationActivity" -> {
                RouteNavigator.getInstance().navigate(
                    "/frame/OrganizationActivity",
                    context
                ) {
                    putParams(it, params)
                }
                true
            }

            else -> {
                false
            }
        }
    }

    /**
     * Copies every map entry onto the navigator with withString. A null map adds nothing.
     */
    fun putParams(postcard: Navigator, params: Map<String, String>?) {
        if (params != null) {
            params.keys.forEach {
                postcard.withString(it, params[it])
            }
        }
    }

    /**
     * 打开小程序路由
     * router 格式 appId#path
     */
    fun openRouter(router: String, params: Map<String, String>?, context: Context?) {
        // Both start empty, so a router without "#" leaves the path empty.
        var appId = ""
        var path = ""
        // indexOf returns a non-null Int, so the let block always runs and the split happens at
        // the first "#". For example, "abc#pages/a#b" gives appId "abc" and path "pages/a#b", and
        // "#p" gives an empty appId. When context is null, the launch uses the BaseApp instance.
        router.indexOf('#')?.let {
            if (it == -1) {
                appId = router
            } else {
                appId = router.substring(0, it)
                path = router.substring(it + 1)
            }
        }
        (context ?: BaseApp.getInstance()).launch(appId, path, params)
    }
}
