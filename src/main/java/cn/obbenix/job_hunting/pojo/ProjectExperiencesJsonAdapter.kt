/*
 * Converts ProjectExperiences to and from a JSON object of eleven optional keys, each handed to a
 * nullable delegate adapter for its type. fromJson records which keys it saw in an int bitmask.
 * When all eleven were present it calls the primary constructor directly. Otherwise it
 * reflectively calls the Kotlin default-argument constructor, so absent properties take their
 * declared defaults. That constructor is looked up once and kept in a volatile field shared by
 * later calls. toJson emits all eleven keys in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProjectExperiencesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProjectExperiences>() {
  /**
   * A name's index in this list is the bit that fromJson clears in mask0 when it reads that key;
   * for example, projectName is index 6 and clears bit 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "id",
      "isAxzoAuthedExperience", "professions", "projectCategoryName", "projectCategoryCode",
      "projectName", "projectScaleName", "projectScaleCode", "workEndDate", "workStartDate")

  private val nullableAddressAdapter: JsonAdapter<ProjectExperiences.Address?> =
      moshi.adapter(ProjectExperiences.Address::class.java, emptySet(), "address")

  /**
   * Also reused for workEndDate and workStartDate.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAxzoAuthedExperience")

  private val nullableListOfProfessionsAdapter: JsonAdapter<List<ProjectExperiences.Professions>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      ProjectExperiences.Professions::class.java), emptySet(), "professions")

  /**
   * One adapter is shared by all five string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "projectCategoryName")

  /**
   * Volatile, so a constructor stored by one thread is visible to others. If two threads race,
   * each only repeats the lookup and gets an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ProjectExperiences>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProjectExperiences").append(')') }

  override fun fromJson(reader: JsonReader): ProjectExperiences {
    var address: ProjectExperiences.Address? = null
    var id: Long? = null
    var isAxzoAuthedExperience: Boolean? = null
    var professions: List<ProjectExperiences.Professions>? = null
    var projectCategoryName: String? = null
    var projectCategoryCode: String? = null
    var projectName: String? = null
    var projectScaleName: String? = null
    var projectScaleCode: String? = null
    var workEndDate: Long? = null
    var workStartDate: Long? = null
    // Starts with every bit set, and each recognised key clears its own bit. A bit still set
    // afterwards means the key was absent and that parameter takes its default. An explicit JSON
    // null still clears the bit, so the property becomes null rather than its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          address = nullableAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isAxzoAuthedExperience = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          professions = nullableListOfProfessionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          projectCategoryName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          projectCategoryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          projectName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          projectScaleName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          projectScaleCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          workEndDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          workStartDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2048 is all bits set except the low eleven (0x7ff), which holds only when each of the
    // eleven keys was read at least once. Example: if only workStartDate (bit 10) is missing,
    // mask0 is -1024 and the reflective branch runs.
    return if (mask0 == -2048) {
      ProjectExperiences(
          address = address,
          id = id,
          isAxzoAuthedExperience = isAxzoAuthedExperience,
          professions = professions,
          projectCategoryName = projectCategoryName,
          projectCategoryCode = projectCategoryCode,
          projectName = projectName,
          projectScaleName = projectScaleName,
          projectScaleCode = projectScaleCode,
          workEndDate = workEndDate,
          workStartDate = workStartDate
      )
    } else {
      // The parameter list is the eleven property types, then the int mask, then the marker type,
      // matching the Kotlin default-argument constructor. A mismatch would throw
      // NoSuchMethodException on the first object that lacks a key.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ProjectExperiences::class.java.getDeclaredConstructor(ProjectExperiences.Address::class.java,
          Long::class.javaObjectType, Boolean::class.javaObjectType, List::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Long::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Locals for absent keys are passed as null but are ignored, because their mask bits tell
      // the constructor to use defaults. The trailing null fills the marker slot, which exists
      // only to give this constructor a distinct signature.
      localConstructor.newInstance(address,
          id,
          isAxzoAuthedExperience,
          professions,
          projectCategoryName,
          projectCategoryCode,
          projectName,
          projectScaleName,
          projectScaleCode,
          workEndDate,
          workStartDate,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * A null value is refused rather than written as a JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ProjectExperiences?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys always come out in this order; whether null properties appear in the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("address")
    nullableAddressAdapter.toJson(writer, value.address)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("isAxzoAuthedExperience")
    nullableBooleanAdapter.toJson(writer, value.isAxzoAuthedExperience)
    writer.name("professions")
    nullableListOfProfessionsAdapter.toJson(writer, value.professions)
    writer.name("projectCategoryName")
    nullableStringAdapter.toJson(writer, value.projectCategoryName)
    writer.name("projectCategoryCode")
    nullableStringAdapter.toJson(writer, value.projectCategoryCode)
    writer.name("projectName")
    nullableStringAdapter.toJson(writer, value.projectName)
    writer.name("projectScaleName")
    nullableStringAdapter.toJson(writer, value.projectScaleName)
    writer.name("projectScaleCode")
    nullableStringAdapter.toJson(writer, value.projectScaleCode)
    writer.name("workEndDate")
    nullableLongAdapter.toJson(writer, value.workEndDate)
    writer.name("workStartDate")
    nullableLongAdapter.toJson(writer, value.workStartDate)
    writer.endObject()
  }
}
