/*
 * Converts TaskOrderBean to and from JSON with Moshi. fromJson matches each key against a fixed
 * name table, hands the value to a typed adapter, and records in a bit mask which defaulted
 * parameters were seen. It then calls the plain constructor when all of them were seen, or
 * otherwise the reflective default-argument constructor. toJson writes the five fields in a fixed
 * order.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class TaskOrderBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaskOrderBean>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so reordering these names
   * needs the branches reordered too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("workSpaceName",
      "onlineTime", "onJobTime", "leaveJobTime", "taskOrders")

  /**
   * A non-null String adapter, so a JSON null for workSpaceName makes fromJson throw
   * unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "workSpaceName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "onlineTime")

  /**
   * javaObjectType gives a boxed Long, so a JSON null reads as null instead of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "onJobTime")

  private val nullableListOfTaskBeanAdapter: JsonAdapter<List<TaskOrderBean.TaskBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TaskOrderBean.TaskBean::class.java), emptySet(), "taskOrders")

  /**
   * The constructor is looked up once and cached. Volatile makes the cached value visible to other
   * threads, and a thread that still sees null just looks it up again.
   */
  @Volatile
  private var constructorRef: Constructor<TaskOrderBean>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TaskOrderBean").append(')') }

  override fun fromJson(reader: JsonReader): TaskOrderBean {
    var workSpaceName: String? = null
    var onlineTime: String? = null
    var onJobTime: Long? = null
    var leaveJobTime: Long? = null
    var taskOrders: List<TaskOrderBean.TaskBean>? = null
    // Starts with all bits set, and a set bit means "use the default". Bits 0x04, 0x08 and 0x10
    // stand for onJobTime, leaveJobTime and taskOrders, the third to fifth parameters.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> workSpaceName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("workSpaceName", "workSpaceName", reader)
        // onlineTime has no default, so no mask bit is cleared and an absent key leaves it null.
        1 -> onlineTime = nullableStringAdapter.fromJson(reader)
        2 -> {
          onJobTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          leaveJobTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          taskOrders = nullableListOfTaskBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
      }
    }
    reader.endObject()
    // every parameter with a default value was present in the JSON
    if (mask0 == 0xffffffe3.toInt()) {
      // 0xffffffe3 is -1 with bits 0x1c cleared. If taskOrders is absent, the mask is 0xfffffff3
      // and the reflective branch runs.
      return TaskOrderBean(
        workSpaceName = workSpaceName
            ?: throw Util.missingProperty("workSpaceName", "workSpaceName", reader),
        onlineTime = onlineTime,
        onJobTime = onJobTime,
        leaveJobTime = leaveJobTime,
        taskOrders = taskOrders
      )
    } else {
      // The lookup matches the default-argument constructor: the five parameters, then the int
      // mask, then the marker.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<TaskOrderBean> =
          this.constructorRef ?:
          TaskOrderBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Long::class.javaObjectType, Long::class.javaObjectType,
              List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The Kotlin defaults fill in each parameter whose bit is still set. A key present with an
      // explicit null has its bit cleared, so the field stays null rather than becoming 0 or
      // empty.
      return localConstructor.newInstance(
          workSpaceName
              ?: throw Util.missingProperty("workSpaceName", "workSpaceName", reader),
          onlineTime,
          onJobTime,
          leaveJobTime,
          taskOrders,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TaskOrderBean?) {
    // A null value is rejected, so writing one needs the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, whether or not its key was present when the object was read.
    writer.beginObject()
    writer.name("workSpaceName")
    stringAdapter.toJson(writer, value.workSpaceName)
    writer.name("onlineTime")
    nullableStringAdapter.toJson(writer, value.onlineTime)
    writer.name("onJobTime")
    nullableLongAdapter.toJson(writer, value.onJobTime)
    writer.name("leaveJobTime")
    nullableLongAdapter.toJson(writer, value.leaveJobTime)
    writer.name("taskOrders")
    nullableListOfTaskBeanAdapter.toJson(writer, value.taskOrders)
    writer.endObject()
  }
}
