/*
 * Converts ManagerWorker to and from JSON objects through Moshi, handing each property's value to
 * a per-type adapter built once in the constructor. Reading matches names against a fixed option
 * list and collects the values in locals. A bit mask records which of the three defaulted
 * properties appeared, and that mask decides between calling the primary constructor and calling a
 * defaults-aware constructor found by reflection. Writing emits all fourteen properties in a fixed
 * order. The only mutable state is the cached constructor, which is filled the first time it is
 * needed and reused by later reads.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
public class ManagerWorkerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ManagerWorker>() {
  /**
   * Positions in this list are the indices selectName returns, so its order must match the when
   * branches in fromJson; reordering it would route values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("skillType", "workerId",
      "realName", "avatarUrl", "roleCode", "workAge", "professions", "workspaceName",
      "workerStatus", "presentStatus", "phone", "showName", "showPhone", "isChecked")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "skillType")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "workerId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "realName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "workerStatus")

  private val nullableCharSequenceAdapter: JsonAdapter<CharSequence?> =
      moshi.adapter(CharSequence::class.java, emptySet(), "showName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isChecked")

  @Volatile
  private var constructorRef: Constructor<ManagerWorker>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ManagerWorker)"

  override fun fromJson(reader: JsonReader): ManagerWorker {
    var skillType: Int? = null
    var workerId: Long? = null
    var realName: String? = null
    var avatarUrl: String? = null
    var roleCode: String? = null
    var workAge: Int? = null
    var professions: String? = null
    var workspaceName: String? = null
    var workerStatus: Int? = null
    var presentStatus: Int? = null
    var phone: String? = null
    var showName: CharSequence? = null
    var showPhone: CharSequence? = null
    // Starts as false so it holds a value when the key is absent; on the defaults path a set mask
    // bit makes the constructor ignore this value and use the declared default.
    var isChecked: Boolean? = false
    // All bits start set; a set bit at position n means constructor parameter n takes its default,
    // and each branch that reads a defaulted property clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names not in options are skipped together with their value, so unknown JSON keys are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> skillType = nullableIntAdapter.fromJson(reader)
        1 -> workerId = nullableLongAdapter.fromJson(reader)
        2 -> realName = nullableStringAdapter.fromJson(reader)
        3 -> avatarUrl = nullableStringAdapter.fromJson(reader)
        4 -> roleCode = nullableStringAdapter.fromJson(reader)
        5 -> workAge = nullableIntAdapter.fromJson(reader)
        6 -> professions = nullableStringAdapter.fromJson(reader)
        7 -> workspaceName = nullableStringAdapter.fromJson(reader)
        8 -> {
          // A present but null workerStatus fails here with unexpectedNull, while an absent one
          // fails later with missingProperty; presentStatus follows the same rule.
          workerStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workerStatus",
              "workerStatus", reader)
        }
        9 -> {
          presentStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("presentStatus",
              "presentStatus", reader)
        }
        10 -> phone = nullableStringAdapter.fromJson(reader)
        11 -> {
          showName = nullableCharSequenceAdapter.fromJson(reader)
          // $mask is inverted.
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          showPhone = nullableCharSequenceAdapter.fromJson(reader)
          // $mask is inverted.
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          isChecked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isChecked",
              "isChecked", reader)
          // $mask is inverted.
          mask0 = mask0 and 8192.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -1 with bits 11, 12 and 13 cleared (2048 + 4096 + 8192 = 14336) equals -14337, so this path
    // runs only when showName, showPhone and isChecked were all present.
    if (mask0 == -14337) {
      @Suppress("UNCHECKED_CAST")
      return ManagerWorker(
        skillType = skillType,
        workerId = workerId,
        realName = realName,
        avatarUrl = avatarUrl,
        roleCode = roleCode,
        workAge = workAge,
        professions = professions,
        workspaceName = workspaceName,
        workerStatus = workerStatus ?: throw Util.missingProperty("workerStatus", "workerStatus",
            reader),
        presentStatus = presentStatus ?: throw Util.missingProperty("presentStatus",
            "presentStatus", reader),
        phone = phone,
        showName = showName,
        showPhone = showPhone,
        isChecked = isChecked as Boolean
      )
    } else {
      // The synthetic constructor takes all fourteen values plus the mask and a marker; if only
      // isChecked is missing, mask0 is -6145, bit 13 stays set, and the constructor substitutes
      // its default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ManagerWorker> =
          this.constructorRef ?:
          ManagerWorker::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
              Int::class.javaObjectType, String::class.java, String::class.java, Int::class.java,
              Int::class.java, String::class.java, CharSequence::class.java, CharSequence::class.java,
              Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Cached so that later reads skip the reflective lookup.
              this.constructorRef = it }
      return localConstructor.newInstance(
          skillType,
          workerId,
          realName,
          avatarUrl,
          roleCode,
          workAge,
          professions,
          workspaceName,
          workerStatus ?: throw Util.missingProperty("workerStatus", "workerStatus", reader),
          presentStatus ?: throw Util.missingProperty("presentStatus", "presentStatus", reader),
          phone,
          showName,
          showPhone,
          isChecked,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, null ones included, through the same adapters used for reading; a null
   * ManagerWorker is rejected unless the adapter is wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: ManagerWorker?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("skillType")
    nullableIntAdapter.toJson(writer, value_.skillType)
    writer.name("workerId")
    nullableLongAdapter.toJson(writer, value_.workerId)
    writer.name("realName")
    nullableStringAdapter.toJson(writer, value_.realName)
    writer.name("avatarUrl")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("roleCode")
    nullableStringAdapter.toJson(writer, value_.roleCode)
    writer.name("workAge")
    nullableIntAdapter.toJson(writer, value_.workAge)
    writer.name("professions")
    nullableStringAdapter.toJson(writer, value_.professions)
    writer.name("workspaceName")
    nullableStringAdapter.toJson(writer, value_.workspaceName)
    writer.name("workerStatus")
    intAdapter.toJson(writer, value_.workerStatus)
    writer.name("presentStatus")
    intAdapter.toJson(writer, value_.presentStatus)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("showName")
    nullableCharSequenceAdapter.toJson(writer, value_.showName)
    writer.name("showPhone")
    nullableCharSequenceAdapter.toJson(writer, value_.showPhone)
    writer.name("isChecked")
    booleanAdapter.toJson(writer, value_.isChecked)
    writer.endObject()
  }
}
