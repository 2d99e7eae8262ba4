/*
 * Converts BoardTipData to and from a JSON object with "name" and "content" keys, reading both
 * values with one shared nullable String adapter. fromJson records which keys it met in a bit
 * mask. When both keys appear, it calls the primary constructor directly. Otherwise it calls the
 * Kotlin default-argument constructor by reflection and passes the mask, so each missing field
 * takes its declared default. That constructor is looked up once and then cached.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class BoardTipDataJsonAdapter(moshi: Moshi): JsonAdapter<BoardTipData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name","content")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")
    @Volatile
    private var constructorRef: Constructor<BoardTipData>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BoardTipData").append(')')
    }

    override fun fromJson(reader: JsonReader): BoardTipData {
        var name: String? = null
        var content: String? = null
        // Every bit starts set; a bit still set when reading ends means its parameter was absent
        // and should use its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks name as supplied, even if its JSON value was null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc. If only content came, the mask is 0xfffffffd, so bit
        // 0 tells the default constructor to fill name.
        if (mask0 == 0xfffffffc.toInt()) {
            // Every parameter was present in the JSON
            return BoardTipData(name, content)
        }
        // If two threads both find the cache empty, each looks up the same constructor, and either
        // one may be stored.
        val localConstructor: Constructor<BoardTipData> = this.constructorRef
                ?: BoardTipData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                    this.constructorRef = it
                }
        // The trailing null fills the DefaultConstructorMarker parameter.
        return localConstructor.newInstance(
                name,
                content,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: BoardTipData?) {
        if (value_ == null) {
            // A null BoardTipData is rejected here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
