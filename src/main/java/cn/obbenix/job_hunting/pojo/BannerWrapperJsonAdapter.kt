/*
 * Converts BannerWrapper objects to and from JSON objects with the keys position, common and
 * bannerConfigurations, handing each value to a Moshi adapter fetched once in the constructor.
 * fromJson reads keys in any order and records in a bitmask whether bannerConfigurations appeared.
 * It then calls the normal constructor when that key was read. When it was not, it uses a
 * reflectively found constructor that takes the mask, so the missing parameter keeps its default.
 * toJson always names all three keys in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<BannerWrapper>() {

    @Volatile
    private var constructorRef: Constructor<BannerWrapper>? = null

    /**
     * The option indexes 0, 1 and 2 match the branches in fromJson, so reordering these names
     * changes which branch each key takes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("position", "common", "bannerConfigurations")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "position")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "common")
    private val nullableListOfBannerAdapter: JsonAdapter<List<Banner>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Banner::class.java), emptySet(),
        "bannerConfigurations")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BannerWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): BannerWrapper {
        var position: Int? = null
        var common: String? = null
        var bannerConfigurations: List<Banner>? = null

        reader.beginObject()

        // A cleared bit marks a supplied parameter that has a default; bit 2 stands for
        // bannerConfigurations, the third constructor parameter.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // position
                    position = intAdapter.fromJson(reader)
                    // A JSON null for position is rejected here, because the property is a
                    // non-null Int.
                    if (position == null) {
                        throw Util.unexpectedNull("position", "position", reader)
                    }
                }
                1 -> {
                    // common
                    common = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // bannerConfigurations
                    bannerConfigurations = nullableListOfBannerAdapter.fromJson(reader)
                    // Clearing bit 2 turns -1 into 0xfffffffb, the value tested after the loop.
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so parsing continues.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"position":1} leaves mask0 at -1, so the else branch passes -1 and the
        // constructor supplies the default for bannerConfigurations. An absent common is never
        // marked in the mask and stays null.
        return if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            BannerWrapper(
                position = position ?: throw Util.missingProperty("position", "position",
                    reader),
                common = common,
                bannerConfigurations = bannerConfigurations
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor  
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            val localConstructor: Constructor<BannerWrapper> = this.constructorRef ?:
                BannerWrapper::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A missing position throws before the reflective call is made.
            localConstructor.newInstance(
                position ?: throw Util.missingProperty("position", "position", reader),
                common,
                bannerConfigurations,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BannerWrapper?) {
        // Null is refused; callers who need null output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("position")
        intAdapter.toJson(writer, value.position)

        writer.name("common")
        nullableStringAdapter.toJson(writer, value.common)

        writer.name("bannerConfigurations")
        nullableListOfBannerAdapter.toJson(writer, value.bannerConfigurations)

        writer.endObject()
    }
}
