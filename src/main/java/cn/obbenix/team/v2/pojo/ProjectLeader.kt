/*
 * Holds a labour lead's fields as Moshi reads them, and derives skill names from professions again
 * on every read of skillTypes; the result is never cached.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Types
import json.JsonHolder

/**
 * 劳务负责人
 */
@JsonClass(generateAdapter = true)
data class ProjectLeader(
    val workerId: Long,
    val realName: String,
    val avatarUrl: String?,
    val workAge: Int? = 0,
    val professions: String? = null,
) {
    // professions holds a JSON array of objects; the "name" of each one is a skill
    val skillTypes: List<String>
        get() {
            if (professions.isNullOrEmpty()) return emptyList()
            // Parsing is lenient, and any exception, such as malformed text, gives an empty list
            // instead of propagating.
            val workedSkills: List<Map<String, Any?>>? = try {
                JsonHolder.moshi.adapter<List<Map<String, Any?>>>(
                    Types.newParameterizedType(
                        kotlin.collections.List::class.java,
                        kotlin.collections.Map::class.java
                    )
                ).lenient().fromJson(professions)
            } catch (e: Exception) {
                emptyList()
            }
            // A missing name becomes the text "null", so [{"name":"a"},{}] gives ["a","null"]; a
            // JSON null document parses to null and gives an empty list.
            return workedSkills?.map {
                "${it["name"]}"
            } ?: emptyList()
        }
}
