/*
 * Converts an Identities object to and from a JSON object with one required key, identityTypes.
 * Its list is read and written by the list adapter that Moshi supplies for IdentityInfo. Reading
 * skips unknown keys and fails if identityTypes is absent or null. Writing refuses a null
 * Identities.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class IdentitiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Identities>() {
  private val options: JsonReader.Options = JsonReader.Options.of("identityTypes")

  private val listOfIdentityInfoAdapter: JsonAdapter<List<IdentityInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IdentityInfo::class.java),
      emptySet(), "identityTypes")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Identities").append(')') }

  public override fun fromJson(reader: JsonReader): Identities {
    var identityTypes: List<IdentityInfo>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If identityTypes appears more than once, the last value wins; an explicit JSON null throws
      // here at once, without waiting for the missing-key check below.
      when (reader.selectName(options)) {
        0 -> identityTypes = listOfIdentityInfoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("identityTypes", "identityTypes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key can only be detected once every name has been read, which is why this check
    // comes after endObject.
    return Identities(
        identityTypes = identityTypes ?: throw Util.missingProperty("identityTypes",
            "identityTypes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Identities?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identityTypes")
    listOfIdentityInfoAdapter.toJson(writer, value_.identityTypes)
    writer.endObject()
  }
}
