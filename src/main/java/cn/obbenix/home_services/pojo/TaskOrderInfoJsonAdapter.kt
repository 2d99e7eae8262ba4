/*
 * Moshi adapter that reads and writes TaskOrderInfo as a JSON object with the keys taskOrderCount
 * and type. While reading, a bit mask records whether taskOrderCount appeared. The object is then
 * built either through the normal constructor or through the Kotlin default-argument constructor,
 * which is found by reflection once and cached.
 */
package cn.obbenix.home_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class TaskOrderInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaskOrderInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("taskOrderCount", "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "taskOrderCount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "type")

  @Volatile
  private var constructorRef: Constructor<TaskOrderInfo>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TaskOrderInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): TaskOrderInfo {
    reader.beginObject()
    var taskOrderCount: Int? = null
    var type: Int? = null
    // All bits set means no field that has a default value has been read yet; bit 0 stands for
    // taskOrderCount.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          taskOrderCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // type has no default, so a JSON null fails here, and a missing key fails after the loop.
        1 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
      }
    }
    reader.endObject()
    // Example: {"taskOrderCount":null,"type":13} clears bit 0 and keeps the null, while
    // {"type":10} leaves the mask at -1 and falls through, so the constructor default of 0
    // applies.
    if (mask0 == 0xfffffffe.toInt()) {
      return TaskOrderInfo(
        taskOrderCount = taskOrderCount,
        type = type ?: throw Util.missingProperty("type", "type", reader)
      )
    }
    // The synthetic constructor takes the boxed count, the type, the mask and a marker; if two
    // threads race here, the lookup simply runs twice.
    var localConstructor_ = constructorRef
    if (localConstructor_ == null) {
      localConstructor_ = TaskOrderInfo::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructor_
    }
    return localConstructor_.newInstance(
      taskOrderCount,
      type ?: throw Util.missingProperty("type", "type", reader),
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: TaskOrderInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("taskOrderCount")
    nullableIntAdapter.toJson(writer, value_.taskOrderCount)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
