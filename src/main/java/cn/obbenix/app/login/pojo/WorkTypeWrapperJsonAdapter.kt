/*
 * Reads and writes WorkTypeWrapper as a JSON object with seven keys and leaves out firstLetter,
 * disable and selected. fromJson stores each known key in a local and clears that parameter's bit
 * in a mask. If all seven keys were seen, it calls the primary constructor directly. Otherwise it
 * calls a defaults-aware constructor by reflection, so that absent keys keep their declared
 * defaults. toJson writes the seven keys in a fixed order.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class WorkTypeWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WorkTypeWrapper>() {
  /**
   * Each name's position here is the index that selectName returns, so this order must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("skillType", "professionId",
      "professionName", "skillTags", "id", "name", "skillLabel")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "skillType")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "professionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "professionName")

  private val nullableMutableListOfWorkTypeAdapter: JsonAdapter<MutableList<WorkType>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, WorkType::class.java),
      emptySet(), "skillTags")

  /**
   * Filled on the first reflective construction and reused afterwards. If two threads race, each
   * does the same lookup and stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<WorkTypeWrapper>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("WorkTypeWrapper").append(')') }

  override fun fromJson(reader: JsonReader): WorkTypeWrapper {
    var skillType: Int? = null
    var professionId: Long? = null
    var professionName: String? = null
    var skillTags: MutableList<WorkType>? = null
    var id: Long? = null
    var name: String? = null
    var skillLabel: MutableList<WorkType>? = null
    // Every bit starts set, which means "use the default". Bit n stands for constructor parameter
    // n in declaration order, so bits 0–2 (firstLetter, disable, selected) are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the key and its value must be consumed so the reader reaches the next name.
          reader.skipValue()
        }
        0 -> {
          skillType = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null counts as
          // supplied.
          mask0 = mask0 and (1 shl 3).inv()
        }
        1 -> {
          professionId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        2 -> {
          professionName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        3 -> {
          skillTags = nullableMutableListOfWorkTypeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        4 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        5 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        6 -> {
          skillLabel = nullableMutableListOfWorkTypeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
      }
    }
    reader.endObject()
    // All seven keys present clears bits 3–9, which gives 0xfffffc07. If only "id" appears, the
    // mask is 0xffffff7f, so the check fails and the reflective path runs.
    if (mask0 == 0xfffffc07.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return WorkTypeWrapper(
        skillType = skillType,
        professionId = professionId,
        professionName = professionName,
        skillTags = skillTags,
        id = id,
        name = name,
        skillLabel = skillLabel
      )
    }
    // The lookup matches the ten properties, then the Int mask, then a marker type. MutableList
    // parameters appear as List in the JVM signature.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<WorkTypeWrapper> = constructorRef ?:
        WorkTypeWrapper::class.java.getDeclaredConstructor(String::class.java, Boolean::class.java,
            Boolean::class.java, Int::class.javaObjectType, Long::class.javaObjectType,
            String::class.java, List::class.java, Long::class.javaObjectType, String::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    // For each parameter whose mask bit is still set, the declared default replaces the argument;
    // here every such default is null or false. The last argument fills the marker position.
    return localConstructor.newInstance(null,
        false,
        false,
        skillType,
        professionId,
        professionName,
        skillTags,
        id,
        name,
        skillLabel,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: WorkTypeWrapper?) {
    if (value_ == null) {
      // Null input is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("skillType")
    nullableIntAdapter.toJson(writer, value_.skillType)
    writer.name("professionId")
    nullableLongAdapter.toJson(writer, value_.professionId)
    writer.name("professionName")
    nullableStringAdapter.toJson(writer, value_.professionName)
    writer.name("skillTags")
    nullableMutableListOfWorkTypeAdapter.toJson(writer, value_.skillTags)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("skillLabel")
    nullableMutableListOfWorkTypeAdapter.toJson(writer, value_.skillLabel)
    writer.endObject()
  }
}
