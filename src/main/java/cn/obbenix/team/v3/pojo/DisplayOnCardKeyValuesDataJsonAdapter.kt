/*
 * Reads and writes DisplayOnCardKeyValuesData as a JSON object with six named properties, each
 * handled by a nullable child adapter fetched from Moshi once, at construction. fromJson stores
 * each recognized property in a local and records in a bit mask which ones appeared. It then calls
 * the primary constructor directly, or calls a cached reflective constructor that fills in
 * defaults when any property was absent. toJson writes the six properties back in a fixed order.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class DisplayOnCardKeyValuesDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DisplayOnCardKeyValuesData>() {
    /**
     * selectName returns a name's index in this list, so this order must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentType", "key", "value",
            "displayOnCard", "cardUrlOpenStrategy", "personInfo")

    /**
     * This one String adapter serves all four string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "contentType")


    /**
     * Boolean's object type is requested so that a JSON null can come back as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "displayOnCard")


    private val nullablePendingPersonInfoDataAdapter: JsonAdapter<PendingPersonInfoData?> =
            moshi.adapter<PendingPersonInfoData?>(PendingPersonInfoData::class.java, emptySet(),
                    "personInfo")


    /**
     * Filled by the first fromJson call that needs defaults; it is volatile so other threads see
     * it, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DisplayOnCardKeyValuesData>? = null

    /**
     * Capacity 48 is the exact length of the result: a 21-character prefix, the 26-character class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("DisplayOnCardKeyValuesData").append(')')
    }


    override
    fun fromJson(reader: JsonReader): DisplayOnCardKeyValuesData {
        var contentType: String? = null
        var key: String? = null
        var value: String? = null
        var displayOnCard: Boolean? = null
        var cardUrlOpenStrategy: String? = null
        var personInfo: PendingPersonInfoData? = null
        // Starts with all bits set. Each property that is read clears its own bit, from bit 0 for
        // contentType to bit 5 for personInfo, even when its JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    contentType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }

                1 -> {
                     key = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }

                2 -> {
                     value = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }

                3 -> {
                    displayOnCard = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }

                4 -> {
                    cardUrlOpenStrategy = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0010.inv()
                }

                5 -> {
                    personInfo = this.nullablePendingPersonInfoDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0020.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six properties were present, so no defaults are needed.
        if (mask0 == -64) {
            // -1 with bits 0 to 5 cleared is -64 (0xFFFFFFC0).
            @Suppress("UNCHECKED_CAST")
            return DisplayOnCardKeyValuesData(
                    contentType = contentType,
                    key = key,
                    value = value,
                    displayOnCard = displayOnCard,
                    cardUrlOpenStrategy = cardUrlOpenStrategy,
                    personInfo = personInfo
            )
        } else {
            // Example: JSON with only key and value gives mask0 = -1 with bits 1 and 2 cleared =
            // -7. The bits still set tell this mask-taking constructor which parameters take their
            // declared defaults. The lookup runs once, and the result is kept in constructorRef.
            val localConstructor: Constructor<DisplayOnCardKeyValuesData> =
                    this.constructorRef ?:
                            DisplayOnCardKeyValuesData::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Boolean::class.javaObjectType,
                            String::class.java, PendingPersonInfoData::class.java,
                            Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
                            ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                            contentType,
                            key,
                            value,
                            displayOnCard,
                            cardUrlOpenStrategy,
                            personInfo,
                            mask0,
                            null
            )
        }
    }


    override
    fun toJson(writer: JsonWriter, value_: DisplayOnCardKeyValuesData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order, and null properties are passed on as JSON null;
        // whether those names are kept depends on the writer's null-serialization setting.
        writer.beginObject()
        writer.name("contentType")
        this.nullableStringAdapter.toJson(writer, value_.contentType)

        writer.name("key")
        this.nullableStringAdapter.toJson(writer, value_.key)

        writer.name("value")
        this.nullableStringAdapter.toJson(writer, value_.value)

        writer.name("displayOnCard")
        this.nullableBooleanAdapter.toJson(writer, value_.displayOnCard)

        writer.name("cardUrlOpenStrategy")
        this.nullableStringAdapter.toJson(writer, value_.cardUrlOpenStrategy)

        writer.name("personInfo")
        this.nullablePendingPersonInfoDataAdapter.toJson(writer, value_.personInfo)

        writer.endObject()
    }
}
