/*
 * Wires each listed module into TheRouter through three passes over hard-coded class lists.
 * addFlowTask lets each ServiceProvider add flow tasks to one shared Digraph, initDefaultRouteMap
 * runs each RouterMap's addRoute, and trojan registers a new ServiceProvider instance as an
 * interceptor on TheRouter.routerInject. Each call sits in its own try/catch on Throwable, so a
 * failure is printed and the next module still runs. The three passes are separate methods, and
 * nothing in this object forces an order between them. autowiredInject accepts any object, null
 * included, and does nothing with it.
 */
package a

import android.content.Context

import androidx.annotation.Keep

import com.therouter.TheRouter

import kotlin.jvm.JvmField

import com.therouter.flow.Digraph

/**
 * Three entry points walk fixed lists of per-module classes. The lists are ordered by the string
 * form of the numeric suffix, not by its value, so 240359478 comes after 2117673967. addFlowTask and trojan share
 * one list of providers. initDefaultRouteMap uses a different list: it has 1942220412 and 1950571582, and lacks
 * 1053311402, 1697298726 and others. Adding a module means editing each list it belongs to by
 * hand.
 */
object TheRouterServiceProvideInjecter {

    /**
     * 向任务图添加各模块的流程任务
     */
    @JvmStatic
    fun addFlowTask(context: Context?, digraph: Digraph) {
        // With a null context, context!! throws NullPointerException inside each try. All 26 calls
        // fail, each failure is caught and printed, and no tasks are added, yet the exception
        // never leaves this method.
        try {
            // The same digraph is passed to every provider, so all their tasks collect in one
            // graph.
            ServiceProvider__TheRouter__1053311402.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            // Catching Throwable also covers Errors such as NoClassDefFoundError when a listed
            // class cannot be loaded. printStackTrace is the only record of the failure, and the
            // method still returns normally.
            e.printStackTrace()
        }
        try {
            // Each module gets its own try, so a throw from the call above does not stop this one.
            // The same holds for every following pair of calls.
            ServiceProvider__TheRouter__1382880646.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__1496958867.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__1679242666.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__1697298726.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__1714599498.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__1802074043.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__1813918213.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__1939682000.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__1978535760.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__2044867065.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__2084558556.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__2107158150.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__2117673967.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__240359478.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__381192986.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__42220436.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__431125006.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            // 431125006 falls between 42220436 and 481888781 because the lists compare text, and
            // the second digits of these three are 2, 3 and 8.
            ServiceProvider__TheRouter__481888781.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__68113246.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__7920421.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__805764574.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__84526700.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            // 913784785 and 930683354 both reach a no-op a, so these two calls add nothing to the
            // digraph when context is non-null.
            ServiceProvider__TheRouter__913784785.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__930683354.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            // JobHunting has a non-numeric suffix and comes after every numeric one. It takes
            // context and digraph like the rest.
            ServiceProvider__TheRouter__JobHunting.addFlowTask(context!!, digraph)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * TheRouter.inject(any) hands on here to fill @Autowired fields; no class of the app declares one.
     */
    @JvmStatic
    fun autowiredInject(obj: Any?) {
    }

    @Keep
    @JvmField
    var asm = true;

    /**
     * 注册各模块的路由表
     */
    @JvmStatic
    fun initDefaultRouteMap() {
        // Same per-call isolation as in addFlowTask: a throwing addRoute is printed and the remaining
        // modules are still registered. The order of these calls is the order routes are added.
        try {
            // Twenty RouterMap classes are called here, against 26 ServiceProviders in addFlowTask
            // and trojan. Besides the modules the class comment names, 1714599498, 1813918213,
            // 1978535760, 431125006, 7920421 and 84526700 also register no routes in this pass.
            RouterMap__TheRouter__1382880646.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__1496958867.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__1679242666.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__1802074043.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__1939682000.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            // 1942220412 and 1950571582 appear only in the route list, with no matching
            // ServiceProvider in addFlowTask or trojan.
            RouterMap__TheRouter__1942220412.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__1950571582.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__2044867065.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__2084558556.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__2107158150.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__2117673967.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__240359478.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__381192986.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            // 42220436 has only eight digits, yet it comes after 381192986 because its first
            // character, 4, follows 3.
            RouterMap__TheRouter__42220436.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__481888781.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__68113246.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__805764574.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            // 913784785 and 930683354 take part in all three passes: routes here, interceptors in
            // trojan and flow tasks in addFlowTask.
            RouterMap__TheRouter__913784785.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__930683354.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            // addRoute takes no arguments, so unlike addFlowTask this pass cannot fail on a null
            // context. A failure here is printed, and the method returns normally.
            RouterMap__TheRouter__JobHunting.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 注册各模块的服务拦截器
     */
    @JvmStatic
    fun trojan() {
        // Every call builds a new instance of each provider. Calling trojan more than once hands TheRouter.routerInject
        // fresh objects again rather than reusing earlier ones.
        try {
            // Construction runs inside the try, so a constructor that throws is caught just like a
            // failing privateAddInterceptor. That module is then left with no interceptor.
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1053311402());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1382880646());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1496958867());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1679242666());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1697298726());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1714599498());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1802074043());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1813918213());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1939682000());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1978535760());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__2044867065());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__2084558556());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__2107158150());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__2117673967());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            // 240359478 comes after 2117673967 here as in the other two lists, so the three orders
            // agree for every module that appears in more than one list.
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__240359478());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__381192986());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__42220436());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__431125006());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__481888781());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__68113246());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__7920421());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__805764574());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            // 84526700 has no RouterMap in initDefaultRouteMap, so its interceptor is registered
            // here with no routes added for that module.
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__84526700());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            // The providers for 913784785 and 930683354 hold no fields and create a service only
            // inside interception, so registering them builds no service yet. Between them they
            // answer NImComponentInitService, NimRepositoryService, ShanYanService and
            // StartUpService, four distinct classes, so they never both match one request.
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__913784785());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__930683354());
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            // This is the last of the 26 registrations. The list matches addFlowTask entry for
            // entry and in the same order, JobHunting included.
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__JobHunting())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
