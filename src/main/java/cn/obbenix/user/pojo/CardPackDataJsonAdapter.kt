/*
 * Reads and writes CardPackData as a JSON object with one key, cardPackMenu, and hands the nested
 * value to the CardPack adapter obtained from Moshi. fromJson records in a bit mask whether the
 * key appeared. It builds the object directly when the key was seen, or through the reflective
 * default-arguments constructor when it was missing. toJson writes the key on every call.
 */
package cn.obbenix.user.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CardPackDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardPackData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cardPackMenu")

    private val cardPackAdapter: JsonAdapter<CardPack> = moshi.adapter<CardPack>(CardPack::class.java, emptySet(), "cardPackMenu")

    @Volatile
    private var constructorRef: Constructor<CardPackData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CardPackData)"

    override fun fromJson(reader: JsonReader): CardPackData {
        // A mask with every bit set means every parameter still takes its default, and reading the
        // key clears bit 0. An explicit JSON null also clears it, so that null is passed as a
        // value, not as a default.
        var _mask0 = -1
        return reader.run {
            beginObject()
            var cardPack: CardPack? = null
            while (hasNext()) {
                // Unknown names give -1 and are skipped along with their values. A repeated
                // cardPackMenu key overwrites the earlier value.
                when (selectName(options)) {
                    0 -> {
                        cardPack = cardPackAdapter.fromJson(this)
                        _mask0 = _mask0 and 0xfffffffe.toInt()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            if (_mask0 == 0xfffffffe.toInt()) {
                CardPackData(
                        cardPackMenu = cardPack
                )
            } else {
                // Missing fields take their defaults through the synthetic constructor
                val localConstructor: Constructor<CardPackData> = constructorRef
                        ?: CardPackData::class.java.getDeclaredConstructor(CardPack::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            // Caching the constructor lets later objects with the key missing skip
                            // the reflective lookup.
                            constructorRef = it
                        }
                // In this branch the mask is still -1, so bit 0 tells the constructor to use the
                // default null for cardPackMenu. The last argument fills the marker slot.
                localConstructor.newInstance(cardPack, _mask0, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: CardPackData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("cardPackMenu")
            cardPackAdapter.toJson(this, value.cardPackMenu)
            endObject()
        }
    }
}
