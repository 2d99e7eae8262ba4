/*
 * Reads and writes RecruitWelfareBean as a JSON object with the keys code, isCustomer and name,
 * each of which may be null. fromJson records in a bit mask which keys were present. When all
 * three were seen it calls the primary constructor directly. Otherwise it looks up the Kotlin
 * defaults constructor by reflection, caches it in constructorRef, and passes the mask so that
 * absent properties take their declared defaults. toJson writes all three keys in fixed order,
 * nulls included.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RecruitWelfareBeanJsonAdapter(moshi: Moshi) : JsonAdapter<RecruitWelfareBean>() {
  /**
   * selectName returns the index into this list, so the order must match the when branches in
   * fromJson: 0 is code, 1 is isCustomer, 2 is name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "isCustomer", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isCustomer")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others; a race on first use
   * only repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RecruitWelfareBean>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RecruitWelfareBean").append(')') }

  override fun fromJson(reader: JsonReader): RecruitWelfareBean {
    var code: String? = null
    var isCustomer: Boolean? = null
    var name: String? = null
    // All bits start set, and reading a key clears its bit, so any bit still set marks a property
    // absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          isCustomer = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with only code present, mask0 becomes -1 and not 1, which is ~1 and differs from
    // ~7, so the reflective path runs with isCustomer and name left to their defaults.
    if (mask0 == 7.inv()) {
      return RecruitWelfareBean(
          code = code,
          isCustomer = isCustomer,
          name = name
      )
    } else {
      val localConstructor: Constructor<RecruitWelfareBean> = this.constructorRef ?:
          RecruitWelfareBean::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          code,
          isCustomer,
          name,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RecruitWelfareBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("isCustomer")
    nullableBooleanAdapter.toJson(writer, value_.isCustomer)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
