/*
 * Base for route interceptors: subclasses override intercept to stop a navigation and must call
 * super, whose default lets it through.
 */
package app.route

import android.content.Context
import android.os.Bundle
import androidx.annotation.CallSuper
import com.therouter.router.Navigator

/**
 * 路由拦截器
 */
abstract class RouteInterceptor {
    /**
     * 执行拦截逻辑
     *
     * @param context 当前上下文
     * @param navigator 当前即将执行的跳转参数
     * @return true：拦截该路由
     */
    @CallSuper
    open fun intercept(context: Context, navigator: Navigator): Boolean {
        return false
    }

    /**
     * 启动时携带的参数
     */
    private var arguments: Bundle = Bundle()

    fun getArguments(): Bundle {
        return arguments
    }

    /**
     * Replaces the whole bundle rather than merging into it; getArguments returns this same
     * instance, so later edits to it show here.
     */
    fun setArguments(arguments: Bundle) {
        this.arguments = arguments
    }


    /**
     * 释放资源
     */
    open fun release() {
    }
}
