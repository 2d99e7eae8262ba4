/*
 * Reads and writes TeamBean as a JSON object, mapping the JSON key "isChecked" to the Kotlin
 * property ck. fromJson collects each recognised key into a nullable local and rejects explicit
 * nulls for the required teamName, teamId and isChecked. Once the object ends, it throws if any of
 * those three never appeared. teamLocation and serialNo may be null or missing. toJson writes all
 * five keys in a fixed order.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * JsonAdapter for [TeamBean].
 */
public class TeamBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamBean>() {
  /**
   * Positions 0 to 4 line up with the when branches in fromJson, so reordering names here needs
   * the same change there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("teamName", "teamLocation",
      "serialNo", "teamId", "isChecked")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "teamName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "teamLocation")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "teamId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "ck")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TeamBean").append(')') }

  public override fun fromJson(reader: JsonReader): TeamBean {
    var teamName: String? = null
    var teamLocation: String? = null
    var serialNo: String? = null
    // Even the Long and Int locals are nullable, so that after the loop null can mean the key was
    // absent.
    var teamId: Long? = null
    var ck: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          teamName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("teamName",
              "teamName", reader)
        }
        1 -> teamLocation = nullableStringAdapter.fromJson(reader)
        2 -> serialNo = nullableStringAdapter.fromJson(reader)
        3 -> {
          teamId = longAdapter.fromJson(reader) ?: throw unexpectedNull("teamId", "teamId",
              reader)
        }
        4 -> {
          // Passes both the property name ck and the JSON key isChecked to the error, because the
          // two names differ.
          ck = intAdapter.fromJson(reader) ?: throw unexpectedNull("ck", "isChecked", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"teamName":"A","teamId":5} fails here on ck, because isChecked never appeared,
    // even though the other required keys are present.
    return TeamBean(
        teamName = teamName ?: throw missingProperty("teamName", "teamName", reader),
        teamLocation = teamLocation,
        serialNo = serialNo,
        teamId = teamId ?: throw missingProperty("teamId", "teamId", reader),
        ck = ck ?: throw missingProperty("ck", "isChecked", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TeamBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("teamName")
    stringAdapter.toJson(writer, value_.teamName)
    writer.name("teamLocation")
    nullableStringAdapter.toJson(writer, value_.teamLocation)
    writer.name("serialNo")
    nullableStringAdapter.toJson(writer, value_.serialNo)
    writer.name("teamId")
    longAdapter.toJson(writer, value_.teamId)
    writer.name("isChecked")
    intAdapter.toJson(writer, value_.ck)
    writer.endObject()
  }
}
