/*
 * Converts TempTask to and from a JSON object, handing each field to an adapter taken from the
 * Moshi instance at construction. fromJson reads names in any order, skips unknown names, keeps
 * the last value seen when a name repeats, and builds TempTask only after the object closes.
 * itemType and temp3 throw on an explicit null and on a missing key, while tempID, temp1 and temp2
 * may be absent. toJson writes the five names in a fixed order.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TempTaskJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TempTask>() {
  /**
   * The position of each name here is the number matched by the when in fromJson, so 0 is itemType
   * and 4 is temp3; any reordering must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("itemType", "tempID", "temp1",
      "temp2", "temp3")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "itemType")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "tempID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "temp1")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "temp3")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TempTask").append(')') }

  override fun fromJson(reader: JsonReader): TempTask {
    var itemType: Int? = null
    var tempID: Int? = null
    var temp1: String? = null
    var temp2: String? = null
    var temp3: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for itemType or temp3 throws as soon as it is read, while a missing key
        // is caught only after the loop ends.
        0 -> itemType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType", "itemType", reader)
        1 -> tempID = nullableIntAdapter.fromJson(reader)
        2 -> temp1 = nullableStringAdapter.fromJson(reader)
        3 -> temp2 = nullableStringAdapter.fromJson(reader)
        4 -> temp3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temp3", "temp3", reader)
      }
    }
    reader.endObject()
    // Missing required keys are checked here; for example, an object holding only itemType throws
    // missingProperty for temp3.
    return TempTask(
        itemType = itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
        tempID = tempID,
        temp1 = temp1,
        temp2 = temp2,
        temp3 = temp3 ?: throw Util.missingProperty("temp3", "temp3", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TempTask?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemType")
    intAdapter.toJson(writer, value_.itemType)
    writer.name("tempID")
    nullableIntAdapter.toJson(writer, value_.tempID)
    writer.name("temp1")
    nullableStringAdapter.toJson(writer, value_.temp1)
    writer.name("temp2")
    nullableStringAdapter.toJson(writer, value_.temp2)
    writer.name("temp3")
    stringAdapter.toJson(writer, value_.temp3)
    writer.endObject()
  }
}
