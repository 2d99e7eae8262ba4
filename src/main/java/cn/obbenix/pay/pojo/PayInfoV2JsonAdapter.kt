/*
 * Converts PayInfoV2 to and from JSON with Moshi. data and the values of outParam are read by
 * Moshi's untyped Object adapter, so they arrive as maps, lists, strings, doubles, booleans or
 * null. Only dataType is required; the other two keys stay null when absent, and unknown keys are
 * skipped.
 */
package cn.obbenix.pay.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PayInfoV2JsonAdapter(moshi: Moshi) : JsonAdapter<PayInfoV2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "dataType", "outParam")

  private val dataAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "data")

  private val dataTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dataType")

  private val outParamAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java
      ), emptySet(), "outParam")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PayInfoV2").append(')')
    }

  public override fun fromJson(reader: JsonReader): PayInfoV2 {
    var data: Any? = null
    var dataType: String? = null
    var outParam: Map<String, Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
        1 -> {
          // An explicit null dataType fails here with unexpectedNull; a missing key fails only
          // after the loop, with missingProperty.
          dataType = dataTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("dataType", "dataType", reader)
        }
        2 -> outParam = outParamAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"data":5} the payload becomes 5.0, but construction throws because dataType was never
    // set.
    return PayInfoV2(
      data = data,
      dataType = dataType ?: throw Util.missingProperty("dataType", "dataType", reader),
      outParam = outParam
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PayInfoV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are written in this fixed order; null data and outParam are passed to their
    // adapters rather than skipped.
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("dataType")
    dataTypeAdapter.toJson(writer, value_.dataType)
    writer.name("outParam")
    outParamAdapter.toJson(writer, value_.outParam)
    writer.endObject()
  }
}
