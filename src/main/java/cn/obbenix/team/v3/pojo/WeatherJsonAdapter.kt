/*
 * Converts between JSON objects and Weather values through Moshi; both fields are nullable and
 * have defaults. fromJson clears bit 0 when it reads cityInfo and bit 1 when it reads res. It then
 * calls the constructor directly if both keys appeared. Otherwise it calls the cached synthetic
 * defaults constructor with the mask. toJson writes both keys back in the same order.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class WeatherJsonAdapter(moshi: Moshi) : JsonAdapter<Weather>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cityInfo", "res")

    private val nullableCityInfoAdapter: JsonAdapter<CityInfo?> = moshi.adapter(CityInfo::class.java,
            emptySet(), "cityInfo")

    private val nullableResAdapter: JsonAdapter<Res?> = moshi.adapter(Res::class.java, emptySet(),
            "res")

    @Volatile
    private var constructorRef: Constructor<Weather>? = null

    /**
     * 29 is 21 prefix characters, plus 7 for Weather, plus 1 closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Weather").append(')')
    }

    override fun fromJson(reader: JsonReader): Weather {
        var cityInfo: CityInfo? = null
        var res: Res? = null
        // -1 marks both defaults as pending until their keys are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cityInfo = nullableCityInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    res = nullableResAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 without bits 0 and 1. Example: a JSON object holding only res gives
        // 0xFFFFFFFE, so cityInfo takes Weather's null default through the reflective path.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are provided, evaluate the constructor directly.
            return Weather(
                    cityInfo = cityInfo,
                    res = res
            )
        }

        // Reflectively get the synthetic defaults constructor the first time this is called.
        val localConstructor: Constructor<Weather> = constructorRef ?:
                Weather::class.java.getDeclaredConstructor(CityInfo::class.java, Res::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Arguments are both fields, the mask, then null for the Util.DEFAULT_CONSTRUCTOR_MARKER slot.
        return localConstructor.newInstance(
                cityInfo,
                res,
                mask0,
                null
        )
    }

    /**
     * A null value throws. The nested objects are written by the CityInfo and Res adapters.
     */
    override fun toJson(writer: JsonWriter, value_: Weather?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cityInfo")
        nullableCityInfoAdapter.toJson(writer, value_.cityInfo)
        writer.name("res")
        nullableResAdapter.toJson(writer, value_.res)
        writer.endObject()
    }
}
