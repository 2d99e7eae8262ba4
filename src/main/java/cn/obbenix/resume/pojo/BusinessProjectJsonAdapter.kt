/*
 * Converts BusinessProject to and from a five-key JSON object, using one nullable string adapter
 * and a children list adapter from the same Moshi instance. Reading records the keys it sees in a
 * bitmask and builds the object either directly or through Kotlin's default-argument constructor,
 * which is found by reflection and cached; state and foldState are never read or written.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * 基于 JsonClass 生成 Adapter
 */
@Suppress("unused")
class BusinessProjectJsonAdapter(moshi: Moshi): JsonAdapter<BusinessProject>() {
  /**
   * The key order fixes the indices that selectName returns to the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "parentCode", "codePath", "code", "children")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "name")

  private val nullableMutableListOfBusinessProjectAdapter: JsonAdapter<MutableList<BusinessProject>?>
      = moshi.adapter<MutableList<BusinessProject>?>(Types.newParameterizedType(MutableList::class.java, BusinessProject::class.java), emptySet(), "children")

  /**
   * Volatile so that a constructor cached by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<BusinessProject>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BusinessProject").append(')')
  }

  override fun fromJson(reader: JsonReader): BusinessProject {
    var name: String? = null
    var parentCode: String? = null
    var codePath: String? = null
    var code: String? = null
    var children: MutableList<BusinessProject>? = null
    // Starts with every bit set; each key read clears its bit, from 4 (name, parameter 2) to 64
    // (children, parameter 6), while bits 0 and 1 for state and foldState stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            name = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (4.inv())
        }
        1 -> {
            parentCode = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (8.inv())
        }
        2 -> {
            codePath = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (16.inv())
        }
        3 -> {
            code = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (32.inv())
        }
        4 -> {
            children = nullableMutableListOfBusinessProjectAdapter.fromJson(reader)
            mask0 = mask0 and (64.inv())
        }
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFF83 has every bit set except bits 2 to 6, so it is reached only when all five keys
    // were read; if only name was read, mask0 is 0xFFFFFFFB and the reflective path runs.
    if (mask0 == 0xFFFFFF83.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return BusinessProject(0, false, name, parentCode, codePath, code, children)
    }
    val localConstructor: Constructor<BusinessProject> = this.constructorRef ?:
        BusinessProject::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, String::class.java, MutableList::class.java,
            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
        .also { this.constructorRef = it }
    // The mask bits that are still set tell the synthetic constructor which parameters take their
    // defaults.
    return localConstructor.newInstance(0, false, name, parentCode, codePath, code, children, mask0, null)
  }

  /**
   * A null value throws; because state and foldState are not written, a round trip resets them to
   * 0 and false.
   */
  override fun toJson(writer: JsonWriter, value: BusinessProject?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("parentCode")
    nullableStringAdapter.toJson(writer, value.parentCode)
    writer.name("codePath")
    nullableStringAdapter.toJson(writer, value.codePath)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("children")
    nullableMutableListOfBusinessProjectAdapter.toJson(writer, value.children)
    writer.endObject()
  }
}
