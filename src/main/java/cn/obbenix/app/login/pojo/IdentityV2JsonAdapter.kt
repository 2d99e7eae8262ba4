/*
 * Converts IdentityV2 to and from JSON with Moshi, handing the lists and the id to nested
 * adapters. fromJson records in a bit mask which of the three keys appeared. When all three are
 * present it calls the constructor directly. Otherwise it uses Kotlin's default-argument
 * constructor, found by reflection and cached, so the missing fields take their declared defaults.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class IdentityV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityV2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("entInfos", "teamInfos",
      "entIdentityId")

  private val nullableListOfIdentityInfoAdapter: JsonAdapter<List<IdentityInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IdentityInfo::class.java), emptySet(),
      "entInfos")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "entIdentityId")

  @Volatile
  private var constructorRef: Constructor<IdentityV2>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("IdentityV2").append(')')
    }

  override fun fromJson(reader: JsonReader): IdentityV2 {
    var entInfos: List<IdentityInfo>? = null
    var teamInfos: List<IdentityInfo>? = null
    var entIdentityId: Long? = null
    // All bits start set. Reading entInfos, teamInfos or entIdentityId clears bit 0, 1 or 2
    // respectively, and a bit left set means that field uses its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          entInfos = nullableListOfIdentityInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          teamInfos = nullableListOfIdentityInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          entIdentityId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // If all three keys were seen, the mask is 0xfffffff8. With only entInfos present the mask is
    // 0xfffffffe, so teamInfos defaults to null and entIdentityId to 0. An explicit JSON null for
    // the id stays null.
    if (mask0 == 0xfffffff8.toInt()) {
      return IdentityV2(
        entInfos = entInfos,
        teamInfos = teamInfos,
        entIdentityId = entIdentityId
      )
    }
    // The constructor is looked up once and then reused. Its signature adds the Int mask and a
    // marker parameter after the three fields.
    val localConstructor: Constructor<IdentityV2> = this.constructorRef ?:
        IdentityV2::class.java.getDeclaredConstructor(List::class.java, List::class.java,
        Long::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return localConstructor.newInstance(
      entInfos,
      teamInfos,
      entIdentityId,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentityV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The three names are always written in this order.
    writer.beginObject()
    writer.name("entInfos")
    nullableListOfIdentityInfoAdapter.toJson(writer, value_.entInfos)
    writer.name("teamInfos")
    nullableListOfIdentityInfoAdapter.toJson(writer, value_.teamInfos)
    writer.name("entIdentityId")
    nullableLongAdapter.toJson(writer, value_.entIdentityId)
    writer.endObject()
  }
}
