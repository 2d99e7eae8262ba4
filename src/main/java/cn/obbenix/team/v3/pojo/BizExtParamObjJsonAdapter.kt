/*
 * Reads and writes BizExtParamObj as a JSON object with Moshi, matching the two keys by their
 * index in options. fromJson records in a bit mask which fields were seen. When both were seen it
 * calls the constructor directly; otherwise it calls the defaults constructor, so missing fields
 * take their Kotlin defaults. toJson always writes both keys, nulls included.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class BizExtParamObjJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BizExtParamObj>() {
  private val options: JsonReader.Options = JsonReader.Options.of("CUSTOM_TEMPLATE_TAG",
      "workerTaskName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "CUSTOM_TEMPLATE_TAG")

  @Volatile
  private var constructorRef: Constructor<BizExtParamObj>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BizExtParamObj").append(')') }

  override fun fromJson(reader: JsonReader): BizExtParamObj {
    // -1 has every bit set, and reading a field clears its bit: bit 0 for the tag, bit 1 for the
    // name.
    var mask0 = -1
    var CUSTOM_TEMPLATE_TAG: String? = null
    var workerTaskName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          CUSTOM_TEMPLATE_TAG = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          workerTaskName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, so both keys appeared; seeing only the tag leaves -2 and
    // takes the branch below.
    if (mask0 == -4) {
      return BizExtParamObj(
          CUSTOM_TEMPLATE_TAG = CUSTOM_TEMPLATE_TAG,
          workerTaskName = workerTaskName
      )
    } else {
      // The constructor lookup is cached in the volatile field, so later calls reuse it.
      val localConstructor = constructorRef ?:
          BizExtParamObj::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      val BizExtParamObj__fromJson_result = localConstructor.newInstance(
          CUSTOM_TEMPLATE_TAG,
          workerTaskName,
          mask0,
          null
      )
      return BizExtParamObj__fromJson_result
    }
  }

  override fun toJson(writer: JsonWriter, value_: BizExtParamObj?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CUSTOM_TEMPLATE_TAG")
    nullableStringAdapter.toJson(writer, value_.CUSTOM_TEMPLATE_TAG)
    writer.name("workerTaskName")
    nullableStringAdapter.toJson(writer, value_.workerTaskName)
    writer.endObject()
  }

}
