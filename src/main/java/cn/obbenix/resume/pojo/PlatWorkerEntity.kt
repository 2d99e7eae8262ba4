/*
 * Holds one worker record and derives a space-joined text of profession names by parsing the
 * embedded professions JSON on every read of the getter.
 */
package cn.obbenix.resume.pojo

import json.JsonHolder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Types

@JsonClass(generateAdapter = true)
data class PlatWorkerEntity(
    val workerId: Int? = null,
    val realName: String? = null,
    val avatarUrl: String? = null,
    val roleCode: String? = null,
    val professions: String? = null,
    val workspaceName: String? = null,
) {

    /** Profession names parsed from the [professions] JSON list, joined by spaces. */
    val perfessionStr: String
        get() {
            if (professions.isNullOrEmpty()) return ""
            val adapter: JsonAdapter<List<ProfessionsEntity>> = JsonHolder.moshi
                .adapter(Types.newParameterizedType(List::class.java, ProfessionsEntity::class.java))
            // A JSON null yields "" and entries lacking profession_name add an empty segment, so
            // [{"profession_name":"A"},{}] gives "A "; malformed text throws out of the getter.
            return adapter.lenient().fromJson(professions)
                ?.map { it.profession_name ?: "" }?.joinToString(" ") ?: ""
        }
}
