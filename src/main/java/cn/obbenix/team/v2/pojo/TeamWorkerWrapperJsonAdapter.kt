/*
 * Converts between JSON objects and TeamWorkerWrapper with Moshi, reading and writing the fifteen
 * keys listed in options. fromJson matches each key to a slot and records which keys appeared in
 * the bitmask mask0. When every tracked key is present, it calls the constructor directly.
 * Otherwise it calls a cached constructor that takes default arguments, passing the mask so
 * missing fields get their Kotlin default values. toJson writes every property in the same fixed
 * order.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TeamWorkerWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamWorkerWrapper>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order; reordering it without renumbering them would send values to the
   * wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("teamId", "teamNumber",
      "teamName", "teamLocation", "serialNo", "total", "haveTask", "doingTask", "noTask",
      "applyNum", "teamCategory", "leader", "manager", "skillWorkers", "workers")

  /**
   * A single adapter serves every field of its type; the name argument only labels it.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "teamId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "teamNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "teamName")

  private val nullableWorkerAdapter: JsonAdapter<Worker?> = moshi.adapter(Worker::class.java,
      emptySet(), "leader")

  /**
   * Reads a JSON array as a List of Worker and is shared by manager, skillWorkers and workers.
   */
  private val nullableMutableListOfWorkerAdapter: JsonAdapter<MutableList<Worker>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Worker::class.java), emptySet(),
      "manager")

  /**
   * Filled on the first read that lacks a tracked key and reused afterwards; two threads racing
   * here each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<TeamWorkerWrapper>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TeamWorkerWrapper").append(')') }

  override fun fromJson(reader: JsonReader): TeamWorkerWrapper {
    var teamId: Long? = null
    var teamNumber: Int? = null
    var teamName: String? = null
    var teamLocation: String? = null
    var serialNo: String? = null
    var total: Int? = null
    var haveTask: Int? = null
    var doingTask: Int? = null
    var noTask: Int? = null
    var applyNum: Int? = null
    var teamCategory: String? = null
    var leader: Worker? = null
    var manager: MutableList<Worker>? = null
    var skillWorkers: MutableList<Worker>? = null
    var workers: MutableList<Worker>? = null
    // mask0 starts with all bits set, and reading field n clears bit n. A JSON null still clears
    // the bit, so an explicit null replaces the default instead of falling back to it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          teamId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          teamNumber = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // teamName, teamLocation, serialNo and teamCategory clear no bit, so a missing key for any
        // of them simply leaves null.
        2 -> teamName = nullableStringAdapter.fromJson(reader)
        3 -> teamLocation = nullableStringAdapter.fromJson(reader)
        4 -> serialNo = nullableStringAdapter.fromJson(reader)
        5 -> {
          total = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          haveTask = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          doingTask = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          noTask = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          applyNum = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> teamCategory = nullableStringAdapter.fromJson(reader)
        11 -> {
          leader = nullableWorkerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          manager = nullableMutableListOfWorkerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          skillWorkers = nullableMutableListOfWorkerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          workers = nullableMutableListOfWorkerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Keys not in options are skipped with their whole value, so extra input keys are
          // ignored. A repeated known key overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff841c is -1 with bits 0, 1, 5–9 and 11–14 cleared, so it matches only when all eleven
    // tracked keys were read. If only "workers" is absent, mask0 is 0xffffc41c, bit 14 stays set,
    // and the else branch runs.
    if (mask0 == 0xffff841c.toInt()) {
      return TeamWorkerWrapper(
        teamId = teamId,
        teamNumber = teamNumber,
        teamName = teamName,
        teamLocation = teamLocation,
        serialNo = serialNo,
        total = total,
        haveTask = haveTask,
        doingTask = doingTask,
        noTask = noTask,
        applyNum = applyNum,
        teamCategory = teamCategory,
        leader = leader,
        manager = manager,
        skillWorkers = skillWorkers,
        workers = workers
      )
    } else {
      // Looks up the default-arguments constructor: the fifteen properties, then an int mask and
      // the marker type. A set bit tells it to use that parameter's default instead of the passed
      // value.
      @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
      val localConstructor: Constructor<TeamWorkerWrapper> = this.constructorRef ?:
          TeamWorkerWrapper::class.java.getDeclaredConstructor(java.lang.Long::class.java,
          java.lang.Integer::class.java, String::class.java, String::class.java, String::class.java,
          java.lang.Integer::class.java, java.lang.Integer::class.java,
          java.lang.Integer::class.java, java.lang.Integer::class.java,
          java.lang.Integer::class.java, String::class.java, Worker::class.java, List::class.java,
          List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 selects which defaults apply. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
      teamId,
      teamNumber,
      teamName,
      teamLocation,
      serialNo,
      total,
      haveTask,
      doingTask,
      noTask,
      applyNum,
      teamCategory,
      leader,
      manager,
      skillWorkers,
      workers,
      mask0,
      null
      )
    }
  }

  /**
   * A null value is rejected because this adapter always writes an object; nullSafe() handles
   * nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: TeamWorkerWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("teamId")
    nullableLongAdapter.toJson(writer, value_.teamId)
    writer.name("teamNumber")
    nullableIntAdapter.toJson(writer, value_.teamNumber)
    writer.name("teamName")
    nullableStringAdapter.toJson(writer, value_.teamName)
    writer.name("teamLocation")
    nullableStringAdapter.toJson(writer, value_.teamLocation)
    writer.name("serialNo")
    nullableStringAdapter.toJson(writer, value_.serialNo)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.name("haveTask")
    nullableIntAdapter.toJson(writer, value_.haveTask)
    writer.name("doingTask")
    nullableIntAdapter.toJson(writer, value_.doingTask)
    writer.name("noTask")
    nullableIntAdapter.toJson(writer, value_.noTask)
    writer.name("applyNum")
    nullableIntAdapter.toJson(writer, value_.applyNum)
    writer.name("teamCategory")
    nullableStringAdapter.toJson(writer, value_.teamCategory)
    writer.name("leader")
    nullableWorkerAdapter.toJson(writer, value_.leader)
    writer.name("manager")
    // Each list is copied into a MutableList to match the adapter's declared type. A null list
    // stays null.
    nullableMutableListOfWorkerAdapter.toJson(writer, value_.manager?.toMutableList())
    writer.name("skillWorkers")
    nullableMutableListOfWorkerAdapter.toJson(writer, value_.skillWorkers?.toMutableList())
    writer.name("workers")
    nullableMutableListOfWorkerAdapter.toJson(writer, value_.workers?.toMutableList())
    writer.endObject()
  }
}
