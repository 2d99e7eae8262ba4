package app.upload

import java.io.File

/**
 * File helpers that print and swallow every exception and return false in that case. createFile
 * gives an empty file, replacing any existing one, and createDir makes a directory together with
 * its parents.
 */
object FileUtils {
    /**
     * 创建文件
     */
    fun createFile(file: File): Boolean {
        return try {
            // 如果文件已经存在,删除文件
            if (file.exists()) {
                // The delete result is ignored, and if the deletion fails, createNewFile returns
                // false because the file still exists.
                file.delete()
            }
            // 创建文件
            file.createNewFile()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 根据路径,创建文件夹
     */
    fun createDir(path: String?): Boolean {
        if (path == null || path.isEmpty()) {
            return false
        }
        val dir = File(path)
        return try {
            // This returns true when the path already exists or mkdirs succeeds. It returns false
            // only when the path is missing and cannot be created.
            if (!(!dir.exists() && !dir.mkdirs())) {
                // 创建目录
                true
            } else false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
