/*
 * Carries login history through a pending file in the app's external files directory.
 * savePendingHistory writes JSON there, and restorePendingHistory later copies it into the
 * login_history MMKV store and then deletes the file.
 */
package app.loginhistory

import android.content.Context
import com.tencent.mmkv.MMKV
import java.io.File

/**
 * 登录历史备份/恢复的文件边界实现。
 *
 * 说明：
 * - 直接用普通文件读写；
 * - 所有 IO 异常都被吞掉（no-op），备份是“尽力而为”，不影响主流程。
 */
object LoginHistoryBackup {

    /** 取待恢复文件路径；外部不可用时返回 null。 */
    private fun getPendingFile(context: Context): File? {
        // getExternalFilesDir may return null, which turns both save and restore into no-ops.
        return context.applicationContext.getExternalFilesDir(null)?.let { base ->
            File(base, "axzo_login_history_restore.pending")
        }
    }

    /** 若存在待恢复备份，则原样回写到 MMKV，随后删除源文件（无论回写是否成功）。 */
    fun restorePendingHistory(context: Context) {
        val file = getPendingFile(context) ?: return
        if (!file.exists()) return
        runCatching {
            val content = file.readText()
            if (content.isNotEmpty()) {
                MMKV.mmkvWithID("login_history").encode("loginHistoryRecord", content)
            }
        }
        runCatching {
            // The delete runs in its own runCatching, so the file is still removed after a failed
            // read.
            file.delete()
        }
    }

    /**
     * 将登录历史 JSON 写入外部私有备份文件。
     *
     * 写入失败会被忽略，不会抛出异常。
     */
    fun savePendingHistory(context: Context, json: String) {
        if (json.isEmpty()) return
        runCatching {
            getPendingFile(context)?.writeText(json)
        }
    }
}
