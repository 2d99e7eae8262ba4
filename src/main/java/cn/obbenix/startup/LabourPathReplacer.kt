package cn.obbenix.startup

import com.therouter.router.interceptor.PathReplaceInterceptor
import route.LabourRoute

class LabourPathReplacer: PathReplaceInterceptor() {
    /**
     * Maps three labour axzo paths to their page paths. Any other path, null included, is returned
     * unchanged.
     */
    override fun replace(path: String?): String? {
        return when(path) {
            LabourRoute.LABOUR_CERTIFY_SUCCESS.axzoPath -> LabourRoute.LABOUR_CERTIFY_SUCCESS.pagePath
            LabourRoute.LABOUR_PUBLISH.axzoPath -> LabourRoute.LABOUR_PUBLISH.pagePath
            LabourRoute.LABOUR_LIST.axzoPath -> LabourRoute.LABOUR_LIST.pagePath
            else -> path
        }
    }
}
