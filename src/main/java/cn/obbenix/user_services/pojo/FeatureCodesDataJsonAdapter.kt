/*
 * Reads and writes FeatureCodesData, whose single field has a default. Reading tracks with a bit
 * mask whether featureCodes appeared; if it did, the constructor is called directly, otherwise a
 * cached reflective constructor lets Kotlin apply the default.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER

class FeatureCodesDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureCodesData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("featureCodes")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "featureCodes")

  @Volatile
  private var constructorRef: Constructor<FeatureCodesData>? = null

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("FeatureCodesData").append(')')
  }

  override fun fromJson(reader: JsonReader): FeatureCodesData {
    var featureCodes: List<String>? = null
    // Bit 0 set means featureCodes was not seen and must take its default; -1 starts with every
    // bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // No null check: the field is nullable, so an explicit null is stored and still clears
          // the bit.
          featureCodes = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 0 cleared is 0xfffffffe; for {"featureCodes":null} this matches and the direct
    // call passes null, while {} leaves -1 and takes the reflective path.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FeatureCodesData(
          featureCodes = featureCodes
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<FeatureCodesData> = this.constructorRef ?:
          FeatureCodesData::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also {
          // Cached so later reads skip the lookup; concurrent first calls may each perform it.
          this.constructorRef = it
      }
      localConstructor.newInstance(
          featureCodes,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeatureCodesData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("featureCodes")
    nullableListOfStringAdapter.toJson(writer, value_.featureCodes)
    writer.endObject()
  }
}
