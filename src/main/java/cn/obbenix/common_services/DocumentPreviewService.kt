package cn.obbenix.common_services

import android.content.Context

import androidx.annotation.Keep

/**
 * 文档预览服务
 */
@Keep
interface DocumentPreviewService {

    /**
     * 文档预览
     *
     * @param url 文档路径
     * @param name 文档名称
     * @param canExport 是否支持导出
     */
    fun preview(context: Context, url: String, name: String, canExport: Boolean): Boolean

}
