/*
 * Reads and writes PendingModelV3Data as JSON with Moshi, delegating the buttons list to an
 * adapter for ArrayList of ButtonsData. fromJson records in a one-bit mask whether the buttons key
 * appeared, and the mask decides between the plain constructor and a cached defaults constructor.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.ArrayList

class PendingModelV3DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PendingModelV3Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("buttons")

    private val nullableArrayListOfButtonsDataAdapter: JsonAdapter<ArrayList<ButtonsData>?> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java, ButtonsData::class.java), emptySet(), "buttons")

    @Volatile
    private var constructorRef: Constructor<PendingModelV3Data>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"PendingModelV3Data"})"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PendingModelV3Data {
        var result: PendingModelV3Data? = null
        reader.beginObject()
        // Bit 0 is cleared when buttons is read; if it is still set, the defaults constructor uses
        // its null default.
        var mask0 = -1
        var buttons: ArrayList<ButtonsData>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    buttons = nullableArrayListOfButtonsDataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // Only -1 with bit 0 cleared gives -2, so this branch means buttons was present, even if
        // its value was null.
        result = if (mask0 == -2) {
            PendingModelV3Data(buttons = buttons)
        } else {
            // The constructor is looked up once and cached in the volatile field for later objects
            // that lack buttons.
            val localConstructor = constructorRef ?:
                PendingModelV3Data::class.java.getDeclaredConstructor(
                    ArrayList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            localConstructor.newInstance(buttons, mask0, null)
        }
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PendingModelV3Data?) {
        if (value == null) {
            // Writing a null root is refused; wrap the adapter with nullSafe to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buttons")
        nullableArrayListOfButtonsDataAdapter.toJson(writer, value.buttons)
        writer.endObject()
    }
}
