/*
 * Reads and writes TeamCateGory as a JSON object with the keys "id", "name" and "code". While
 * reading, fromJson clears one bit of a mask for each key it sees. If all three keys were seen, it
 * calls the normal constructor. Otherwise it calls the default-argument constructor reflectively
 * and passes the mask, so unseen fields take their declared defaults. toJson writes all three
 * keys, nulls included.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER

/**
 * JsonAdapter for [TeamCateGory].
 */
public class TeamCateGoryJsonAdapter(moshi: Moshi) : JsonAdapter<TeamCateGory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<TeamCateGory>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TeamCateGory").append(')') }

  public override fun fromJson(reader: JsonReader): TeamCateGory {
    var id: Long? = null
    var name: String? = null
    var code: String? = null
    // Starts with every bit set; a set bit means that parameter was not supplied and should use
    // its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0 to 2 are all cleared, meaning every key appeared, so no defaults are needed.
    if (mask0 == 0xfffffff8.toInt()) {
      return TeamCateGory(
          id = id,
          name = name,
          code = code
      )
    }
    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<TeamCateGory> =
        constructorRef ?: TeamCateGory::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Example: input {"name":"x"} leaves mask0 as 0xfffffffd, so id and code take their defaults;
    // the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        id,
        name,
        code,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TeamCateGory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
