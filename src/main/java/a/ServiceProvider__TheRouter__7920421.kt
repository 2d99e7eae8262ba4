/*
 * Exposes the face expression helper service to TheRouter. interception calls
 * FaceExpHelperFactory.createFaceExpHelper() when the exact interface is requested without
 * arguments, and returns null otherwise. No flow tasks are registered.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import cn.obbenix.facelib_services.FaceExpHelperService
import com.therouter.inject.Interceptor
import app.face.FaceExpHelperFactory
import com.therouter.flow.Digraph

/**
 * 自动注册类，此类用于存放所有的服务提供
 * 此文件为自动生成
 */
@Keep
public class ServiceProvider__TheRouter__7920421 : Interceptor {
    /**
     * The digraph is passed on but left unchanged, because addFlowTask is empty.
     */
    public override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    /**
     * A null clazz is accepted here; it simply fails the equality test and gives null.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    public override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? {
        if (FaceExpHelperService::class.java == clazz && params.size == 0) {
            return FaceExpHelperFactory.createFaceExpHelper() as T
        } else {
            return null
        }
    }

    public companion object {
        public const val TAG = "Created by jdoe, and KSP Version is 1.2.4."
        public const val FLOW_TASK_JSON = "{}"
        public const val THEROUTER_APT_VERSION = "1.2.4"

        @JvmStatic
        public fun addFlowTask(context: Context, digraph: Digraph) {
            // 本模块未声明 FlowTask
        }
    }
}
