/*
 * Converts JobSkillBean to and from a JSON object with the keys code, name, parentCode and
 * children through Moshi. Reading matches each key against a fixed options table, parses the value
 * with a shared string adapter or a list adapter, and records in a bitmask which keys appeared.
 * That mask then picks either the plain constructor or a cached reflective one that fills absent
 * fields with defaults. Writing emits all four keys in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class JobSkillBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JobSkillBean>() {
  /**
   * Key order here fixes the indices selectName returns, which the when branches and the mask bits
   * rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "parentCode", "children")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "code")

  private val nullableListOfJobSkillBeanAdapter: JsonAdapter<List<JobSkillBean>?> =
      moshi.adapter<List<JobSkillBean>?>(Types.newParameterizedType(List::class.java,
      JobSkillBean::class.java), emptySet(), "children")

  /**
   * Filled on first use; concurrent readers may each look it up once, and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<JobSkillBean>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("JobSkillBean").append(')') }

  override fun fromJson(reader: JsonReader): JobSkillBean {
    var code: String? = null
    var name: String? = null
    var parentCode: String? = null
    var children: List<JobSkillBean>? = null
    // Every bit starts set and each key read clears its bit, so an explicit JSON null still counts
    // as present and stays null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          parentCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          children = nullableListOfJobSkillBeanAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
      }
    }
    reader.endObject()
    // All four keys clear the low four bits, giving -16; with only code and name, mask0 is -4 and
    // the default-argument constructor fills parentCode and children.
    return if (mask0 == -16) {
      JobSkillBean(code, name, parentCode, children)
    } else {
      val localConstructor = this.constructorRef ?:
          JobSkillBean::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          code,
          name,
          parentCode,
          children,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: JobSkillBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)

    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)

    writer.name("parentCode")
    nullableStringAdapter.toJson(writer, value_.parentCode)

    writer.name("children")
    nullableListOfJobSkillBeanAdapter.toJson(writer, value_.children)

    writer.endObject()
  }
}
