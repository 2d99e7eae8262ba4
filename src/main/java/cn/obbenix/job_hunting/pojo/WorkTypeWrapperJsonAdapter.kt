/*
 * Converts WorkTypeWrapper to and from JSON with Moshi. fromJson reads each known name through a
 * per-type nullable adapter and clears one bit for each field it saw. If all seven fields were
 * present, it calls the primary constructor. Otherwise it passes the bit mask to the Kotlin
 * default-argument constructor, so missing fields get their declared defaults. toJson writes all
 * seven fields in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class WorkTypeWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WorkTypeWrapper>() {
  /**
   * The index of each name here is what selectName returns, so the when branches and mask bits
   * below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("skillType", "professionId",
      "id", "professionName", "name", "skillTags", "skillLabel")

  /**
   * Boxed Java types are requested so that a JSON null reads back as a Kotlin null instead of
   * failing on a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "skillType")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "professionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "professionName")

  /**
   * One list adapter serves both skillTags and skillLabel, since both hold lists of WorkType.
   */
  private val nullableMutableListOfWorkTypeAdapter: JsonAdapter<List<WorkType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WorkType::class.java), emptySet(),
      "skillTags")

  /**
   * Caches the reflective default-argument constructor after the first lookup; two threads
   * starting together may each look it up, and either result is usable.
   */
  @Volatile
  private var constructorRef: Constructor<WorkTypeWrapper>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("WorkTypeWrapper").append(')') }

  override fun fromJson(reader: JsonReader): WorkTypeWrapper {
    var skillType: Int? = null
    var professionId: Long? = null
    var id: Long? = null
    var professionName: String? = null
    var name: String? = null
    var skillTags: List<WorkType>? = null
    var skillLabel: List<WorkType>? = null
    // Each bit that is still set marks a field that was absent and takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          skillType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          professionId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          professionName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          skillTags = nullableMutableListOfWorkTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          skillLabel = nullableMutableListOfWorkTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All seven fields were read when bits 0x01 to 0x40 are cleared, and -1 with those seven bits
    // removed is -128, so no default is needed.
    if (mask0 == -128) {
      return WorkTypeWrapper(
          skillType = skillType,
          professionId = professionId,
          id = id,
          professionName = professionName,
          name = name,
          skillTags = skillTags,
          skillLabel = skillLabel
      )
    }
    // Otherwise the synthetic constructor takes the mask and applies the default for each set bit.
    // For input holding only id, mask0 is -1 and not 0x4, which is -5, so every field except id
    // takes its default of null.
    val localConstructor: Constructor<WorkTypeWrapper> = this.constructorRef
        ?: WorkTypeWrapper::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
            String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    return localConstructor.newInstance(
        skillType,
        professionId,
        id,
        professionName,
        name,
        skillTags,
        skillLabel,
        mask0,
        null
    )
  }

  /**
   * Every field name is written even when its value is null; whether a null value is actually
   * emitted is left to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: WorkTypeWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("skillType")
    nullableIntAdapter.toJson(writer, value_.skillType)
    writer.name("professionId")
    nullableLongAdapter.toJson(writer, value_.professionId)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("professionName")
    nullableStringAdapter.toJson(writer, value_.professionName)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("skillTags")
    nullableMutableListOfWorkTypeAdapter.toJson(writer, value_.skillTags)
    writer.name("skillLabel")
    nullableMutableListOfWorkTypeAdapter.toJson(writer, value_.skillLabel)
    writer.endObject()
  }
}
