package cn.obbenix.startup

import route.LabourRoute

class LabourPathReplacer: ol.c_2() {
    /**
     * Maps three labour axzo paths to their page paths. Any other path, null included, is returned
     * unchanged.
     */
    override fun b(path: String?): String? {
        return when(path) {
            LabourRoute.LABOUR_CERTIFY_SUCCESS.axzoPath -> LabourRoute.LABOUR_CERTIFY_SUCCESS.pagePath
            LabourRoute.LABOUR_PUBLISH.axzoPath -> LabourRoute.LABOUR_PUBLISH.pagePath
            LabourRoute.LABOUR_LIST.axzoPath -> LabourRoute.LABOUR_LIST.pagePath
            else -> path
        }
    }
}
