/*
 * Converts JobRecruiter to and from a JSON object with the keys list, totalCount and page. Each
 * value is handled by a nullable adapter taken from the Moshi instance at construction. Reading
 * clears one mask bit per key it sees. It then uses the plain constructor if every key appeared,
 * or a cached reflective default-filling constructor if not.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JobRecruiterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JobRecruiter>() {
  /**
   * The key order fixes the indices that selectName returns: list is 0, totalCount is 1 and page
   * is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("list", "totalCount", "page")

  private val nullableListOfRecruitAdapter: JsonAdapter<List<Recruit>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Recruit::class.java), emptySet(),
      "list")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "totalCount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "page")

  /**
   * It is looked up on the first read that misses a key and reused afterwards; volatile lets other
   * threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<JobRecruiter>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("JobRecruiter").append(')') }

  override fun fromJson(reader: JsonReader): JobRecruiter {
    var result0: List<Recruit>? = null
    var result1: Long? = null
    var result2: Int? = null
    // Starts with all bits set; each key read clears its own bit, so a bit still set marks a
    // parameter that should take its Kotlin default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableListOfRecruitAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          result1 = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        2 -> {
          result2 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // ~7 means bits 0 to 2 are all cleared, so every key was present. Example: JSON with only list
    // leaves mask0 as ~1, so the else branch runs with bits 1 and 2 still set.
    return if (mask0 == 0x0000_0007.inv()) {
      JobRecruiter(
        list = result0,
        totalCount = result1,
        page = result2
      )
    } else {
      val localConstructor: Constructor<JobRecruiter> = this.constructorRef ?:
          JobRecruiter::class.java.getDeclaredConstructor(
          List::class.java,
          Long::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask argument tells the constructor which parameters to replace with their defaults;
      // for this class those defaults are all null.
      localConstructor.newInstance(
          result0,
          result1,
          result2,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: JobRecruiter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    nullableListOfRecruitAdapter.toJson(writer, value_.list)
    writer.name("totalCount")
    nullableLongAdapter.toJson(writer, value_.totalCount)
    writer.name("page")
    nullableIntAdapter.toJson(writer, value_.page)
    writer.endObject()
  }
}
