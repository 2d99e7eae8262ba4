package cn.obbenix.team.v3.pojo

import com.squareup.moshi.h
import com.squareup.moshi.m
import com.squareup.moshi.s_2
import com.squareup.moshi.v_2
import java.lang.reflect.Constructor
import rk.c_2

class WeatherJsonAdapter(moshi: v_2) : h<Weather>() {
    private val options: m.a_2 = m.a_2.a("cityInfo", "res")

    private val nullableCityInfoAdapter: h<CityInfo?> = moshi.f(CityInfo::class.java,
            emptySet(), "cityInfo")

    private val nullableResAdapter: h<Res?> = moshi.f(Res::class.java, emptySet(),
            "res")

    @Volatile
    private var constructorRef: Constructor<Weather>? = null

    /**
     * 29 = 21 for the prefix + 7 for "Weather" + 1 for ')'.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Weather").append(')')
    }

    override fun fromJson(reader: m): Weather {
        var cityInfo: CityInfo? = null
        var res: Res? = null
        // Bit 0x1 tracks cityInfo and 0x2 tracks res. A bit left set means that name was absent.
        var mask0 = -1
        reader.b()
        while (reader.g()) {
            when (reader.I(options)) {
                -1 -> {
                    reader.O()
                    reader.P()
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
        reader.d()
        // 0xFFFFFFFC means both names were read, even as JSON null. An empty object leaves mask at
        // -1, and the reflective call lets both defaults apply.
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
                        Integer.TYPE, c_2.c).also { constructorRef = it }
        // Arguments are both fields, the mask, then null for the c_2.c slot.
        return localConstructor.newInstance(
                cityInfo,
                res,
                mask0,
                null
        )
    }

    /**
     * A null value throws. Otherwise both keys are always written, null fields included.
     */
    override fun toJson(writer: s_2, value_: Weather?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("cityInfo")
        nullableCityInfoAdapter.toJson(writer, value_.cityInfo)
        writer.j("res")
        nullableResAdapter.toJson(writer, value_.res)
        writer.e()
    }
}
