/*
 * Reads and writes PublishProjectData as a JSON object with twelve named fields, handing each
 * value to an adapter obtained from the shared Moshi instance. fromJson records in a bit mask
 * which keys appeared. When all twelve were seen it calls the normal constructor; otherwise it
 * calls the Kotlin defaults constructor through reflection, passing the mask so missing fields
 * take their declared defaults. toJson emits every field in one fixed order and refuses a null
 * object.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class PublishProjectDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PublishProjectData>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches and the bit each field clears in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("projectId", "projectName",
      "lightContent", "workspaceId", "permitNumber", "addressVo", "professionId", "professionName",
      "skills", "hisTaskVo", "taskMatch", "priceConstraints")

  /**
   * This one Long adapter serves projectId, workspaceId and professionId; the string adapter below
   * likewise serves all four String fields.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "projectId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "projectName")

  private val addressVoAdapter: JsonAdapter<ProjectAddress?> =
      moshi.adapter(ProjectAddress::class.java, emptySet(), "addressVo")

  private val skillsAdapter: JsonAdapter<List<JobSkillBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JobSkillBean::class.java),
      emptySet(), "skills")

  private val hisTaskVoAdapter: JsonAdapter<HisTaskVo?> = moshi.adapter(HisTaskVo::class.java,
      emptySet(), "hisTaskVo")

  private val taskMatchAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "taskMatch")

  private val priceConstraintsAdapter: JsonAdapter<List<HisTaskVo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HisTaskVo::class.java),
      emptySet(), "priceConstraints")

  @Volatile
  private var constructorRef: Constructor<PublishProjectData>? = null

  override fun fromJson(reader: JsonReader): PublishProjectData {
    var projectId: Long? = null
    var projectName: String? = null
    var lightContent: String? = null
    var workspaceId: Long? = null
    var permitNumber: String? = null
    var addressVo: ProjectAddress? = null
    var professionId: Long? = null
    var professionName: String? = null
    var skills: List<JobSkillBean>? = null
    var hisTaskVo: HisTaskVo? = null
    var taskMatch: Boolean? = null
    var priceConstraints: List<HisTaskVo>? = null
    // All bits start set; each recognised key clears its own bit, so a set bit among the low
    // twelve marks a field that never appeared in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields the field's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value moves the reader to the next key, so unknown fields are
          // ignored instead of failing the read.
          reader.skipValue()
        }
        0 -> {
          projectId = longAdapter.fromJson(reader)
          // The bit is cleared whatever was read, so an explicit JSON value replaces the default
          // even when it decodes to null.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          projectName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          lightContent = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          workspaceId = longAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          permitNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          addressVo = addressVoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          professionId = longAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          professionName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          skills = skillsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          hisTaskVo = hisTaskVoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          taskMatch = taskMatchAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          priceConstraints = priceConstraintsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Only when all twelve keys were seen does the mask equal 0xfffff000; JSON lacking only
    // taskMatch leaves 0x400 set, giving 0xfffff400 and the else branch.
    if (mask0 == 0xfffff000.toInt()) {
      return PublishProjectData(
        projectId = projectId,
        projectName = projectName,
        lightContent = lightContent,
        workspaceId = workspaceId,
        permitNumber = permitNumber,
        addressVo = addressVo,
        professionId = professionId,
        professionName = professionName,
        skills = skills,
        hisTaskVo = hisTaskVo,
        taskMatch = taskMatch,
        priceConstraints = priceConstraints
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          PublishProjectData::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
          ProjectAddress::class.java, Long::class.javaObjectType, String::class.java,
          List::class.java, HisTaskVo::class.java, Boolean::class.javaObjectType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // null fills the marker slot; values passed for masked fields are replaced by defaults, so
      // their nulls do not matter.
      return localConstructor.newInstance(
        projectId,
        projectName,
        lightContent,
        workspaceId,
        permitNumber,
        addressVo,
        professionId,
        professionName,
        skills,
        hisTaskVo,
        taskMatch,
        priceConstraints,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PublishProjectData?) {
    // The object itself may not be null here; callers needing JSON null go through nullSafe(), as
    // the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when its value is null; whether such nulls reach the output
    // depends on the JsonWriter's serializeNulls setting.
    writer.name("projectId")
    longAdapter.toJson(writer, value_.projectId)
    writer.name("projectName")
    stringAdapter.toJson(writer, value_.projectName)
    writer.name("lightContent")
    stringAdapter.toJson(writer, value_.lightContent)
    writer.name("workspaceId")
    longAdapter.toJson(writer, value_.workspaceId)
    writer.name("permitNumber")
    stringAdapter.toJson(writer, value_.permitNumber)
    writer.name("addressVo")
    addressVoAdapter.toJson(writer, value_.addressVo)
    writer.name("professionId")
    longAdapter.toJson(writer, value_.professionId)
    writer.name("professionName")
    stringAdapter.toJson(writer, value_.professionName)
    writer.name("skills")
    skillsAdapter.toJson(writer, value_.skills)
    writer.name("hisTaskVo")
    hisTaskVoAdapter.toJson(writer, value_.hisTaskVo)
    writer.name("taskMatch")
    taskMatchAdapter.toJson(writer, value_.taskMatch)
    writer.name("priceConstraints")
    priceConstraintsAdapter.toJson(writer, value_.priceConstraints)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PublishProjectData").append(')') }
}
