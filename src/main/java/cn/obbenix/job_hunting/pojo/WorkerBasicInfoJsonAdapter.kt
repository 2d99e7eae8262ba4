/*
 * Converts WorkerBasicInfo to and from a JSON object with nine keys, passing each value to nested
 * adapters that Moshi supplies at construction. Reading matches each key against a prebuilt
 * options table and records the keys it has seen in a bitmask. That mask decides between the plain
 * constructor and a reflective defaults constructor, which is looked up once and cached. Writing
 * emits the same nine keys in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.io.IOException
import java.lang.reflect.Constructor

class WorkerBasicInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WorkerBasicInfo>() {
  /**
   * The position of each name here is the index that selectName returns, so indices 0 to 8 must
   * line up with the when branches and the mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authInfo", "orgWorkerCount",
      "orgType", "remark", "workAge", "introduction", "selfHuntCard", "height", "weight")

  private val nullableAuthInfoAdapter: JsonAdapter<AuthInfo?> =
      moshi.adapter(AuthInfo::class.java, emptySet(), "authInfo")

  /**
   * This one adapter is shared by orgWorkerCount, orgType, remark and introduction.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "orgWorkerCount")

  /**
   * This one adapter is shared by workAge, height and weight.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "workAge")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "selfHuntCard")

  /**
   * Caches the reflective constructor lookup. Volatile lets other threads see a stored value, and
   * a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<WorkerBasicInfo>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("WorkerBasicInfo").append(')')
      }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): WorkerBasicInfo {
    var authInfo: AuthInfo? = null
    var orgWorkerCount: String? = null
    var orgType: String? = null
    var remark: String? = null
    var workAge: Int? = null
    var introduction: String? = null
    var selfHuntCard: Boolean? = null
    var height: Int? = null
    var weight: Int? = null
    // Starts with all bits set. Each key that appears clears the bit at its option index; for
    // example, "authInfo" clears bit 0 and "weight" clears bit 8 (0x100).
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          authInfo = this.nullableAuthInfoAdapter.fromJson(reader)
          // The bit is cleared even when the value is an explicit JSON null, so that null is
          // passed through instead of the property default.
          mask = mask and 1.inv()
        }
        1 -> {
          orgWorkerCount = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          orgType = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          remark = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          workAge = this.nullableIntAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          introduction = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          selfHuntCard = this.nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          height = this.nullableIntAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          weight = this.nullableIntAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A key not in the options table is dropped along with its whole value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 has only its low nine bits clear, meaning every key was present. If "height" is
    // missing, bit 7 stays set, the mask is 0xfffffe80, and the reflective path runs.
    if (mask == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WorkerBasicInfo(
          authInfo,
          orgWorkerCount,
          orgType,
          remark,
          workAge,
          introduction,
          selfHuntCard,
          height,
          weight
      )
    }
    // Reflectively invoke the synthetic defaults constructor, which will mask absent parameters
    val localConstructorRef = this.constructorRef ?: WorkerBasicInfo::class.java.getDeclaredConstructor(
        AuthInfo::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaObjectType,
        String::class.java,
        Boolean::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java
        ).also { this.constructorRef = it }
    // The mask fills the int parameter so that the synthetic constructor substitutes defaults for
    // the unset arguments, and the trailing null fills the DefaultConstructorMarker slot.
    return localConstructorRef.newInstance(
        authInfo,
        orgWorkerCount,
        orgType,
        remark,
        workAge,
        introduction,
        selfHuntCard,
        height,
        weight,
        mask,
        null
        )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: WorkerBasicInfo?) {
    // A null top-level value is rejected here, so callers that may pass null must wrap the adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is written before its value. The order matches the options table, but readers do
    // not depend on it because selectName matches keys by name.
    writer.beginObject()
    writer.name("authInfo")
    this.nullableAuthInfoAdapter.toJson(writer, value_.authInfo)
    writer.name("orgWorkerCount")
    this.nullableStringAdapter.toJson(writer, value_.orgWorkerCount)
    writer.name("orgType")
    this.nullableStringAdapter.toJson(writer, value_.orgType)
    writer.name("remark")
    this.nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("workAge")
    this.nullableIntAdapter.toJson(writer, value_.workAge)
    writer.name("introduction")
    this.nullableStringAdapter.toJson(writer, value_.introduction)
    writer.name("selfHuntCard")
    this.nullableBooleanAdapter.toJson(writer, value_.selfHuntCard)
    writer.name("height")
    this.nullableIntAdapter.toJson(writer, value_.height)
    writer.name("weight")
    this.nullableIntAdapter.toJson(writer, value_.weight)
    writer.endObject()
  }
}
