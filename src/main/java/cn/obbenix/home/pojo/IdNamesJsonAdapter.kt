/*
 * Converts IdNames to and from a JSON object with "id" and "name" keys. fromJson sets a bit mask
 * as each key is read. If both keys were present, it calls the primary constructor. Otherwise it
 * reflectively calls the default-arguments constructor with that mask, so any missing property
 * takes its declared default. That reflected constructor is looked up once and kept in
 * constructorRef.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class IdNamesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdNames>() {
  /**
   * Option indices 0 and 1 match the `when` branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<IdNames>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("IdNames").append(')')
  }

  override fun fromJson(reader: JsonReader): IdNames {
    var id: Long? = null
    var name: String? = null
    // The mask starts with all bits set. Reading "id" clears bit 0 and reading "name" clears bit
    // 1. If only "name" appears, the mask ends as 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are discarded together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // This equality holds only when both bits were cleared, meaning every property was supplied.
    if (mask0 == 0xfffffffc.toInt()) {
      return IdNames(
          id = id,
          name = name
      )
    }
    val localConstructor: Constructor<IdNames>? = constructorRef
    return if (localConstructor == null) {
      // The parameter types are the two properties, an int mask and the marker type, which pick
      // out the defaults-filling constructor. The marker argument itself is passed as null.
      val constructor = IdNames::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      // Concurrent first calls may each look up the constructor, and later calls reuse whichever
      // stored value they see.
      constructorRef = constructor
      constructor.newInstance(
          id,
          name,
          mask0,
          null)
    } else {
      localConstructor.newInstance(
          id,
          name,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: IdNames?) {
    if (value_ == null) {
      // A null IdNames is rejected here, and nullSafe() is the way to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
