/*
 * Reads and writes RecruitWelfare as a JSON object whose keys code, isCustomer and name are all
 * required and non-null. fromJson rejects a JSON null for any of them as soon as it is read and
 * skips unknown keys. After the object ends, it throws if any key never appeared, so a returned
 * value is always fully populated. toJson writes all three keys in fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RecruitWelfareJsonAdapter(moshi: Moshi) : JsonAdapter<RecruitWelfare>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "isCustomer", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isCustomer")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RecruitWelfare").append(')') }

  /**
   * The locals are nullable only to detect absence; after the loop, null means the key was
   * missing, because a present null would already have thrown.
   */
  override fun fromJson(reader: JsonReader): RecruitWelfare {
    var code: String? = null
    var isCustomer: Boolean? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("code", "code", reader)
        }
        1 -> {
          isCustomer = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isCustomer", "isCustomer", reader)
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("name", "name", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins; for example,
    // "code":"a" followed later by "code":"b" yields code b.
    return RecruitWelfare(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        isCustomer = isCustomer ?: throw Util.missingProperty("isCustomer", "isCustomer", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecruitWelfare?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("isCustomer")
    booleanAdapter.toJson(writer, value_.isCustomer)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
