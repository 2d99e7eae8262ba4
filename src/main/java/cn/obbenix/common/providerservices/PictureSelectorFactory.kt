/*
 * Returns a new PermissionChecker on every call, and @JvmStatic lets Java call it directly.
 */
package cn.obbenix.common.providerservices

import cn.obbenix.common_services.PictureSelectorService

object PictureSelectorFactory {
    /**
     * 创建相册选择器服务
     */
    @JvmStatic
    fun createPictureSelectorService(): PictureSelectorService {
        return PermissionChecker()
    }
}
