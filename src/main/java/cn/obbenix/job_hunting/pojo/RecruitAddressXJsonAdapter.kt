/*
 * Converts RecruitAddressX to and from JSON objects for Moshi. The four value adapters are fetched
 * from the Moshi instance once, in the constructor, and both directions reuse them. fromJson
 * matches each key against a fixed name table by index, decodes the value with the adapter for its
 * type into a local variable, and builds the data class after the object closes. toJson writes all
 * eleven properties back out in the same fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecruitAddressXJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecruitAddressX>() {
    /**
     * The position of each name here is the index that fromJson's when branches test, so
     * reordering this list without renumbering those branches would send values to the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addressId", "city", "cityCode",
        "district", "districtCode", "fullName", "lat", "lng", "province", "provinceCode", "shortName")

    /**
     * The boxed Long type gives an adapter that can return null for a JSON null; the final
     * argument is only the property name passed to Moshi with the request.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "addressId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "city")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "lat")

    /**
     * Unlike nullableStringAdapter, this is typed as non-null, so a JSON null for shortName comes
     * back as null and is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "shortName")


    /**
     * Absent nullable keys stay null. If a key appears twice, the later value overwrites the
     * earlier one, because each match simply reassigns its local variable.
     */
    override fun fromJson(reader: JsonReader): RecruitAddressX {
        var addressId: Long? = null
        var city: String? = null
        var cityCode: String? = null
        var district: String? = null
        var districtCode: String? = null
        var fullName: String? = null
        var lat: Double? = null
        var lng: Double? = null
        var province: String? = null
        var provinceCode: String? = null
        var shortName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not in that
            // list.
            when (reader.selectName(options)) {
                0 -> addressId = nullableLongAdapter.fromJson(reader)
                1 -> city = nullableStringAdapter.fromJson(reader)
                2 -> cityCode = nullableStringAdapter.fromJson(reader)
                3 -> district = nullableStringAdapter.fromJson(reader)
                4 -> districtCode = nullableStringAdapter.fromJson(reader)
                5 -> fullName = nullableStringAdapter.fromJson(reader)
                6 -> lat = nullableDoubleAdapter.fromJson(reader)
                7 -> lng = nullableDoubleAdapter.fromJson(reader)
                8 -> province = nullableStringAdapter.fromJson(reader)
                9 -> provinceCode = nullableStringAdapter.fromJson(reader)
                // A shortName that is present but explicitly null fails here at once with
                // unexpectedNull, before the rest of the object is read.
                10 -> shortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName",
                    "shortName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A shortName key that never appeared is caught only here, with missingProperty. So a
        // missing shortName and a null shortName raise different errors.
        return RecruitAddressX(
            addressId = addressId,
            city = city,
            cityCode = cityCode,
            district = district,
            districtCode = districtCode,
            fullName = fullName,
            lat = lat,
            lng = lng,
            province = province,
            provinceCode = provinceCode,
            shortName = shortName ?: throw Util.missingProperty("shortName", "shortName", reader)
        )
    }

    /**
     * Whether the null-valued properties actually appear in the output depends on the writer's
     * serializeNulls setting, not on this method.
     */
    override fun toJson(writer: JsonWriter, value_: RecruitAddressX?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addressId")
        nullableLongAdapter.toJson(writer, value_.addressId)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("cityCode")
        nullableStringAdapter.toJson(writer, value_.cityCode)
        writer.name("district")
        nullableStringAdapter.toJson(writer, value_.district)
        writer.name("districtCode")
        nullableStringAdapter.toJson(writer, value_.districtCode)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("lat")
        nullableDoubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        nullableDoubleAdapter.toJson(writer, value_.lng)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.name("provinceCode")
        nullableStringAdapter.toJson(writer, value_.provinceCode)
        writer.name("shortName")
        stringAdapter.toJson(writer, value_.shortName)
        writer.endObject()
    }

    /**
     * A capacity of 37 is the exact length of the result: "GeneratedJsonAdapter(" has 21
     * characters, "RecruitAddressX" has 15 and ")" has 1.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RecruitAddressX").append(')')
    }
}
