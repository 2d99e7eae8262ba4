/*
 * Stores enterprise and workspace fields in a multi-process MMKV store named "ent_id", reached
 * through a lazily created shared instance. Each property getter reads the store on every access
 * and treats an empty string or a zero number as absent, returning null. It also copies that
 * result into the backing field, but reads never return the backing field, so the store is the
 * only source of values. Most setters write null as "" or 0, so a later read yields null again.
 * clear() wipes the whole store at once.
 */
package cn.obbenix.user.pojo.manager

import com.tencent.mmkv.MMKV

/**
 * Cache manager for enterprise information.
 * Uses MMKV for persistent storage of enterprise-related data.
 *
 * Example:
 * ```
 * val cache = EnterpriseInfoCache.instance
 * cache.ouName = "Company Name"
 * ```
 */
class EnterpriseInfoCache {
    companion object {
        /**
         * Singleton instance holder.
         */
        private var sharedInstance: EnterpriseInfoCache? = null

        /**
         * Gets the singleton instance of EnterpriseInfoCache.
         *
         * Example:
         * ```
         * val cache = EnterpriseInfoCache.instance
         * ```
         */
        val instance: EnterpriseInfoCache
            get() = sharedInstance ?: synchronized(this) {
                // Rechecks under the lock so a thread that waited does not replace an instance
                // made by the thread ahead of it.
                sharedInstance ?: EnterpriseInfoCache().also { sharedInstance = it }
            }
    }

    /**
     * The MMKV file is opened on first property access, not when the object is built;
     * multi-process mode lets other processes read and write the same file.
     */
    val store by lazy { MMKV.mmkvWithID("ent_id", MMKV.MULTI_PROCESS_MODE) }

    /** Organization unit name. */
    var ouName: String? = null
        get() = store.decodeString("ouName")?.takeIf { it.isNotEmpty() }
            .also { field = it }
        set(value) {
            // Unlike the other setters, this one writes the value as given and leaves the backing
            // field untouched; reads still come only from the store.
            store.encode("ouName", value)
        }

    /** Organization unit ID. */
    var ouId: Long? = null
        get() = store.decodeLong("ouId").takeIf { it != 0L }
            .also { field = it }
        set(value) {
            // Null is stored as 0L, and the getter maps 0 back to null, so setting ouId = 0 reads
            // back as null.
            store.encode("ouId", value ?: 0L)
            field = value
        }

    /** Workspace ID. */
    var workspaceId: Long? = null
        get() = store.decodeLong("workspaceId").takeIf { it != 0L }
            .also { field = it }
        set(value) {
            // Same zero-as-null rule as ouId.
            store.encode("workspaceId", value ?: 0L)
            field = value
        }

    /** Workspace name. */
    var workspaceName: String? = null
        get() = store.decodeString("workspaceName")?.takeIf { it.isNotEmpty() }
            .also { field = it }
        set(value) {
            // Null becomes "", which the getter turns back into null.
            store.encode("workspaceName", value ?: "")
            field = value
        }

    /** Workspace type. */
    var workspaceType: Int? = null
        get() = store.decodeInt("workspaceType").takeIf { it != 0 }
            .also { field = it }
        set(value) {
            // A workspaceType of 0 cannot be kept: it reads back as null.
            store.encode("workspaceType", value ?: 0)
            field = value
        }

    /**
     * Clears all cached enterprise information.
     *
     * Example:
     * ```
     * cache.clear()
     * ```
     */
    fun clear() {
        // Removes every key in the "ent_id" store, so every property reads null afterwards even
        // though the backing fields still hold old values.
        store.clearAll()
    }

    /** Enterprise workspace ID. */
    var entWorkspaceId: Long? = null
        get() = store.decodeLong("entWorkspaceId").takeIf { it != 0L }
            .also { field = it }
        set(value) {
            // Same zero-as-null mapping as workspaceId.
            store.encode("entWorkspaceId", value ?: 0L)
            field = value
        }

    /** Enterprise workspace name. */
    var entWorkspaceName: String? = null
        get() = store.decodeString("entWorkspaceName")?.takeIf { it.isNotEmpty() }
            .also { field = it }
        set(value) {
            // Empty and null names both read back as null.
            store.encode("entWorkspaceName", value ?: "")
            field = value
        }

    /** Enterprise name. */
    var name: String? = null
        get() = store.decodeString("name")?.takeIf { it.isNotEmpty() }
            .also { field = it }
        set(value) {
            // Storing "" for null keeps the getter's empty check the single test for absence.
            store.encode("name", value ?: "")
            field = value
        }

    /** Company cooperation type. */
    var cooperateType: Int? = null
        get() = store.decodeInt("cooperateType").takeIf { it != 0 }
            .also { field = it }
        set(value) {
            // Like workspaceType, a value of 0 reads back as null.
            store.encode("cooperateType", value ?: 0)
            field = value
        }

    /** Company category. */
    var category: String? = null
        get() = store.decodeString("category")?.takeIf { it.isNotEmpty() }
            .also { field = it }
        set(value) {
            // Same empty-as-null rule as the other string properties.
            store.encode("category", value ?: "")
            field = value
        }

    /**
     * Enterprise group ID.
     *
     * Example:
     * ```
     * val groupId = cache.groupId
     * ```
     */
    var groupId: Long? = null
        get() = store.decodeLong("groupId").takeIf { it != 0L }.also { field = it }
        set(value) {
            // A group ID of 0 is indistinguishable from no group.
            store.encode("groupId", value ?: 0L)
            field = value
        }

    /**
     * Organizational node ID.
     *
     * Example:
     * ```
     * val nodeId = cache.organizationalNodeId
     * ```
     */
    var organizationalNodeId: Long? = null
        get() = store.decodeLong("organizationalNodeId").takeIf { it != 0L }
            .also { field = it }
        set(value) {
            // Zero and null both read back as null.
            store.encode("organizationalNodeId", value ?: 0L)
            field = value
        }

    /**
     * Proxy organization unit ID.
     *
     * Example:
     * ```
     * val proxyOuId = cache.proxyOuId
     * ```
     */
    var proxyOuId: Long? = null
        get() = store.decodeLong("proxyOuId").takeIf { it != 0L }
            .also { field = it }
        set(value) {
            // Same zero-as-null mapping as ouId.
            store.encode("proxyOuId", value ?: 0L)
            field = value
        }

    /**
     * Proxy organization unit name.
     *
     * Example:
     * ```
     * val proxyOuName = cache.proxyOuName
     * ```
     */
    var proxyOuName: String? = null
        get() = store.decodeString("proxyOuName")?.takeIf { it.isNotEmpty() }
            .also { field = it }
        set(value) {
            // Null becomes "", which reads back as null.
            store.encode("proxyOuName", value ?: "")
            field = value
        }
}
