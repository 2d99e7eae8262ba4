/*
 * Stores and reads the chosen board workspace id in a multi-process MMKV store, reached through a
 * lazily created, double-checked singleton.
 */
package cn.obbenix.team.v3.pojo

import com.tencent.mmkv.MMKV

class WorkspaceChoiceManager {

    private val kv = MMKV.mmkvWithID(MM_ID, MMKV.MULTI_PROCESS_MODE)

    fun choiceBoardWorkspaceId(workspaceId: Long) {
        kv.encode("boardWorkspaceId", workspaceId)
    }

    fun getBoardChoiceWorkspaceId(): Long {
        // Returns 0 when no id has been stored.
        return kv.getLong("boardWorkspaceId", 0)
    }

    companion object {
        private const val MM_ID = "workbenchManager"

        @Volatile
        private var _instance: WorkspaceChoiceManager? = null

        fun get(): WorkspaceChoiceManager {
            return _instance ?: synchronized(this) {
                // The second check inside the lock stops two threads from each creating an
                // instance.
                _instance ?: WorkspaceChoiceManager().also { _instance = it }
            }
        }
    }

}
