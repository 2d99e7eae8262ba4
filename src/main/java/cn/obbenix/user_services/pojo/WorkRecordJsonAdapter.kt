/*
 * Converts WorkRecord to and from JSON objects with Moshi. Each field goes through a nullable
 * Long, String, Int or ProjInfoUserRes adapter, and each of those adapters is obtained once from
 * the Moshi instance. fromJson collects fields by name and uses a bit mask to track which
 * defaulted parameters arrived. It then either calls the constructor directly or calls a defaults
 * constructor that it finds reflectively and caches in constructorRef. toJson writes all ten
 * fields in a fixed order, with the nested project under the key "project".
 */
package cn.obbenix.user_services.pojo

import cn.obbenix.user_services.pojo.WorkRecord.ProjInfoUserRes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WorkRecordJsonAdapter(moshi: Moshi) : JsonAdapter<WorkRecord>() {
  /**
   * Key order fixes the indexes that selectName returns: 0 is enterAt through 9 is teamName. The
   * nested record is read from "project", not "projInfoUserRes".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enterAt", "enterAtTime",
      "grade", "leaveAt", "leaveAtTime", "professionName", "projId", "project", "state",
      "teamName")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "enterAt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "grade")

  private val nullableProjInfoUserResAdapter: JsonAdapter<ProjInfoUserRes?> =
      moshi.adapter(ProjInfoUserRes::class.java, emptySet(), "projInfoUserRes")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "state")

  /**
   * Cached after the first lookup of the defaults constructor. Volatile publishes the stored
   * reference to other threads, and two threads racing here at worst repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<WorkRecord>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("WorkRecord").append(')') }

  override fun fromJson(reader: JsonReader): WorkRecord {
    var enterAt: Long? = null
    var enterAtTime: Long? = null
    var grade: String? = null
    var leaveAt: Long? = null
    var leaveAtTime: Long? = null
    var professionName: String? = null
    var projId: Long? = null
    var projInfoUserRes: ProjInfoUserRes? = null
    var state: Int? = null
    var teamName: String? = null
    // Starts with all bits set. Reading leaveAt clears bit 3 and reading leaveAtTime clears bit 4,
    // so a bit still set marks a parameter left to its default.
    var mask0 = -1
    reader.beginObject()
    // A key seen twice keeps its last value, and JSON null is accepted for every field.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> enterAt = nullableLongAdapter.fromJson(reader)
        1 -> enterAtTime = nullableLongAdapter.fromJson(reader)
        2 -> grade = nullableStringAdapter.fromJson(reader)
        3 -> {
          leaveAt = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          leaveAtTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> professionName = nullableStringAdapter.fromJson(reader)
        6 -> projId = nullableLongAdapter.fromJson(reader)
        7 -> projInfoUserRes = nullableProjInfoUserResAdapter.fromJson(reader)
        8 -> state = nullableIntAdapter.fromJson(reader)
        9 -> teamName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe7 is -1 with bits 3 and 4 cleared, meaning both leaveAt and leaveAtTime were
    // present. For example, with only leaveAt present mask0 is 0xfffffff7, so this test fails and
    // the reflective path runs.
    if (mask0 == 0xffffffe7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WorkRecord(
          enterAt = enterAt,
          enterAtTime = enterAtTime,
          grade = grade,
          leaveAt = leaveAt,
          leaveAtTime = leaveAtTime,
          professionName = professionName,
          projId = projId,
          projInfoUserRes = projInfoUserRes,
          state = state,
          teamName = teamName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          WorkRecord::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, Long::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, Long::class.javaObjectType,
          ProjInfoUserRes::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it as
            Constructor<WorkRecord>
      }
      // Passes mask0 so the constructor substitutes defaults for each parameter whose bit is still
      // set, and passes null for the trailing marker argument.
      return localConstructor.newInstance(
          enterAt,
          enterAtTime,
          grade,
          leaveAt,
          leaveAtTime,
          professionName,
          projId,
          projInfoUserRes,
          state,
          teamName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WorkRecord?) {
    // A null value is rejected rather than written as JSON null; callers must wrap this adapter
    // with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enterAt")
    nullableLongAdapter.toJson(writer, value_.enterAt)
    writer.name("enterAtTime")
    nullableLongAdapter.toJson(writer, value_.enterAtTime)
    writer.name("grade")
    nullableStringAdapter.toJson(writer, value_.grade)
    writer.name("leaveAt")
    nullableLongAdapter.toJson(writer, value_.leaveAt)
    writer.name("leaveAtTime")
    nullableLongAdapter.toJson(writer, value_.leaveAtTime)
    writer.name("professionName")
    nullableStringAdapter.toJson(writer, value_.professionName)
    writer.name("projId")
    nullableLongAdapter.toJson(writer, value_.projId)
    writer.name("project")
    nullableProjInfoUserResAdapter.toJson(writer, value_.projInfoUserRes)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value_.state)
    writer.name("teamName")
    nullableStringAdapter.toJson(writer, value_.teamName)
    writer.endObject()
  }
}
