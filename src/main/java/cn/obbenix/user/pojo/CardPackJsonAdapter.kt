/*
 * Reads and writes CardPack as a JSON object with the keys menuName and menuUrl, using one String
 * adapter from Moshi for both. fromJson clears one mask bit for each key it reads. If both keys
 * were present, it calls the constructor directly. Otherwise it calls the default-arguments
 * constructor, and the bits still set pick the fields that keep their null defaults. toJson writes
 * both names on every call.
 */
package cn.obbenix.user.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CardPackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardPack>() {
    private val options: JsonReader.Options = JsonReader.Options.of("menuName", "menuUrl")

    /**
     * A single adapter serves both fields because both are String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "menuName")

    @Volatile
    private var constructorRef: Constructor<CardPack>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CardPack)"

    override fun fromJson(reader: JsonReader): CardPack {
        // Bit 0 tracks menuName and bit 1 tracks menuUrl, so reading both keys leaves 0xfffffffc.
        // A JSON null still counts as read.
        var _mask0 = -1
        return reader.run {
            beginObject()
            var menuName: String? = null
            var menuUrl: String? = null
            while (hasNext()) {
                // selectName gives the index of the key in options, or -1 for any other name. A
                // repeated key overwrites the earlier value.
                when (selectName(options)) {
                    0 -> {
                        menuName = stringAdapter.fromJson(this)
                        _mask0 = _mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                        menuUrl = stringAdapter.fromJson(this)
                        _mask0 = _mask0 and 0xfffffffd.toInt()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // For {"menuName":"a"}, only bit 0 is cleared, giving 0xfffffffe. That fails this
            // test, so the else branch runs, and bit 1 makes menuUrl take its default null.
            if (_mask0 == 0xfffffffc.toInt()) {
                CardPack(
                        menuName = menuName,
                        menuUrl = menuUrl
                )
            } else {
                // Missing fields take their defaults through the synthetic constructor
                val localConstructor: Constructor<CardPack> = constructorRef
                        ?: CardPack::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            // The lookup result is stored so that later objects with a missing key
                            // reuse it.
                            constructorRef = it
                        }
                // The arguments follow the constructor's parameter order: both fields, then the
                // mask, then null for the marker slot.
                localConstructor.newInstance(menuName, menuUrl, _mask0, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: CardPack?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null field values are handed to the string adapter as they are, with their names still
        // written.
        writer.run {
            beginObject()
            name("menuName")
            stringAdapter.toJson(this, value.menuName)
            name("menuUrl")
            stringAdapter.toJson(this, value.menuUrl)
            endObject()
        }
    }
}
