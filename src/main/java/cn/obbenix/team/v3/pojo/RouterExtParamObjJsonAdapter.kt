/*
 * Reads and writes RouterExtParamObj as a JSON object of six nullable string keys, all through one
 * shared string adapter. fromJson clears one mask bit for each key it meets. If all six keys
 * appeared, it calls the primary constructor. Otherwise it passes the mask to the Kotlin defaults
 * constructor, which is looked up reflectively once and cached in constructorRef. toJson writes
 * the six keys in a fixed order.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

public class RouterExtParamObjJsonAdapter(moshi: Moshi) : JsonAdapter<RouterExtParamObj>() {
  /**
   * Key order fixes the indexes that selectName returns, so it must match branches 0 to 5 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("workerTaskId", "ouId", "appId",
      "taskNo", "pcPath", "workspaceId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "workerTaskId")

  /**
   * Set on the first read that lacks a key; volatile so other threads see the stored constructor
   * instead of repeating the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RouterExtParamObj>? = null

  /**
   * Capacity 39 is the exact length of the result: 21 prefix characters, 17 for the class name and
   * one closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RouterExtParamObj").append(')') }

  override fun fromJson(reader: JsonReader): RouterExtParamObj {
    var workerTaskId: String? = null
    var ouId: String? = null
    var appId: String? = null
    var taskNo: String? = null
    var pcPath: String? = null
    var workspaceId: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null still clears the bit, so it counts as present and overrides the
      // default; a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          workerTaskId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          ouId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          appId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          taskNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          pcPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          workspaceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0x1 through 0x20 cleared is -64, meaning every key appeared.
    if (mask0 == -64) {
      return RouterExtParamObj(
          workerTaskId = workerTaskId,
          ouId = ouId,
          appId = appId,
          taskNo = taskNo,
          pcPath = pcPath,
          workspaceId = workspaceId
      )
    }
    // Some properties were missing: let the synthetic defaults constructor fill them in.
    val localConstructor: Constructor<RouterExtParamObj> = this.constructorRef
        ?: RouterExtParamObj::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Bits still set tell the constructor which parameters take their declared defaults; the
    // trailing null fills the marker slot.
    return localConstructor.newInstance(workerTaskId, ouId, appId, taskNo, pcPath, workspaceId, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: RouterExtParamObj?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null values are still named; whether they appear in the output depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("workerTaskId")
    nullableStringAdapter.toJson(writer, value.workerTaskId)
    writer.name("ouId")
    nullableStringAdapter.toJson(writer, value.ouId)
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value.appId)
    writer.name("taskNo")
    nullableStringAdapter.toJson(writer, value.taskNo)
    writer.name("pcPath")
    nullableStringAdapter.toJson(writer, value.pcPath)
    writer.name("workspaceId")
    nullableStringAdapter.toJson(writer, value.workspaceId)
    writer.endObject()
  }
}
