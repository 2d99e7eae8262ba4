/*
 * Converts MainWorkType to and from a JSON object with optional "main" and "supporting" arrays of
 * RecommendWorkType, handing both arrays to one shared list adapter obtained from Moshi. Reading
 * records in a bit mask which keys appeared. It then calls the constructor directly, or, when a
 * key is absent, a reflective defaults constructor cached in constructorRef. Writing always emits
 * both names in a fixed order.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

@Suppress("unused")
internal class MainWorkTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MainWorkType>() {
  /**
   * The order of these names fixes the index that selectName returns and the bit each key clears
   * in mask0: "main" is bit 0 and "supporting" is bit 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("main", "supporting")

  private val nullableListOfRecommendWorkTypeAdapter: JsonAdapter<List<RecommendWorkType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecommendWorkType::class.java),
      emptySet(), "main")

  @Volatile
  private var constructorRef: Constructor<MainWorkType>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MainWorkType").append(')')
    }

  override fun fromJson(reader: JsonReader): MainWorkType {
    var main: List<RecommendWorkType>? = null
    var supporting: List<RecommendWorkType>? = null
    // Starts with every bit set. Each key that is read clears its bit, even when its value is JSON
    // null, so a set bit means the key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          main = nullableListOfRecommendWorkTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          supporting = nullableListOfRecommendWorkTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffffc only when both bits were cleared. For {"main":[]} the mask stays
    // 0xfffffffe, and the reflective path lets "supporting" take its declared default.
    return if (mask0 == 0xfffffffc.toInt()) {
      MainWorkType(
        main = main,
        supporting = supporting
      )
    } else {
      val localConstructor = constructorRef
      // Looks up the synthetic constructor that takes the two lists, the mask and a marker, once,
      // and reuses it. Two first calls racing may both look it up, and the last write is kept.
      val constructor = localConstructor ?: MainWorkType::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
        constructorRef = it
      }
      constructor.newInstance(main, supporting, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MainWorkType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("main")
    nullableListOfRecommendWorkTypeAdapter.toJson(writer, value_.main)
    writer.name("supporting")
    nullableListOfRecommendWorkTypeAdapter.toJson(writer, value_.supporting)
    writer.endObject()
  }
}
