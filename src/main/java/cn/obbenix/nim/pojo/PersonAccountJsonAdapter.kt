/*
 * Converts PersonAccount values to and from JSON objects with the keys personId, ouId and appType,
 * passing each value to a per-type adapter taken from the Moshi instance at construction. fromJson
 * collects the three values into locals as the keys arrive, in any order, and builds the object
 * only after the closing brace. toJson writes the three keys in a fixed order.
 */
package cn.obbenix.nim.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PersonAccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PersonAccount>() {
  /**
   * Each name's position in this list is the index selectName returns, so it must match the when
   * branches in fromJson: 0 is personId, 1 is ouId and 2 is appType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("personId", "ouId", "appType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "personId")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "ouId")

  private val appTypeEnumAdapter: JsonAdapter<AppTypeEnum> =
      moshi.adapter(AppTypeEnum::class.java, emptySet(), "appType")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PersonAccount").append(')') }

  override fun fromJson(reader: JsonReader): PersonAccount {
    var personId: String? = null
    var ouId: Long? = null
    var appType: AppTypeEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for personId fails at once, while an absent key fails only after
        // endObject, in the missing-property check.
        0 -> personId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personId",
            "personId", reader)
        // ouId accepts an explicit null and may also be absent, in which case it stays null.
        1 -> ouId = nullableLongAdapter.fromJson(reader)
        2 -> appType = appTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appType",
            "appType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PersonAccount(
        personId = personId ?: throw Util.missingProperty("personId", "personId", reader),
        ouId = ouId,
        appType = appType ?: throw Util.missingProperty("appType", "appType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PersonAccount?) {
    if (value_ == null) {
      // A null value is rejected outright, so writing a nullable value needs a nullSafe wrapper
      // around this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("personId")
    stringAdapter.toJson(writer, value_.personId)
    writer.name("ouId")
    nullableLongAdapter.toJson(writer, value_.ouId)
    writer.name("appType")
    appTypeEnumAdapter.toJson(writer, value_.appType)
    writer.endObject()
  }
}
