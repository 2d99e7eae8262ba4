/*
 * Converts RealNameCertificationInfo to and from a JSON object with Moshi. The constructor gets
 * one delegate adapter per value type from the Moshi instance, and fromJson and toJson pass each
 * field through the matching delegate. Reading matches each key against a fixed list of names, so
 * the position of a name in that list picks the branch in fromJson. age, isAuthed and personId
 * must be present and non-null; the other seven fields may be absent or null.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class RealNameCertificationInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RealNameCertificationInfo>() {
  /**
   * selectName returns the index of a name in this list (0 to 9), or -1 for an unknown key, so
   * adding or reordering a name must be matched by the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("age", "axzoScore", "faceUrl",
      "isAuthed", "name", "nationality", "nativePlace", "personId", "sex", "showName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "age")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "axzoScore")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "faceUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAuthed")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "personId")

  private val nullableCharSequenceAdapter: JsonAdapter<CharSequence?> =
      moshi.adapter(CharSequence::class.java, emptySet(), "showName")

  override fun toString(): String = "GeneratedJsonAdapter(RealNameCertificationInfo)"

  /**
   * Each field is collected into a nullable local, so a missing key can be told apart from one
   * that was read; the three required fields are checked only after the whole object has been
   * consumed.
   */
  override fun fromJson(reader: JsonReader): RealNameCertificationInfo {
    var age: Int? = null
    var axzoScore: BigDecimal? = null
    var faceUrl: String? = null
    var isAuthed: Boolean? = null
    var name: String? = null
    var nationality: String? = null
    var nativePlace: String? = null
    var personId: Long? = null
    var sex: String? = null
    var showName: CharSequence? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // When age is present but its adapter yields null, reading fails at once with
        // unexpectedNull; when age is absent, reading fails later with missingProperty.
        0 -> age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
        1 -> axzoScore = nullableBigDecimalAdapter.fromJson(reader)
        2 -> faceUrl = nullableStringAdapter.fromJson(reader)
        3 -> isAuthed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAuthed",
            "isAuthed", reader)
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> nationality = nullableStringAdapter.fromJson(reader)
        6 -> nativePlace = nullableStringAdapter.fromJson(reader)
        7 -> personId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personId",
            "personId", reader)
        8 -> sex = nullableStringAdapter.fromJson(reader)
        9 -> showName = nullableCharSequenceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, nested objects and arrays included, leaves the reader at the
          // next key, so unknown keys such as extra fields from the server do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps the last value read; a required key that never appeared
    // throws missingProperty here.
    return RealNameCertificationInfo(
        age = age ?: throw Util.missingProperty("age", "age", reader),
        axzoScore = axzoScore,
        faceUrl = faceUrl,
        isAuthed = isAuthed ?: throw Util.missingProperty("isAuthed", "isAuthed", reader),
        name = name,
        nationality = nationality,
        nativePlace = nativePlace,
        personId = personId ?: throw Util.missingProperty("personId", "personId", reader),
        sex = sex,
        showName = showName
    )
  }

  /**
   * Writes all ten keys in a fixed order. Nullable fields are passed to their adapters even when
   * null, so the writer's own null handling decides whether those keys appear.
   */
  override fun toJson(writer: JsonWriter, value_: RealNameCertificationInfo?) {
    // A null value is rejected rather than written, so callers that need to write null wrap this
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("age")
    intAdapter.toJson(writer, value_.age)
    writer.name("axzoScore")
    nullableBigDecimalAdapter.toJson(writer, value_.axzoScore)
    writer.name("faceUrl")
    nullableStringAdapter.toJson(writer, value_.faceUrl)
    writer.name("isAuthed")
    booleanAdapter.toJson(writer, value_.isAuthed)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("nationality")
    nullableStringAdapter.toJson(writer, value_.nationality)
    writer.name("nativePlace")
    nullableStringAdapter.toJson(writer, value_.nativePlace)
    writer.name("personId")
    longAdapter.toJson(writer, value_.personId)
    writer.name("sex")
    nullableStringAdapter.toJson(writer, value_.sex)
    writer.name("showName")
    nullableCharSequenceAdapter.toJson(writer, value_.showName)
    writer.endObject()
  }
}
