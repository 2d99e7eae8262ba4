/*
 * Reads and writes EditTeamCategory as a JSON object with seven keys through Moshi, handing each
 * value to an adapter that is taken from the Moshi instance when this adapter is built. fromJson
 * matches keys by index against options and records in a bit mask which properties were seen. It
 * then builds the object with the plain constructor when all seven were present, or otherwise with
 * the Kotlin defaults constructor, which is found by reflection once and cached. toJson writes the
 * same seven keys in a fixed order, and the six ignored UI fields are neither read nor written.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * ```
 * kotlin.String
 * kotlin.collections.List<ProjectCategory>
 * kotlin.collections.List<BusinessProject>
 * kotlin.collections.List<EditTeamCategory>
 * kotlin.Int
 * ```
 *
 * @see [EditTeamCategory]
 */
class EditTeamCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<EditTeamCategory>() {

  /**
   * Each name's position here is the index that selectName returns, so this order must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "code", "parentCode",
      "projectCategoryList", "businessNatureList", "children", "businessNatureShowSpecial")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableListOfProjectCategoryAdapter: JsonAdapter<List<ProjectCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProjectCategory::class.java),
          emptySet(), "projectCategoryList")

  private val nullableListOfBusinessProjectAdapter:
      JsonAdapter<List<BusinessProject>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          BusinessProject::class.java), emptySet(), "businessNatureList")

  private val nullableListOfEditTeamCategoryAdapter:
      JsonAdapter<List<EditTeamCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          EditTeamCategory::class.java), emptySet(), "children")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "businessNatureShowSpecial")

  /**
   * Cached defaults constructor; it is volatile so a lookup made on one thread is visible to
   * others, and a race only repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EditTeamCategory>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("EditTeamCategory").append(')')
    }

  override fun fromJson(reader: JsonReader): EditTeamCategory {
    var name: String? = null
    var code: String? = null
    var parentCode: String? = null
    var projectCategoryList: List<ProjectCategory>? = null
    var businessNatureList: List<BusinessProject>? = null
    var children: List<EditTeamCategory>? = null
    var businessNatureShowSpecial: Int? = 0
    // Each bit cleared marks a defaulted constructor parameter that was read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          // Bit 6 stands for name because the six ignored fields take constructor parameters 0 to
          // 5; code through businessNatureShowSpecial follow as bits 7 to 12. A repeated key
          // overwrites the earlier value.
          mask0 = mask0 and (1 shl 6).inv()
        }
        1 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        2 -> {
          parentCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        3 -> {
          projectCategoryList = nullableListOfProjectCategoryAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        4 -> {
          businessNatureList = nullableListOfBusinessProjectAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        5 -> {
          children = nullableListOfEditTeamCategoryAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        6 -> {
          // A JSON null is rejected because the property is a non-null Int; a missing key instead
          // leaves the default of 0.
          businessNatureShowSpecial = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("businessNatureShowSpecial", "businessNatureShowSpecial", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All JSON properties were present
    if (mask0 == 0xffffe03f.toInt()) {
      return EditTeamCategory(
          name = name,
          code = code,
          parentCode = parentCode,
          projectCategoryList = projectCategoryList,
          businessNatureList = businessNatureList,
          children = children,
          businessNatureShowSpecial = businessNatureShowSpecial as Int
      )
    } else {
      // The parameters are the 13 properties in declaration order, then the mask, then the marker;
      // each set bit in the mask makes the constructor use that parameter's declared default, so
      // the null and false placeholders passed for bits 0 to 5 are replaced.
      val localConstructor: Constructor<EditTeamCategory> = this.constructorRef
          ?: EditTeamCategory::class.java.getDeclaredConstructor(String::class.java,
              Boolean::class.javaPrimitiveType, CharSequence::class.java, List::class.java,
              Boolean::class.javaPrimitiveType, List::class.java, String::class.java,
              String::class.java, String::class.java, List::class.java, List::class.java,
              List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          null,
          false,
          null,
          null,
          false,
          null,
          name,
          code,
          parentCode,
          projectCategoryList,
          businessNatureList,
          children,
          businessNatureShowSpecial,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EditTeamCategory?) {
    // A null value is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nullable properties go through nullable adapters, so a null field is handed to the writer
    // instead of being skipped here.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("parentCode")
    nullableStringAdapter.toJson(writer, value_.parentCode)
    writer.name("projectCategoryList")
    nullableListOfProjectCategoryAdapter.toJson(writer, value_.projectCategoryList)
    writer.name("businessNatureList")
    nullableListOfBusinessProjectAdapter.toJson(writer, value_.businessNatureList)
    writer.name("children")
    nullableListOfEditTeamCategoryAdapter.toJson(writer, value_.children)
    writer.name("businessNatureShowSpecial")
    intAdapter.toJson(writer, value_.businessNatureShowSpecial)
    writer.endObject()
  }
}
