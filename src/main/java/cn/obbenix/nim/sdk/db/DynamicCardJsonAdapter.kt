/*
 * Converts DynamicCard to and from JSON with Moshi, reading and writing the 18 keys listed in
 * options. Adapters for each field type are looked up once from the Moshi instance at
 * construction, and both directions reuse them. fromJson records which keys it saw in a bitmask.
 * When every key was present it calls the DynamicCard constructor directly. Otherwise it calls the
 * defaults constructor, found by reflection and cached in constructorRef, so absent keys take
 * their declared defaults. toJson writes every field in one fixed order.
 */
package cn.obbenix.nim.sdk.db

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

@Suppress("UnusedImport", "RemoveRedundantQualifierName", "unused", "LocalVariableName", "PropertyName", "MemberVisibilityCanBePrivate", "SpellCheckingInspection")
class DynamicCardJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicCard>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson. Moving a key would route its value into the wrong variable and clear the wrong
     * mask bit.
     */
    private val options = JsonReader.Options.of("nimMessageId", "imAccount", "bizMessageId", "dataVersion",
            "identityCode", "bizCode", "templateCode", "cardBannerUrl", "cardTitle", "cardContent", "stateImage",
            "subtitles", "cardDetailButton", "cardExtension", "cardButtons", "cardElements", "updateTime",
            "cardStyleCode")

    /**
     * One adapter serves all 12 String fields, in both fromJson and toJson.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "nimMessageId")

    /**
     * Types.newParameterizedType builds List<SubTitle>, so Moshi resolves an adapter for the
     * element type rather than for a raw List.
     */
    private val subtitlesAdapter = moshi.adapter<List<SubTitle>>(Types.newParameterizedType(List::class.java,
            SubTitle::class.java), emptySet(), "subtitles")

    private val cardDetailButtonAdapter = moshi.adapter<CardButton>(CardButton::class.java, emptySet(),
            "cardDetailButton")

    private val cardExtensionAdapter = moshi.adapter<List<CardExtension>>(Types.newParameterizedType(List::class.java,
            CardExtension::class.java), emptySet(), "cardExtension")

    private val cardButtonsAdapter = moshi.adapter<List<CardButton>>(Types.newParameterizedType(List::class.java,
            CardButton::class.java), emptySet(), "cardButtons")

    private val cardElementsAdapter = moshi.adapter<List<CardElement>>(Types.newParameterizedType(List::class.java,
            CardElement::class.java), emptySet(), "cardElements")

    /**
     * javaObjectType requests the boxed java.lang.Long adapter rather than the primitive long one,
     * so updateTime can be read and written as null.
     */
    private val updateTimeAdapter = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "updateTime")

    @Volatile
    private var constructorRef: Constructor<DynamicCard>? = null
    /**
     * Capacity 33 is exact: 21 chars for "GeneratedJsonAdapter(", 11 for "DynamicCard" and 1 for
     * ")".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("DynamicCard").append(')')
    }

    override fun fromJson(reader: JsonReader): DynamicCard {
        // Each local stays null until its key is read; if a key appears twice, the later value
        // wins.
        var nimMessageId: String? = null
        var imAccount: String? = null
        var bizMessageId: String? = null
        var dataVersion: String? = null
        var identityCode: String? = null
        var bizCode: String? = null
        var templateCode: String? = null
        var cardBannerUrl: String? = null
        var cardTitle: String? = null
        var cardContent: String? = null
        var stateImage: String? = null
        var subtitles: List<SubTitle>? = null
        var cardDetailButton: CardButton? = null
        var cardExtension: List<CardExtension>? = null
        var cardButtons: List<CardButton>? = null
        var cardElements: List<CardElement>? = null
        var updateTime: Long? = null
        var cardStyleCode: String? = null
        // Bits 0 to 17 start set, and reading a key clears that key's bit, so a bit still set
        // marks an absent key. With all 18 keys read, mask0 is 0xfffc0000, with only bits 18 to 31
        // left. If only cardTitle (bit 8) is missing, mask0 is 0xfffc0100 and the defaults
        // constructor runs. A key present with a JSON null still clears its bit, so that field
        // gets null, not its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options for a known key and -1 otherwise, and
            // it consumes the name only on a match.
            when (reader.selectName(options)) {
                0 -> {
                    nimMessageId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    imAccount = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    bizMessageId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    dataVersion = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    identityCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    bizCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    templateCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    cardBannerUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    cardTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    cardContent = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    stateImage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    subtitles = subtitlesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    cardDetailButton = cardDetailButtonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    cardExtension = cardExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    cardButtons = cardButtonsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    cardElements = cardElementsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    updateTime = updateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    cardStyleCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the unknown key's value, so the next hasNext sees the
                    // following key.
                    reader.skipValue()
                }
            }
        }
        // endObject requires the closing brace, so the whole object is consumed before a
        // DynamicCard is built.
        reader.endObject()
        // Every one of the 18 fields was present, so no defaults are needed.
        if (mask0 == 0xfffc0000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return DynamicCard(
                nimMessageId = nimMessageId,
                imAccount = imAccount,
                bizMessageId = bizMessageId,
                dataVersion = dataVersion,
                identityCode = identityCode,
                bizCode = bizCode,
                templateCode = templateCode,
                cardBannerUrl = cardBannerUrl,
                cardTitle = cardTitle,
                cardContent = cardContent,
                stateImage = stateImage,
                subtitles = subtitles,
                cardDetailButton = cardDetailButton,
                cardExtension = cardExtension,
                cardButtons = cardButtons,
                cardElements = cardElements,
                updateTime = updateTime,
                cardStyleCode = cardStyleCode
            )
        } else {
            // The parameter types list DynamicCard's 18 constructor parameters in declaration
            // order, then an Int mask and the marker type. Kotlin emits this constructor for
            // classes with default values. If the order or a type does not match,
            // getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DynamicCard> = this.constructorRef ?:
            DynamicCard::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            List::class.java, CardButton::class.java, List::class.java, List::class.java,
                            List::class.java, Long::class.javaObjectType, String::class.java, Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Passes the 18 field values, then mask0, so that each bit still set makes the
            // constructor use that parameter's default, and finally null for the marker slot.
            return localConstructor.newInstance(
                nimMessageId,
                imAccount,
                bizMessageId,
                dataVersion,
                identityCode,
                bizCode,
                templateCode,
                cardBannerUrl,
                cardTitle,
                cardContent,
                stateImage,
                subtitles,
                cardDetailButton,
                cardExtension,
                cardButtons,
                cardElements,
                updateTime,
                cardStyleCode,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DynamicCard?) {
        // A null card is rejected before beginObject, so nothing is written to the writer for it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each null field is written as its name followed by a null value. Whether those pairs
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("nimMessageId")
        stringAdapter.toJson(writer, value_.nimMessageId)
        writer.name("imAccount")
        stringAdapter.toJson(writer, value_.imAccount)
        writer.name("bizMessageId")
        stringAdapter.toJson(writer, value_.bizMessageId)
        writer.name("dataVersion")
        stringAdapter.toJson(writer, value_.dataVersion)
        writer.name("identityCode")
        stringAdapter.toJson(writer, value_.identityCode)
        writer.name("bizCode")
        stringAdapter.toJson(writer, value_.bizCode)
        writer.name("templateCode")
        stringAdapter.toJson(writer, value_.templateCode)
        writer.name("cardBannerUrl")
        stringAdapter.toJson(writer, value_.cardBannerUrl)
        writer.name("cardTitle")
        stringAdapter.toJson(writer, value_.cardTitle)
        writer.name("cardContent")
        stringAdapter.toJson(writer, value_.cardContent)
        writer.name("stateImage")
        stringAdapter.toJson(writer, value_.stateImage)
        writer.name("subtitles")
        subtitlesAdapter.toJson(writer, value_.subtitles)
        writer.name("cardDetailButton")
        cardDetailButtonAdapter.toJson(writer, value_.cardDetailButton)
        writer.name("cardExtension")
        cardExtensionAdapter.toJson(writer, value_.cardExtension)
        writer.name("cardButtons")
        cardButtonsAdapter.toJson(writer, value_.cardButtons)
        writer.name("cardElements")
        cardElementsAdapter.toJson(writer, value_.cardElements)
        writer.name("updateTime")
        // The boxed Long adapter writes a null updateTime as a null value instead of failing.
        updateTimeAdapter.toJson(writer, value_.updateTime)
        writer.name("cardStyleCode")
        stringAdapter.toJson(writer, value_.cardStyleCode)
        writer.endObject()
    }
}
