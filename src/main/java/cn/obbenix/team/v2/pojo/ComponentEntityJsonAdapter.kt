/*
 * Converts ComponentEntity to and from JSON with Moshi. fromJson requires icon and clears mask
 * bits as the defaulted title and url arrive. When both are present it calls the constructor
 * directly. Otherwise it calls the Kotlin defaults constructor by reflection, cached in
 * constructorRef, so absent fields get their declared defaults. toJson writes icon, title and url
 * in that order.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ComponentEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ComponentEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "icon")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<ComponentEntity>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ComponentEntity").append(')') }

  override fun fromJson(reader: JsonReader): ComponentEntity {
    // Boxed so a missing icon stays distinguishable from 0 and can be reported through
    // missingProperty after the loop.
    var icon: Int? = null
    var title: String? = null
    var url: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for icon fails here; an absent icon fails later when the constructor
          // arguments are built.
          icon = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          // Clears bit 1, the parameter position of title.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          url = nullableStringAdapter.fromJson(reader)
          // Clears bit 2, the parameter position of url.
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
    // 0xfffffff9 is -1 with bits 1 and 2 cleared; for example, JSON with only icon leaves mask0 at
    // -1 and goes through reflection, so title and url take their defaults.
    return if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ComponentEntity(
              icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
              title = title,
              url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ComponentEntity> = this.constructorRef ?:
          ComponentEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are icon, title and url, then mask0 and null for the marker parameter.
      localConstructor.newInstance(
          icon ?: throw Util.missingProperty("icon", "icon", reader),
          title,
          url,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ComponentEntity?) {
    if (value_ == null) {
      // Null is rejected here; callers wanting JSON null must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    intAdapter.toJson(writer, value_.icon)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
