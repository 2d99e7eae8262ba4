/*
 * Moshi adapter for WorkType that reads and writes the nine JSON fields and leaves out foldState
 * and state. fromJson matches each name to an index through options, stores the value in a local
 * and clears that parameter's bit in mask0. Unknown names are skipped. When every field was
 * present it calls the plain constructor. Otherwise it calls the Kotlin synthetic defaults
 * constructor, found by reflection and cached in constructorRef, which receives the mask so that
 * absent parameters take their defaults. toJson writes every field in a fixed order, nulls
 * included.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

@Suppress(
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "DEPRECATION_ERROR",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION"
)
class WorkTypeJsonAdapter(moshi: Moshi) : JsonAdapter<WorkType>() {
  /**
   * The order here must match the when branches in fromJson: selectName returns 0 for professionId
   * through 8 for children, and -1 for an unknown name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("professionId", "parentSkillTagCode", "skillTagCode",
      "skillTagName", "skillTags", "parentCode", "code", "name", "children")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "professionId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "parentSkillTagCode")

  private val listAdapter: JsonAdapter<List<WorkType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WorkType::class.java), emptySet(),
      "skillTags")

  /**
   * Filled on the first use of the reflective path. Two threads may both look it up, and either
   * result is kept.
   */
  @Volatile
  private var constructorRef: Constructor<WorkType>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("WorkType").append(')') }

  override fun fromJson(reader: JsonReader): WorkType {
    var result0: Long? = null
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    var result4: List<WorkType>? = null
    var result5: String? = null
    var result6: String? = null
    var result7: String? = null
    var result8: List<WorkType>? = null
    // Starts as all ones. A set bit tells the defaults constructor to use that parameter's
    // declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null also clears the bit and passes null, which equals the default for every
          // nullable field.
          result0 = longAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          result1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          result2 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          result3 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          result4 = listAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          result5 = stringAdapter.fromJson(reader)
          // The bit is 128 rather than 32 because parentCode is constructor parameter 7. foldState
          // and state take bits 5 and 6 and are never read from JSON.
          mask0 = mask0 and 128.inv()
        }
        6 -> {
          result6 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        7 -> {
          result7 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        8 -> {
          result8 = listAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all nine fields removes 1+2+4+8+16+128+256+512+1024 = 0x79F from -1, which leaves
    // 0xfffff860. Bits 5 and 6 always stay set, so foldState and state keep their defaults in both
    // branches.
    if (mask0 == 0xfffff860.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WorkType(
          professionId = result0,
          parentSkillTagCode = result1,
          skillTagCode = result2,
          skillTagName = result3,
          skillTags = result4,
          parentCode = result5,
          code = result6,
          name = result7,
          children = result8
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor that includes a mask parameter
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WorkType> = this.constructorRef ?: 
          WorkType::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, List::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The false and 0 passed for foldState and state are not used, because their mask bits stay
      // set and the declared defaults apply. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          result0, // professionId
          result1, // parentSkillTagCode
          result2, // skillTagCode
          result3, // skillTagName
          result4, // skillTags
          false, // foldState
          0, // state
          result5, // parentCode
          result6, // code
          result7, // name
          result8, // children
          mask0, // mask0
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WorkType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // foldState and state are not written, so reading the output back resets them to false and 0.
    writer.beginObject()
    writer.name("professionId")
    longAdapter.toJson(writer, value_.professionId)
    writer.name("parentSkillTagCode")
    stringAdapter.toJson(writer, value_.parentSkillTagCode)
    writer.name("skillTagCode")
    stringAdapter.toJson(writer, value_.skillTagCode)
    writer.name("skillTagName")
    stringAdapter.toJson(writer, value_.skillTagName)
    writer.name("skillTags")
    listAdapter.toJson(writer, value_.skillTags)
    writer.name("parentCode")
    stringAdapter.toJson(writer, value_.parentCode)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("children")
    listAdapter.toJson(writer, value_.children)
    writer.endObject()
  }
}
