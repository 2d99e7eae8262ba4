/*
 * Converts LabourListBean to and from a JSON object with a single list of OrderLabour items.
 * Parsing skips unknown names and records with a bitmask whether list appeared. If it did not, a
 * reflectively found constructor, cached in constructorRef, applies the default.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class LabourListBeanJsonAdapter(moshi: Moshi) : JsonAdapter<LabourListBean>() {
    /**
     * selectName returns 0 for list and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val listOfOrderLabourAdapter: JsonAdapter<List<OrderLabour>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OrderLabour::class.java),
        emptySet(), "list")

    @Volatile
    private var constructorRef: Constructor<LabourListBean>? = null

    override fun fromJson(reader: JsonReader): LabourListBean {
        var list: List<OrderLabour>? = null
        // Bit 1 is cleared only when list is read, even if its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    list = this.listOfOrderLabourAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 means list appeared. For {} the mask stays -1, and the cached constructor with that
        // mask gives list its default.
        return if (mask0 == -2) {
            LabourListBean(
                list = list
            )
        } else {
            val localConstructor =
                this.constructorRef ?: LabourListBean::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(list, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LabourListBean?) {
        // Throws on a null object; wrapping with nullSafe() lets null be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("list")
        this.listOfOrderLabourAdapter.toJson(writer, value.list)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LabourListBean").append(')')
    }
}
