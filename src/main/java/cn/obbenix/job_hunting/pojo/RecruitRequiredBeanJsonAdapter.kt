/*
 * Converts RecruitRequiredBean to and from a JSON object whose single optional key is
 * fieldHasRequired, read and written through a nullable Boolean adapter. When reading, unknown
 * keys are skipped, and a one-bit mask records whether the key appeared. If it did, the
 * constructor is called directly; otherwise the cached reflective defaults constructor supplies
 * the default.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecruitRequiredBeanJsonAdapter(moshi: Moshi) : JsonAdapter<RecruitRequiredBean>() {

  @Volatile
  private var constructorRef: Constructor<RecruitRequiredBean>? = null
  private val options: JsonReader.Options = JsonReader.Options.of("fieldHasRequired")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "fieldHasRequired")


  /**
   * 41 is the exact length of the result: 21 for the prefix, 19 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RecruitRequiredBean").append(')') }


  override fun fromJson(reader: JsonReader): RecruitRequiredBean {
    var fieldHasRequired: Boolean? = null
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          fieldHasRequired = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so the key appeared; an explicit JSON null also clears
    // it, and that null is passed directly.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RecruitRequiredBean(
          fieldHasRequired = fieldHasRequired
        )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: RecruitRequiredBean::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With bit 0 still set, the constructor uses the parameter's default instead of the null
      // passed here.
      return localConstructor.newInstance(
          fieldHasRequired,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }


  override fun toJson(writer: JsonWriter, value_: RecruitRequiredBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fieldHasRequired")
    nullableBooleanAdapter.toJson(writer, value_.fieldHasRequired)
    writer.endObject()
  }
}
