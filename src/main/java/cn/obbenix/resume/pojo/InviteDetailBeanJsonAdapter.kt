/*
 * Converts InviteDetailBean to and from a JSON object with Moshi, through delegate adapters built
 * once from the Moshi instance in the constructor. fromJson matches each key to a nullable local
 * by its index in options, rejects explicit nulls for every field except professions, and skips
 * unknown keys. It then builds the bean and throws if any required key never appeared. toJson
 * writes all eight keys in a fixed order through the same delegates.
 */
package cn.obbenix.resume.pojo

import cn.obbenix.user_services.pojo.ProfessionsV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * @suppress
 * GENERATED CODE
 */
public class InviteDetailBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InviteDetailBean>() {
  /**
   * The position of each name here is the branch number in fromJson's when, so inserting or
   * reordering a name silently remaps every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inviteId", "teamOwnerId",
      "teamOwnerName", "avatarUrl", "teamCategory", "teamName", "inviteState", "professions")

  /**
   * Shared by the two Long fields, inviteId and teamOwnerId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "inviteId")

  /**
   * Shared by all four String fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "teamOwnerName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "inviteState")

  /**
   * Used only by professions, which is the one field whose JSON null is kept instead of rejected.
   */
  private val nullableListOfProfessionsV2Adapter:
      JsonAdapter<List<ProfessionsV2>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ProfessionsV2::class.java), emptySet(), "professions")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("InviteDetailBean").append(')') }

  public override fun fromJson(reader: JsonReader): InviteDetailBean {
    // Every local starts as null so that, after the loop, null on a required field means its key
    // never appeared.
    var inviteId: Long? = null
    var teamOwnerId: Long? = null
    var teamOwnerName: String? = null
    var avatarUrl: String? = null
    var teamCategory: String? = null
    var teamName: String? = null
    var inviteState: Int? = null
    var professions: List<ProfessionsV2>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of the key in options, or -1 when the key is not listed there.
      when (reader.selectName(options)) {
        0 -> inviteId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inviteId",
            "inviteId", reader)
        1 -> teamOwnerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamOwnerId",
            "teamOwnerId", reader)
        2 -> teamOwnerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamOwnerName", "teamOwnerName", reader)
        3 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
            "avatarUrl", reader)
        4 -> teamCategory = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamCategory", "teamCategory", reader)
        5 -> teamName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamName",
            "teamName", reader)
        6 -> inviteState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inviteState",
            "inviteState", reader)
        // With no null check here, a JSON null and an absent key both leave professions as null.
        7 -> professions = nullableListOfProfessionsV2Adapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name and then its whole value are skipped, so an extra key such as
          // "extra": {"a": 1} is passed over without error.
          reader.skipValue()
        }
      }
    }
    // If a key occurs twice, the later value has already overwritten the earlier one. Each
    // required local still null here throws missingProperty.
    reader.endObject()
    return InviteDetailBean(
        inviteId = inviteId ?: throw Util.missingProperty("inviteId", "inviteId", reader),
        teamOwnerId = teamOwnerId ?: throw Util.missingProperty("teamOwnerId", "teamOwnerId",
            reader),
        teamOwnerName = teamOwnerName ?: throw Util.missingProperty("teamOwnerName",
            "teamOwnerName", reader),
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatarUrl", reader),
        teamCategory = teamCategory ?: throw Util.missingProperty("teamCategory", "teamCategory",
            reader),
        teamName = teamName ?: throw Util.missingProperty("teamName", "teamName", reader),
        inviteState = inviteState ?: throw Util.missingProperty("inviteState", "inviteState",
            reader),
        professions = professions
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InviteDetailBean?) {
    // A null root bean is rejected; the message points to nullSafe() for writing null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inviteId")
    longAdapter.toJson(writer, value_.inviteId)
    writer.name("teamOwnerId")
    longAdapter.toJson(writer, value_.teamOwnerId)
    writer.name("teamOwnerName")
    stringAdapter.toJson(writer, value_.teamOwnerName)
    writer.name("avatarUrl")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("teamCategory")
    stringAdapter.toJson(writer, value_.teamCategory)
    writer.name("teamName")
    stringAdapter.toJson(writer, value_.teamName)
    writer.name("inviteState")
    intAdapter.toJson(writer, value_.inviteState)
    writer.name("professions")
    nullableListOfProfessionsV2Adapter.toJson(writer, value_.professions)
    writer.endObject()
  }
}
