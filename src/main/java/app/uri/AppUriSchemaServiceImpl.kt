/*
 * Implements AppUriSchemaService by forwarding each jump request to the matching AppRouter method,
 * whether it is a path from an Activity, a path from any Context or a possibly null Uri.
 * needFinish is passed through unchanged.
 */
package app.uri

import android.app.Activity
import android.content.Context
import android.net.Uri
import app.router.AppRouter
import cn.obbenix.app_services.services.AppUriSchemaService

class AppUriSchemaServiceImpl : AppUriSchemaService {
    /**
     * 处理跳转路由
     */
    override fun handlerJumpPath(activity: Activity, path: String, needFinish: Boolean) {
        AppRouter.get().navigateFromActivity(activity, path, needFinish)
    }

    override fun handlerJumpPathWithContext(context: Context, path: String) {
        AppRouter.get().navigateFromContext(context, path)
    }

    /**
     * 根据URI处理跳转
     */
    override fun handlerJumpUri(activity: Activity, uri: Uri?, needFinish: Boolean) {
        AppRouter.get().navigateFromUri(activity, uri, needFinish)
    }
}
