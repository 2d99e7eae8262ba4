/*
 * Converts FindAJobInfo objects to and from JSON objects with the names jobWantedStatus,
 * jobAreaName, expectSalary and professionTag. fromJson reads each value into a local. It uses
 * mask1 to track whether jobAreaName and expectSalary appeared, since these are the two
 * constructor parameters with defaults. If both appeared, it calls the constructor directly;
 * otherwise it calls a reflected default-argument constructor, cached in constructorRef, which
 * applies the defaults for the missing ones. toJson writes all four names in a fixed order.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * JsonAdapter for type [FindAJobInfo]
 *
 */
public class FindAJobInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FindAJobInfo>() {
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FindAJobInfo").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("jobWantedStatus", "jobAreaName",
      "expectSalary", "professionTag")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "jobWantedStatus")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "jobAreaName")

  /**
   * professionTag is read with Moshi's adapter for Any, so its value is whatever structure the
   * JSON holds, such as a map, list, string or number.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "professionTag")

  @Volatile
  private var constructorRef:
      Constructor<FindAJobInfo>? = null

  public override fun fromJson(reader: JsonReader): FindAJobInfo {
    var jobWantedStatus: Int? = null
    var jobAreaName: String? = null
    var expectSalary: Int? = null
    var professionTag: Any? = null

    var mask1 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // jobWantedStatus and professionTag have no defaults, so a missing name leaves them null
        // without touching mask1.
        0 -> jobWantedStatus = nullableIntAdapter.fromJson(reader)
        1 -> {
          mask1 = mask1 and 2.inv() // jobAreaName was read
          jobAreaName = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          mask1 = mask1 and 4.inv() // expectSalary was read
          expectSalary = nullableIntAdapter.fromJson(reader)
        }
        3 -> professionTag = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 has only bits 1 and 2 cleared; if expectSalary is missing, mask1 stays 0xfffffffd
    // and the reflected path gives expectSalary its default of 0.
    if (mask1 == 0xfffffff9.toInt()) {
      return FindAJobInfo(
          jobWantedStatus,
          jobAreaName,
          expectSalary,
          professionTag
      )
    }
    // The lookup signature is the four parameter types followed by the int mask and the marker
    // type; null is passed for the marker below.
    val localConstructor: Constructor<FindAJobInfo> = this.constructorRef ?:
        FindAJobInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        String::class.java, Int::class.javaObjectType, Any::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(
        jobWantedStatus,
        jobAreaName,
        expectSalary,
        professionTag,
        mask1,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FindAJobInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jobWantedStatus")
    nullableIntAdapter.toJson(writer, value_.jobWantedStatus)
    writer.name("jobAreaName")
    nullableStringAdapter.toJson(writer, value_.jobAreaName)
    writer.name("expectSalary")
    nullableIntAdapter.toJson(writer, value_.expectSalary)
    writer.name("professionTag")
    nullableAnyAdapter.toJson(writer, value_.professionTag)
    writer.endObject()
  }
}
