package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Types
import json.JsonHolder
import java.io.Serializable

/**
 * A worker of a team, as the team worker list returns it. [professions] holds a JSON array of
 * objects with a "name" entry.
 */
@JsonClass(generateAdapter = true)
data class Worker(
    val workerId: Long,
    val avatarUrl: String?,
    val realName: String?,
    val phone: String?,
    val workAge: Int,
    val professions: String?,
    val workspaceName: String?,
    val workerStatus: Int,
    val presentStatus: Int = 0,
    val roleCode: String? = null,
    val type: Int = 0,
    var wChecked: Boolean = false,
    var showName: CharSequence? = realName,
    var showPhone: CharSequence? = phone,
    var hChecked: Boolean = false,
    var showCheck: Boolean = false,
    var checkEnable: Boolean = true,
    val status: Int = 0,
    val id: Long? = null,
    val organizationalNodeUserId: Long? = null,
    val isGroupLeader: Int = 0,
) : Serializable {
    /** The profession names, in order; empty when there are none or the text is no JSON array. */
    val skillTypes: List<String>
        get() {
            if (professions.isNullOrEmpty()) return emptyList()
            val list = runCatching {
                JsonHolder.moshi.adapter<List<Map<String, Any?>>>(Types.newParameterizedType(List::class.java, Map::class.java))
                    .lenient().fromJson(professions)
            }.getOrNull()
            return list?.mapNotNull { it["name"]?.toString() } ?: emptyList()
        }

    /** The profession names joined with "/". */
    val skillType: String
        get() = skillTypes.joinToString("/")
}
