/*
 * Reads and writes RemoveHint as a JSON object with nine keys. Reading stores each value in a
 * local and clears a bit of mask0 for each defaulted parameter it sees. After the object closes,
 * it calls the primary constructor if all eight defaulted keys appeared. Otherwise it calls the
 * default-argument constructor, found once by reflection and cached, and passes the mask so that
 * absent keys take their declared defaults. Writing emits all nine keys in a fixed order.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoveHintJsonAdapter(moshi: Moshi) : JsonAdapter<RemoveHint>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "disable",
      "professions", "platTeamId", "projectWorkerId", "workerIdentityId", "workerName", "faceUrl",
      "phone")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "disable")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "professions")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "platTeamId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "workerName")

  @Volatile
  private var constructorRef: Constructor<RemoveHint>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RemoveHint").append(')')
  }

  override fun fromJson(reader: JsonReader): RemoveHint {
    var type: Int? = null
    var disable: Boolean? = null
    var professions: List<String>? = null
    var platTeamId: Long? = null
    var projectWorkerId: Long? = null
    var workerIdentityId: Long? = null
    var workerName: String? = null
    var faceUrl: String? = null
    var phone: String? = null
      // Bit n stands for constructor parameter n, and a bit still set when the constructor is
      // called makes that parameter take its default.
      var mask0 = -1
      reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            type = nullableIntAdapter.fromJson(reader)
            // A present key clears its bit even when its value is JSON null, so the null is kept
            // rather than replaced by the default.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        // disable has no default, so bit 1 is never cleared. A JSON null fails here, and an absent
        // key fails after the loop.
        1 -> disable = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("disable", "disable", reader)
        2 -> {
            professions = nullableListOfStringAdapter.fromJson(reader)
             mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            platTeamId = nullableLongAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            projectWorkerId = nullableLongAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 ->{
            workerIdentityId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 ->{
            workerName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
           faceUrl = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
           phone = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
      reader.endObject()
    // 0xfffffe02 is the starting value with bits 0 and 2 through 8 cleared, meaning all eight
    // defaulted keys were present. Only bit 1 and the bits above 8 remain set.
    if (mask0 == 0xfffffe02.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RemoveHint(
          type = type,
          disable = disable ?: throw Util.missingProperty("disable", "disable", reader),
          professions = professions,
          platTeamId = platTeamId,
          projectWorkerId = projectWorkerId,
          workerIdentityId = workerIdentityId,
          workerName = workerName,
          faceUrl = faceUrl,
          phone = phone
      )
    }
    // This path is reached when a defaulted key is absent. For input {"disable":true,"type":1}
    // only bit 0 is cleared, so professions gets an empty list and the other six defaulted fields
    // get null. The parameter list matches RemoveHint's nine fields, followed by the int mask and
    // the marker type.
    val localConstructor: Constructor<RemoveHint> = this.constructorRef ?:
        RemoveHint::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
        java.lang.Boolean.TYPE, List::class.java, java.lang.Long::class.java,
        java.lang.Long::class.java, java.lang.Long::class.java, String::class.java, String::class.java,
        String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // The final null fills the marker slot. disable is checked here too, so a missing disable
    // still fails with missingProperty.
    return localConstructor.newInstance(
         type,
        disable ?: throw Util.missingProperty("disable", "disable", reader),
         professions,
        platTeamId,
        projectWorkerId,
        workerIdentityId,
        workerName,
        faceUrl,
        phone,
         mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoveHint?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
      writer.beginObject()
      writer.name("type")
      nullableIntAdapter.toJson(writer, value_.type)

      writer.name("disable")
      booleanAdapter.toJson(writer, value_.disable)

      writer.name("professions")
      nullableListOfStringAdapter.toJson(writer, value_.professions)

      writer.name("platTeamId")
      nullableLongAdapter.toJson(writer, value_.platTeamId)

      writer.name("projectWorkerId")
      nullableLongAdapter.toJson(writer, value_.projectWorkerId)

      writer.name("workerIdentityId")
      nullableLongAdapter.toJson(writer, value_.workerIdentityId)

      writer.name("workerName")
      nullableStringAdapter.toJson(writer, value_.workerName)

      writer.name("faceUrl")
      nullableStringAdapter.toJson(writer, value_.faceUrl)

      writer.name("phone")
      nullableStringAdapter.toJson(writer, value_.phone)

      writer.endObject()
  }
}
