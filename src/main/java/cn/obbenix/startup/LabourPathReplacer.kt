/*
 * Rewrites a route path before TheRouter navigates: the three labour routes listed below swap
 * their axzoPath for their pagePath.
 */
package cn.obbenix.startup

import com.therouter.router.interceptor.PathReplaceInterceptor
import app.router.PageRoute

class LabourPathReplacer: PathReplaceInterceptor() {
    override fun replace(path: String?): String? {
        // when compares by equality, so null or any unmatched path falls to else and comes back
        // unchanged.
        return when(path) {
            PageRoute.LABOUR_CERTIFY_SUCCESS.axzoPath -> PageRoute.LABOUR_CERTIFY_SUCCESS.pagePath
            PageRoute.LABOUR_PUBLISH.axzoPath -> PageRoute.LABOUR_PUBLISH.pagePath
            PageRoute.LABOUR_LIST.axzoPath -> PageRoute.LABOUR_LIST.pagePath
            else -> path
        }
    }
}
