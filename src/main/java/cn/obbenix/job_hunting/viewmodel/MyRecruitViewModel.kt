package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.safeFlow
import cn.obbenix.user_services.services.UserManagerService
import intent.MyRecruitEffect
import intent.MyRecruitState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.ext.showAppToast
class MyRecruitViewModel {

    /**
     * Yields null when no UserManagerService is registered.
     */
    object UserManagerProvider : () -> UserManagerService? {
        override fun invoke(): UserManagerService? {
            return RouteNavigator.getInstance().getService(UserManagerService::class.java)
        }
    }

    /**
     * 接口
     */
    inner class LoadRecruitmentIntent(private val jobId:Long?,private val personId:Long?) {
        suspend fun SimpleSyntax<MyRecruitState, MyRecruitEffect>.invoke() {
           postSideEffect(MyRecruitEffect.ShowLoadingEffect())
            // Null ids stay in the map as null values.
            val params = mutableMapOf<String, Any?>("jobId" to jobId,"personId" to personId)
            safeFlow { JsonRequest(this@MyRecruitViewModel, params) }
                .catch {
                    // Loading ends before any failure is handled; a throwable that is not an
                    // ErrorResponse gets nothing else.
                    postSideEffect(MyRecruitEffect.FinishEffect())
                    (it as? ErrorResponse)?.let {
                        // 10202, 10104 and 10106 are handled by the page; other errors are only shown as a toast
                        if(it.code!=10202 &&it.code!=10104 &&it.code!=10106)
                            showAppToast(it.message)
                        else
                            postSideEffect(MyRecruitEffect.ErrorEffect(it.code))
                    }

                }
                .collect(LoadingStateCollector(this))
        }
    }

    class LoadingStateCollector<T>(val intent: SimpleSyntax<MyRecruitState, MyRecruitEffect>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Any emitted value ends loading, then posts ErrorEffect with a null code; the page
            // reads that as success.
            intent.postSideEffect(MyRecruitEffect.FinishEffect())
            intent.postSideEffect(MyRecruitEffect.ErrorEffect(null))
        }
    }

}
