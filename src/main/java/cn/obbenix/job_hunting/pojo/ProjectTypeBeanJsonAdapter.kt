/*
 * Converts ProjectTypeBean to and from JSON with Moshi. The four string keys are read as nullable
 * values and stay null when missing, without touching the mask. Only isSelect, the one parameter
 * with a default, clears a mask bit. When isSelect was present, the plain constructor is used;
 * otherwise a cached reflective constructor falls back to the default false. toJson writes all
 * five keys in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ProjectTypeBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProjectTypeBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "id", "name",
      "parentCode", "isSelect")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSelect")

  @Volatile
  private var constructorRef: Constructor<ProjectTypeBean>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProjectTypeBean").append(')') }

  override fun fromJson(reader: JsonReader): ProjectTypeBean {
    // This starts as false rather than null, so a non-null placeholder reaches the Boolean
    // parameter when the key is absent, and the set mask bit then makes the constructor use its
    // default.
    var isSelect: Boolean? = false
    reader.beginObject()
    var code: String? = null
    var id: String? = null
    var name: String? = null
    var parentCode: String? = null
    // Only bit 4 matters here: -1 means isSelect was absent, and 0xffffffef means it was read.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          parentCode = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          // An explicit JSON null for isSelect throws instead of falling back to false.
          isSelect = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isSelect", "isSelect", reader)
          mask = mask and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return when (mask) {
      // This branch is reached only when isSelect was read as a non-null value, so the cast to
      // Boolean holds.
      0xffffffef.toInt() -> ProjectTypeBean(
          code = code,
          id = id,
          name = name,
          parentCode = parentCode,
          isSelect = isSelect as Boolean
      )
      else -> {
        // The parameters are the five properties, the mask and the default-argument marker.
        val localConstructor: Constructor<ProjectTypeBean> = constructorRef ?:
            ProjectTypeBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        localConstructor.newInstance(
            code,
            id,
            name,
            parentCode,
            isSelect,
            mask,
            null
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProjectTypeBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("parentCode")
    nullableStringAdapter.toJson(writer, value_.parentCode)
    writer.name("isSelect")
    booleanAdapter.toJson(writer, value_.isSelect)
    writer.endObject()
  }
}
