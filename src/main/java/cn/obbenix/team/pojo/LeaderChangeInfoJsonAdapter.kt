/*
 * Converts LeaderChangeInfo to and from a JSON object with Moshi. fromJson matches each key
 * against a fixed name table, reads its value with a shared String or User adapter, and clears one
 * mask bit per key seen; unknown keys are skipped. When every key appeared it calls the primary
 * constructor; otherwise it calls a defaults constructor, found by reflection once and cached,
 * which fills the absent fields from the class defaults. toJson hands all five properties to the
 * writer in table order.
 */
package cn.obbenix.team.pojo

import cn.obbenix.user_services.pojo.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LeaderChangeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LeaderChangeInfo>() {
  /**
   * Key order sets the index selectName returns, so it must match the 0 to 4 branches and the mask
   * bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entLogo", "entName",
      "projectName", "oldLeader", "newLeader")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "entLogo")

  private val nullableUserAdapter: JsonAdapter<User?> =
      moshi.adapter<User?>(User::class.java, emptySet(), "oldLeader")

  /**
   * Looked up on first need; volatile so another thread sees either null or a complete reference,
   * and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LeaderChangeInfo>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LeaderChangeInfo").append(')') }

  public override fun fromJson(reader: JsonReader): LeaderChangeInfo {
    var entLogo: String? = null
    var entName: String? = null
    var projectName: String? = null
    var oldLeader: User? = null
    var newLeader: User? = null
    // Starts as all ones; bit n is cleared once key n is read, even when its value is JSON null,
    // so an explicit null replaces the default instead of falling back to it.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // entLogo
          entLogo = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          // entName
          entName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          // projectName
          projectName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          // oldLeader
          oldLeader = nullableUserAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          // newLeader
          newLeader = nullableUserAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals ~0x1f only when bits 0 to 4 are all clear. Example: JSON without entName leaves bit 1
    // (0x2) set, so the mask differs and the defaults constructor supplies entName.
    if (mask == 0x1f.inv()) {
      return LeaderChangeInfo(
        entLogo = entLogo,
        entName = entName,
        projectName = projectName,
        oldLeader = oldLeader,
        newLeader = newLeader
      )
    } else {
      @Suppress("UNCHECKED_CAST") var localConstructor = constructorRef
      if (localConstructor == null) {
          // Kotlin's defaults constructor takes the five properties, then an int whose set bits
          // select defaults, then a marker argument that is passed as null below.
          localConstructor = LeaderChangeInfo::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, User::class.java, User::class.java,
              Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
          constructorRef = localConstructor
      }
      return localConstructor.newInstance(
        entLogo,
        entName,
        projectName,
        oldLeader,
        newLeader,
        mask,
        null
      )
    }
  }

  /**
   * A null value must be wrapped with nullSafe(); whether null-valued properties appear as keys
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: LeaderChangeInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entLogo")
    nullableStringAdapter.toJson(writer, value_.entLogo)
    writer.name("entName")
    nullableStringAdapter.toJson(writer, value_.entName)
    writer.name("projectName")
    nullableStringAdapter.toJson(writer, value_.projectName)
    writer.name("oldLeader")
    nullableUserAdapter.toJson(writer, value_.oldLeader)
    writer.name("newLeader")
    nullableUserAdapter.toJson(writer, value_.newLeader)
    writer.endObject()
  }
}
