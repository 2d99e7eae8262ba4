package app.permission

import webconfig.AxzWebConfig as WebConfig
import java.io.File

/**
 * 离线资源定位器。
 *
 * 在两套目录（offline/<appName>_<version>/ 与 h5/offline/<appName>/）中查找离线 H5 资源。
 *
 * - [findOfflineFile]：查找 URL 对应的离线资源文件，找不到返回 null。
 * - [findIndexFile]：查找离线入口 `index.html`，找不到返回 null。
 * - [getVersion]：从 baseUrl 中取出用于切分资源 URL 的部分。
 */
object OfflineResolver {

    /**
     * 从 [WebConfig] 的 url 中取出 "//" 之后、第一个 "/" 之前的部分；url 为 null 时返回 null。
     */
    fun getVersion(): String? {
        val baseUrl = WebConfig.url ?: return null
        return baseUrl.split("//")[1].split("/")[0]
    }

    /**
     * 查找 [url] 对应的离线资源文件（相对于 [h5AppPath]）。
     * 未找到返回 null。
     */
    fun findOfflineFile(h5AppPath: String, url: String): File? {
        val appName = WebConfig.appId
        if (appName.isNullOrEmpty()) return null

        // 主目录：offline/<appName>_<version>/
        var allPath = h5AppPath + "offline/" + appName + "_" + WebConfig.version + "/"
        val version = getVersion()
        if (!version.isNullOrEmpty()) {
            // The text after the first occurrence of version becomes the relative path. If version
            // occurs again, only the text up to that second occurrence is used.
            val split = url.split(version)
            if (split.size > 1) {
                val newFile = resolveInBase(allPath, split[1])
                if (newFile != null && newFile.exists()) return newFile
            }
        }

        // 兼容目录：h5/offline/<appName>/
        allPath = h5AppPath + "/h5/offline/" + appName + "/"
        if (!version.isNullOrEmpty()) {
            val split = url.split(version)
            if (split.size > 1) {
                val newFile = resolveInBase(allPath, split[1])
                if (newFile != null && newFile.exists()) return newFile
            }
        }

        return null
    }

    /** 拼出 [basePath] 下的 [relative] 文件；规范化后不在 [basePath] 之内时返回 null。 */
    private fun resolveInBase(basePath: String, relative: String): File? {
        // Canonicalizing resolves ".." segments, so a relative path that climbs out of basePath is
        // rejected.
        val file = File(basePath + relative)
        return try {
            val basePrefix = File(basePath).canonicalPath.let {
                // The trailing separator stops a sibling such as "/base2" from matching the prefix
                // "/base".
                if (it.endsWith(File.separator)) it else it + File.separator
            }
            if (file.canonicalPath.startsWith(basePrefix)) file else null
        } catch (e: java.io.IOException) {
            null
        }
    }

    /**
     * 查找离线入口 `index.html`（相对于 [h5AppPath]）。未找到返回 null。
     */
    fun findIndexFile(h5AppPath: String): File? {
        val appName = WebConfig.appId
        if (appName.isNullOrEmpty()) return null

        // 主目录
        var allPath = h5AppPath + "offline/" + appName + "_" + WebConfig.version + "/"
        // 返回值未使用
        getVersion()
        var newFile = File(allPath + "index.html")
        if (newFile.exists()) return newFile

        // 兼容目录
        allPath = h5AppPath + "/h5/offline/" + appName + "/"
        newFile = File(allPath + "index.html")
        if (newFile.exists()) return newFile

        return null
    }
}
