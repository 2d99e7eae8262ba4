package cn.obbenix.services

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import cn.obbenix.base.R
import com.therouter.TheRouter
import com.therouter.inject.Interceptor
import com.therouter.inject.RouterInject
import com.therouter.router.RouteItem
import com.therouter.router.Navigator
import com.therouter.router.addRouterReplaceInterceptor
import com.therouter.router.interceptor.NavigationCallback
import com.therouter.router.interceptor.RouterReplaceInterceptor
import dalvik.system.DexFile
import java.util.Enumeration

/**
 * RouteNavigator 类负责处理应用中的路由导航功能，封装了 TheRouter 的路由跳转操作。
 * 该类支持页面跳转，服务获取，避免重复调用等功能，并提供回调机制供外部监听导航事件。
 *
 * 主要功能:
 * - 提供路由跳转功能。
 * - 提供获取服务实例的功能。
 * - 支持设置页面过渡动画。
 * - 避免重复路由调用。
 * - 通过回调机制转发导航事件。
 *
 * @property lastPath 存储上一次的导航路径。
 * @property previousPath 存储之前的导航路径，防止重复路由。
 * @property lastCallTime 上一次路由调用的时间戳，用于防止重复调用。
 * @property animationType 页面跳转的动画类型，默认为 0，可以通过 [setAnimationType]
 * 方法进行设置。
 *
 * 该类实现了单例模式，确保在全局范围内只有一个 RouteNavigator 实例。
 */
class RouteNavigator {
    private var lastPath: String? = null

    private var previousPath: String? = null

    //记录上次调用的时间戳
    private var lastCallTime: Long = System.currentTimeMillis()

    private var animationType = 0
    /**
     * 获取指定类型的服务实例。
     *
     * 根据传入的类对象类型获取对应的服务实例，并返回该实例的引用。
     *
     * @param <T> 泛型类型，表示期望返回的对象类型。
     * @param clz 类对象，表示期望获取的服务的类型。
     * @return T 返回指定类型的服务实例。
     */
    fun <T> getService(clz: Class<out T>): T? {
        return TheRouter.get(clz)
    }

    /**
     * 判断是否为重复调用。
     *
     * 检查当前调用是否与上次调用路径相同，并且在 500 毫秒内再次调用，
     * 如果是则认为是重复调用，返回 true；否则返回 false。
     *
     * @return Boolean 是否为重复调用。
     */
    fun isDuplicateCall(): Boolean {
        // A call counts as a repeat only when it has the same path as the last accepted call and
        // comes less than 500 ms after it. Rejected calls do not refresh lastCallTime. For
        // example, "/a" is accepted at t=1000, rejected at t=1300 and accepted again at t=1600. A
        // different path is never rejected.
        if (lastPath == previousPath && System.currentTimeMillis() - lastCallTime < 500) {
            // 检测到重复调用行为
            return true
        }

        // 更新上一次回调的时间和路径
        previousPath = lastPath
        lastCallTime = System.currentTimeMillis()

        // 不满足设定的时间戳则通过
        return false
    }

    /**
     * 导航到指定路径。
     *
     * 该方法用于处理简单的路由跳转操作，不带回调。
     *
     * @param path 路由路径，表示目标页面的地址。
     * @param context 可选的上下文对象，用于执行跳转操作。
     * @param withParams 路由参数设置的 lambda 表达式，可以在跳转前设置参数。
     */
    fun navigate(
        path: String,
        context: Context?,
        withParams: (Navigator) -> Unit = ignoreParams()
    ){
        navigateInternal(path, null, context, null, withParams)
    }

    /**
     * 通过组和路径进行导航。
     *
     * @param path 路由路径，表示目标页面的地址。
     * @param group 路由所属的组名。
     * @param context 可选的上下文对象，用于执行跳转操作。
     * @param withParams 路由参数设置的 lambda 表达式，可以在跳转前设置参数。
     */
    fun navigateWithGroup(
        path: String,
        group: String?,
        context: Context?,
        withParams: (Navigator) -> Unit
    )  {
        navigateInternal(path, group, context, null, withParams)
    }

    /**
     * 内部导航方法，包含组、路径、上下文和回调等多参数导航功能。
     *
     * 该方法实现了路由跳转功能，并支持设置回调以监听跳转事件。
     *
     * @param path 路由路径，表示目标页面的地址。
     * @param group 路由所属的组名。
     * @param context 可选的上下文对象，用于执行跳转操作。
     * @param navigationCallback 回调对象，提供路由跳转事件的监听功能。
     * @param withParams 路由参数设置的 lambda 表达式，可以在跳转前设置参数。
     */
    fun navigateInternal(
        path: String,
        group: String?,
        context: Context?,
        navigationCallback: NavigationCallback?,
        withParams: (Navigator) -> Unit
    )  {
        // This must be set before isDuplicateCall(), which compares it with previousPath.
        lastPath = path
        if (isDuplicateCall()) {
            // 重复调用直接返回
            return
        }
        val builder = TheRouter.build(path)
        // 进入时动画
        if (context is Activity && animationType == 1) {
            // The bottom animation is added only for an Activity context with type 1. Otherwise no
            // animation extras are set here.
            builder.withInt("therouter_intent_animation_in", R.anim.bottom_enter_anim)
            builder.withInt("therouter_intent_animation_out", R.anim.bottom_exit_anim)
        }
        withParams(builder)
        // Without a context the call takes the overload with no ForwardingCallback, so
        // navigationCallback is not passed on.
        if (context != null) {
            builder.navigation(context, ForwardingCallback(navigationCallback))
        } else {
            builder.navigation()
        }
    }

    /**
     * 导航到指定路径，并处理返回结果。
     *
     * 此方法用于从当前页面跳转到新的页面并等待返回结果。
     *
     * @param path 路由路径，表示目标页面的地址。
     * @param activity 可选的 Activity，用于执行跳转操作。
     * @param requestCode 请求码，用于标识返回结果的请求。
     * @param navigationCallback 回调对象，监听跳转事件。
     * @param withParams 路由参数设置的 lambda 表达式，可以在跳转前设置参数。
     */
    fun navigateForResult(
        path: String,
        activity: Activity?,
        requestCode: Int,
        navigationCallback: NavigationCallback? = null,
        withParams: (Navigator) -> Unit = ignoreParamsActivity()
    )  {
        navigateForResultInternal(
            path,
            null,
            activity,
            requestCode,
            navigationCallback,
            withParams
        )
    }

    /**
     * 内部导航方法，支持返回结果的跳转请求。
     *
     * 此方法根据路径和 Activity，执行跳转请求并设置请求码，以便获取跳转后的结果。
     *
     * @param path 路由路径，表示目标页面的地址。
     * @param group 路由所属的组名。
     * @param activity 可选的 Activity，用于执行跳转操作。
     * @param requestCode 请求码，用于标识返回结果的请求。
     * @param navigationCallback 回调对象，监听跳转事件。
     * @param withParams 路由参数设置的 lambda 表达式，可以在跳转前设置参数。
     */
    fun navigateForResultInternal(
        path: String,
        group: String?,
        activity: Activity?,
        requestCode: Int,
        navigationCallback: NavigationCallback?,
        withParams: (Navigator) -> Unit
    ) {
        lastPath = path
        if (isDuplicateCall()) {
            // 重复调用直接返回
            return
        }
        val builder = TheRouter.build(path)

        // Unlike navigateInternal, an animation is always set here with no Activity check. Any
        // type other than 1 uses right-enter and left-exit.
        if (animationType == 1) {
            builder.withInt("therouter_intent_animation_in", R.anim.bottom_enter_anim)
            builder.withInt("therouter_intent_animation_out", R.anim.bottom_exit_anim)
        } else {
            // 进入时动画
            builder.withInt("therouter_intent_animation_in", R.anim.right_enter_anim)
            builder.withInt("therouter_intent_animation_out", R.anim.left_exit_anim)
        }
        withParams(builder)

        // With a null activity, requestCode and navigationCallback are both dropped.
        if (activity != null) {
            builder.navigation(activity, requestCode, ActivityForwardingCallback(navigationCallback))
        } else {
            builder.navigation()
        }
    }

    /**
     * 设置动画类型。
     *
     * 此方法用于配置页面跳转时使用的动画类型，设置为 1 时使用从底部进入的动画效果。
     *
     * @param animationType 动画类型，1 表示从底部进入的动画。
     * @return RouteNavigator 返回当前导航器实例，以支持链式调用。
     */
    fun setAnimationType(animationType: Int): RouteNavigator {
        // This is stored on the shared instance, so it applies to every later navigation until it
        // is set again.
        this.animationType = animationType
        return this

    }

    /**
     * 转发回调类，将路由跳转事件转发给外部回调。
     *
     * @property navigationCallback 外部回调对象，可为空。
     */
    class ForwardingCallback(private val navigationCallback: NavigationCallback?) : NavigationCallback() {
        /**
         * 转发给外部回调。
         *
         * @param postcard 当前路由信息。
         */
        override fun onArrival(postcard: Navigator) {
            // The wrapper is always created, even when navigationCallback is null. The safe call
            // then makes these overrides do nothing.
            navigationCallback?.onArrival(postcard)
        }

        /**
         * 转发给外部回调。
         *
         * @param postcard 当前路由信息。
         */
        override fun onFound(postcard: Navigator) {
            navigationCallback?.onFound(postcard)
        }

        /**
         * 调用父类实现。
         *
         * @param navigator 当前路由信息。
         * @param requestCode 请求码。
         */
        override fun onLost(
            navigator: Navigator,
            requestCode: Int
        ) {
            // d is not forwarded to navigationCallback; only the superclass code runs.
            super.onLost(
                navigator,
                requestCode
            )
        }
    }

    /**
     * Activity 转发回调类，将路由跳转事件转发给外部回调。
     *
     * @property navigationCallback 外部回调对象，可为空。
     */
    class ActivityForwardingCallback(private val navigationCallback: NavigationCallback?) :
        NavigationCallback() {
        /**
         * 转发给外部回调。
         *
         * @param postcard 当前路由信息。
         */
        override fun onArrival(postcard: Navigator) {
            navigationCallback?.onArrival(postcard)
        }

        /**
         * 转发给外部回调。
         *
         * @param postcard 当前路由信息。
         */
        override fun onFound(postcard: Navigator) {
            navigationCallback?.onFound(postcard)
        }

        /**
         * 调用父类实现。
         *
         * @param navigator 当前路由信息。
         * @param requestCode 请求码。
         */
        override fun onLost(
            navigator: Navigator,
            requestCode: Int
        ) {
            // As in ForwardingCallback, d is kept out of the external callback.
            super.onLost(
                navigator,
                requestCode
            )
        }
    }

    companion object {
        @Volatile
        private var instance: RouteNavigator? = null

        private fun setInstance(navigator: RouteNavigator?) {
            instance = navigator
        }

        /**
         * 获取单例实例的方法。
         *
         * 该方法采用双重检查锁的方式来确保线程安全，创建并返回单例对象。
         *
         * @return RouteNavigator 返回 RouteNavigator 的单例实例。
         */
        fun getInstance(): RouteNavigator {
            // The fast path reads the volatile field once without locking. The second check under
            // the lock stops two threads from creating separate instances.
            val tempInstance = instance
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                if (instance == null) {
                    setInstance(RouteNavigator())
                }
                // This is non-null because it was assigned under the same lock, and setInstance is
                // private.
                return instance!!
            }
        }

        /**
         * Drops the shared instance; the next getInstance() creates a new one.
         */
        fun destroy() {
            synchronized(this) {
                setInstance(null)
            }
        }

        private fun ignoreParams(): (Navigator) -> Unit {
            return {}
        }

        private fun ignoreParamsActivity(): (Navigator) -> Unit {
            return {}
        }

        /**
         * 初始化方法，当前为空实现。
         */
        fun onInit() {}

        /**
         * 初始化路由导航器，设置调试模式并注册路由服务。
         *
         * @param application 应用实例，提供上下文信息。
         * @param isDebugger 是否启用调试模式。
         * @param debugBuild 是否为调试构建，调试模式下为 true 时手动注册路由。
         */
        fun init(application: Application, isDebugger: Boolean, debugBuild: Boolean) {
            TheRouter.isDebug = isDebugger

            // TheRouter.init(application, false) runs on both branches. The dex scan runs only when isDebug and
            // debugBuild both hold, and always before init.
            if (TheRouter.isDebug) {
                if (debugBuild) {
                    registerRoutes(application)
                }

                TheRouter.init(application, false)
            } else {
                TheRouter.init(application, false)
            }

            // 路径替换处理
            addRouterReplaceInterceptor(PathRewriteInterceptor())
        }

        /**
         * 扫描安装包 dex 中 TheRouter 生成的类，手动注册拦截器与路由表。
         *
         * @param context 上下文用于访问应用资源。
         */
        fun registerRoutes(context: Context) {
            // Any failure in package lookup, dex reading, class loading or reflection is printed
            // and ends the scan. Entries already registered stay registered.
            var dexFile: DexFile? = null
            @Suppress("TooGenericExceptionCaught")
            try {
                val applicationInfo: ApplicationInfo = context.packageManager.getApplicationInfo(
                    context.packageName,
                    0
                )
                val sourceDir = applicationInfo.sourceDir
                // This reads only the base APK at sourceDir, so classes held in split APKs are not
                // found.
                dexFile = DexFile(sourceDir)
                val entries: Enumeration<String> = dexFile.entries()
                while (entries.hasMoreElements()) {
                    val className = entries.nextElement()
                    // A match must implement Interceptor and not be the interface itself. It is
                    // created through its no-argument constructor.
                    if (className.startsWith("a.ServiceProvider__TheRouter__")) {
                        val interfaceClass: Class<out Interceptor?> = Interceptor::class.java
                        val implClass = Class.forName(className)
                        if (interfaceClass.isAssignableFrom(implClass)
                            && Interceptor::class.java != implClass
                        ) {
                            val routerInject: RouterInject = TheRouter.routerInject
                            val interceptor =
                                implClass.newInstance() as Interceptor
                            routerInject.privateAddInterceptor(interceptor)
                        }
                    } else if (className.startsWith("a.RouterMap__TheRouter__")) {
                        val interfaceClass: Class<out com.therouter.router.IRouterMapAPT?> =
                            com.therouter.router.IRouterMapAPT::class.java
                        val implClass = Class.forName(className)
                        if (interfaceClass.isAssignableFrom(implClass)
                            && com.therouter.router.IRouterMapAPT::class.java != implClass
                        ) {
                            // Each route-map class needs a public no-argument addRoute, which is
                            // invoked on a fresh instance.
                            val addRoute = implClass.getMethod("addRoute")
                            addRoute.invoke(implClass.newInstance())
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                dexFile?.close()
            }
        }
    }

    class PathRewriteInterceptor : RouterReplaceInterceptor() {

        override fun replace(card: RouteItem?): RouteItem? {
            // This maps the class-style path to the route path. A null card or any other path
            // passes through unchanged.
            when (card?.path) {
                "cn.obbenix.manager.ui.OrganizationActivity" -> {
                    card?.path = "/frame/OrganizationActivity"
                }
            }
            return card
        }
    }
}
