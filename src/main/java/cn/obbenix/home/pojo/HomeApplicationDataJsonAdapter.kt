/*
 * Reads and writes HomeApplicationData as a JSON object with the keys commonFunctions and
 * moreLinkUrl. The list goes through an adapter for a List of ApplicationItem and the URL through
 * a String adapter, both taken from the supplied Moshi instance. fromJson passes both values
 * straight to the constructor. toJson writes both keys in order and throws on a null value.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class HomeApplicationDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeApplicationData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("commonFunctions",
            "moreLinkUrl")

    private val nullableListOfApplicationItemAdapter: JsonAdapter<List<ApplicationItem>?> =
        moshi.adapter<List<ApplicationItem>?>(Types.newParameterizedType(List::class.java,
        ApplicationItem::class.java), emptySet(), "commonFunctions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "moreLinkUrl")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("HomeApplicationData").append(')')
    }

    override fun fromJson(reader: JsonReader): HomeApplicationData {
        var commonFunctions: List<ApplicationItem>? = null
        var moreLinkUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys (-1) are skipped along with their values, and a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> commonFunctions = nullableListOfApplicationItemAdapter.fromJson(reader)
                1 -> moreLinkUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the JSON leaves its local variable at null, so that field comes out
        // null without needing a defaults constructor.
        return HomeApplicationData(commonFunctions, moreLinkUrl)
    }

    override fun toJson(writer: JsonWriter, value_: HomeApplicationData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commonFunctions")
        nullableListOfApplicationItemAdapter.toJson(writer, value_.commonFunctions)
        writer.name("moreLinkUrl")
        nullableStringAdapter.toJson(writer, value_.moreLinkUrl)
        writer.endObject()
    }
}
