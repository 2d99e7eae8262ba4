/*
 * Reads and writes ApplicationGroupsData as a JSON object with one key, applicationGroups, holding
 * a list of Workbench. fromJson records in a one-bit mask whether that key appeared. When it did
 * not, fromJson calls the Kotlin defaults constructor through reflection and caches it in
 * constructorRef. toJson always writes the key.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ApplicationGroupsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplicationGroupsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("applicationGroups")

    /**
     * Built from a parameterized List type, so each element is read and written by Moshi's adapter
     * for Workbench.
     */
    private val nullableListOfWorkbenchAdapter: JsonAdapter<List<Workbench>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Workbench::class.java), emptySet(), "applicationGroups")

    @Volatile
    private var constructorRef: Constructor<ApplicationGroupsData>? = null

    /**
     * 43 is the exact length of the result: 21 prefix characters, 21 for the class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ApplicationGroupsData").append(')')
    }

    override fun fromJson(reader: JsonReader): ApplicationGroupsData {
        var applicationGroups: List<Workbench>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    applicationGroups = nullableListOfWorkbenchAdapter.fromJson(reader)
                    // Clearing bit 0 records that the key was present, even when its value was
                    // JSON null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key was seen, the object is built directly. If it was absent, mask0 stays -1 and
        // the defaults constructor applies the declared default, which is null. So a missing key
        // and a JSON null both give a null list.
        if (mask0 == 0xfffffffe.toInt()) {
            return ApplicationGroupsData(
                applicationGroups = applicationGroups
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApplicationGroupsData> = this.constructorRef ?:
                    ApplicationGroupsData::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }

            // Passes the list, the mask with bit 0 still set, and null for the marker parameter.
            return localConstructor.newInstance(
                applicationGroups,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApplicationGroupsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("applicationGroups")
        nullableListOfWorkbenchAdapter.toJson(writer, value_.applicationGroups)
        writer.endObject()
    }
}
