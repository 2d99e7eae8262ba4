/*
 * Converts GroupNameData to and from JSON objects with Moshi. fromJson accepts keys in any order,
 * hands each value to the adapter for its type, and records in a bitmask which keys appeared.
 * toJson writes all eight keys in a fixed order. Absent keys take the data class's own defaults
 * through a reflective constructor that is looked up once and then cached.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class GroupNameDataJsonAdapter(moshi: Moshi) : JsonAdapter<GroupNameData>() {
  /**
   * A name's position here is the number selectName returns in fromJson, so reordering this list
   * means renumbering the when branches and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "groupName",
      "groupCode", "groupIcon", "stat", "label",
      "value", "workerSingleTodo", "ext"
  )


  /**
   * Set on the first read that lacks a key; volatile so other threads see the cached constructor,
   * though concurrent first reads may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<GroupNameData>? = null
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "groupName")
  private val nullableTotalStatDataAdapter: JsonAdapter<TotalStatData?> =
      moshi.adapter(TotalStatData::class.java, emptySet(), "stat")
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "workerSingleTodo")
  private val nullableGroupNameExtDataAdapter: JsonAdapter<GroupNameExtData?> =
      moshi.adapter(GroupNameExtData::class.java, emptySet(), "ext")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("GroupNameData").append(')')
  }


  override fun fromJson(reader: JsonReader): GroupNameData {
    reader.beginObject()
    // All bits start set; reading the key at index n clears bit 1 shl n, so any bit still set
    // marks a key absent from the JSON.
    var mask0 = -1
    var groupName: String? = null
    var groupCode: String? = null
    var groupIcon: String? = null
    var stat: TotalStatData? = null
    var label: String? = null
    var value: String? = null
    var workerSingleTodo: Any? = null
    var ext: GroupNameExtData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names outside the options list return -1 and are dropped together with their values.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          groupName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }

        1 -> {
          groupCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }

        2 -> {
          groupIcon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }

        3 -> {
          stat = nullableTotalStatDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }

        4 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }

        5 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }

        6 -> {
          workerSingleTodo = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }

        7 -> {
          ext = nullableGroupNameExtDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
      }
    }
    reader.endObject()
    // Only the low eight bits cleared means every key was present: -1 with 0xFF removed is -256,
    // so the plain constructor is enough.
    if (mask0 == -256) {
      return GroupNameData(
          groupName,
          groupCode,
          groupIcon,
          stat,
          label,
          value,
          workerSingleTodo,
          ext
      )
    } else {
      // Some key was missing; for example, reading only groupName leaves mask0 at -2, so bits 1 to
      // 7 stay set and those seven fields get their defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          GroupNameData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, TotalStatData::class.java, String::class.java, String::class.java,Object::class.java,
              GroupNameExtData::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it }
      // The trailing mask and null match the extra Int and marker parameters looked up above; a
      // key that was present with a JSON null clears its bit and passes null explicitly.
      return localConstructor.newInstance(
          groupName,
          groupCode,
          groupIcon,
          stat,
          label,
          value,
          workerSingleTodo,
          ext,
          mask0,
          null
      )
    }
  }


  override fun toJson(writer: JsonWriter, value_: GroupNameData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order on every call, and each value goes through the adapter
    // for its declared type.
    writer.beginObject()
    writer.name("groupName")
    nullableStringAdapter.toJson(writer, value_.groupName)
    writer.name("groupCode")
    nullableStringAdapter.toJson(writer, value_.groupCode)
    writer.name("groupIcon")
    nullableStringAdapter.toJson(writer, value_.groupIcon)
    writer.name("stat")
    nullableTotalStatDataAdapter.toJson(writer, value_.stat)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("workerSingleTodo")
    nullableAnyAdapter.toJson(writer, value_.workerSingleTodo)
    writer.name("ext")
    nullableGroupNameExtDataAdapter.toJson(writer, value_.ext)
    writer.endObject()
  }


}
