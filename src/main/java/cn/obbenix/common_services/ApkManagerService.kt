package cn.obbenix.common_services

import android.content.Context

import androidx.annotation.Keep

import java.io.File

/**
 *版本更新软件数据处理类
 *
 */
@Keep
interface ApkManagerService {

    /**
     * 版本更新服务器相对路径
     */
    fun appUpdatePath(): String

    /**
     * 文件名
     */
    fun fileName(): String

    /**
     * 目标路径
     */
    fun targetPath(): String


    /**
     * 判断是否下载过apk
     *
     */
    fun isHasCache(code: Int): Boolean

    /**
     * 缓存版本
     *
     */
    fun cacheVersionCode(versionCode: Int)

    /**
     * 获取文件md5
     */
    fun getFileMD5(file: File): String?

    /**
     *缓存文件md5值
     */
    fun cacheFileMD5(md5: String)

    /**
     * 安装apk
     */
    fun installApk(context: Context, apk: File)
}
