/*
 * Reads and writes ExpectJobs as a JSON object for Moshi, with one nullable delegate adapter per
 * field type. fromJson matches each key against the fixed options list, stores the decoded value
 * in a local and clears that field's bit in a mask, skipping unknown keys. When all twelve keys
 * were seen it calls the primary constructor. Otherwise it calls the defaults constructor through
 * reflection, cached in constructorRef, so absent fields take their declared defaults. toJson
 * writes the twelve fields back in the same order.
 */
package cn.obbenix.job_hunting.pojo

import cn.obbenix.job_hunting.pojo.ProjectExperiences.Professions.Skills
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import java.math.BigDecimal

class ExpectJobsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExpectJobs>() {
  /**
   * Order matters: the index selectName returns for a key is its position here, and the when
   * branches and mask bits in fromJson follow that same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chargeMode", "chargeModeText",
      "chargeUnitCode", "chargeUnitName", "chargeValue", "professionId", "professionName",
      "pictures", "picCreateAt", "picFrequency", "isPicFrequency", "skills")

  /**
   * The third argument is the field name Moshi uses in error messages. This string adapter is
   * shared by all five String fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "chargeMode")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "chargeValue")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "pictures")

  /**
   * javaObjectType gives the boxed class, so the adapter can read and return null rather than a
   * primitive.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "picCreateAt")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "picFrequency")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPicFrequency")

  private val nullableListOfSkillsAdapter: JsonAdapter<List<Skills>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Skills::class.java), emptySet(),
      "skills")

  /**
   * Looked up on the first decode that misses a key and reused afterwards. Volatile makes a stored
   * value visible to other threads, and concurrent first calls may each look it up and store an
   * equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ExpectJobs>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ExpectJobs").append(')')
  }

  override fun fromJson(reader: JsonReader): ExpectJobs {
    var chargeMode: String? = null
    var chargeModeText: String? = null
    var chargeUnitCode: String? = null
    var chargeUnitName: String? = null
    var chargeValue: BigDecimal? = null
    var professionId: String? = null
    var professionName: String? = null
    var pictures: List<String>? = null
    var picCreateAt: Long? = null
    var picFrequency: Int? = null
    var isPicFrequency: Boolean? = null
    var skills: List<Skills>? = null
    // A set bit means the parameter at that position keeps its default value
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for a key not in options. A key present with an explicit JSON null
      // still clears its bit and stores null. A repeated key overwrites the earlier value and
      // clears the same bit again.
      when (reader.selectName(options)) {
        0 -> {
            chargeMode = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x1.inv()
        }

        1 -> {
            chargeModeText = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x2.inv()
        }

        2 -> {
            chargeUnitCode = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x4.inv()
        }

        3 -> {
            chargeUnitName = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x8.inv()
        }

        4 -> {
            chargeValue = nullableBigDecimalAdapter.fromJson(reader)
            mask = mask and 0x10.inv()
        }

        5 -> {
            professionId = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x20.inv()
        }

        6 -> {
            professionName = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x40.inv()
        }

        7 -> {
            pictures = nullableListOfStringAdapter.fromJson(reader)
            mask = mask and 0x80.inv()
        }

        8 -> {
            picCreateAt = nullableLongAdapter.fromJson(reader)
            mask = mask and 0x100.inv()
        }

        9 -> {
            picFrequency = nullableIntAdapter.fromJson(reader)
            mask = mask and 0x200.inv()
        }

        10 -> {
            isPicFrequency = nullableBooleanAdapter.fromJson(reader)
            mask = mask and 0x400.inv()
        }

        11 -> {
            skills = nullableListOfSkillsAdapter.fromJson(reader)
            mask = mask and 0x800.inv()
        }

        -1 -> {
          // Both the name and its value must be consumed; otherwise the reader would still stand
          // on the unknown value when the loop asks for the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 has only the low twelve bits clear, one per field. For example, with skills
    // missing, bit 0x800 stays set, the mask is 0xfffff800, and the reflective path runs.
    return if (mask == 0xfffff000.toInt()) {
      ExpectJobs(
          chargeMode = chargeMode,
          chargeModeText = chargeModeText,
          chargeUnitCode = chargeUnitCode,
          chargeUnitName = chargeUnitName,
          chargeValue = chargeValue,
          professionId = professionId,
          professionName = professionName,
          pictures = pictures,
          picCreateAt = picCreateAt,
          picFrequency = picFrequency,
          isPicFrequency = isPicFrequency,
          skills = skills
      )
    } else {
      // The parameters are the twelve fields, then the Int mask and a DefaultConstructorMarker,
      // matching Kotlin's constructor for default arguments; the final null fills the marker slot.
      @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?:
          ExpectJobs::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, BigDecimal::class.java, String::class.java,
          String::class.java, List::class.java, Long::class.javaObjectType, Int::class.javaObjectType,
          Boolean::class.javaObjectType, List::class.java, Int::class.java,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      localConstructor.newInstance(
          chargeMode,
          chargeModeText,
          chargeUnitCode,
          chargeUnitName,
          chargeValue,
          professionId,
          professionName,
          pictures,
          picCreateAt,
          picFrequency,
          isPicFrequency,
          skills,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ExpectJobs?) {
    if (value_ == null) {
      // Throws on a null root instead of writing JSON null; wrapping this adapter with nullSafe()
      // lets it accept null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named. Whether a null field appears in the output depends on the writer's
    // serializeNulls setting, since Moshi drops a pending name whose value is null when that
    // setting is off.
    writer.beginObject()
    writer.name("chargeMode")
    nullableStringAdapter.toJson(writer, value_.chargeMode)
    writer.name("chargeModeText")
    nullableStringAdapter.toJson(writer, value_.chargeModeText)
    writer.name("chargeUnitCode")
    nullableStringAdapter.toJson(writer, value_.chargeUnitCode)
    writer.name("chargeUnitName")
    nullableStringAdapter.toJson(writer, value_.chargeUnitName)
    writer.name("chargeValue")
    nullableBigDecimalAdapter.toJson(writer, value_.chargeValue)
    writer.name("professionId")
    nullableStringAdapter.toJson(writer, value_.professionId)
    writer.name("professionName")
    nullableStringAdapter.toJson(writer, value_.professionName)
    writer.name("pictures")
    nullableListOfStringAdapter.toJson(writer, value_.pictures)
    writer.name("picCreateAt")
    nullableLongAdapter.toJson(writer, value_.picCreateAt)
    writer.name("picFrequency")
    nullableIntAdapter.toJson(writer, value_.picFrequency)
    writer.name("isPicFrequency")
    nullableBooleanAdapter.toJson(writer, value_.isPicFrequency)
    writer.name("skills")
    nullableListOfSkillsAdapter.toJson(writer, value_.skills)
    writer.endObject()
  }
}
