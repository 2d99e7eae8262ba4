/*
 * Reads and writes VisaTipsBean as a JSON object with the keys status, statusText, tipsText and
 * buttonList. Each value goes to a nested adapter taken from the Moshi instance when this adapter
 * is built. fromJson clears one bit of a mask for each key it reads. A full object goes to the
 * plain constructor, and a partial one goes to a reflective constructor that receives the mask.
 * toJson writes the same four keys in a fixed order.
 */
package cn.obbenix.nim.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class VisaTipsBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VisaTipsBean>() {
    /**
     * The position in this list is the index that selectName returns, so the when branches 0 to 3
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
        "statusText", "tipsText", "buttonList")

    private val nullableVisaTipsStateAdapter: JsonAdapter<VisaTipsState?> =
        moshi.adapter(VisaTipsState::class.java, emptySet(), "status")

    /**
     * This one String adapter serves both statusText and tipsText.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "statusText")

    /**
     * The element type is given as a parameterized List, so each button is decoded by the adapter
     * this Moshi instance supplies for ViasButtonBean.
     */
    private val nullableListOfViasButtonBeanAdapter: JsonAdapter<List<ViasButtonBean>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ViasButtonBean::class.java), emptySet(),
                "buttonList")

    /**
     * Looked up on the first partial object and cached here.
     */
    @Volatile
    private var constructorRef: Constructor<VisaTipsBean>? = null

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("VisaTipsBean").append(')')
        }

    override fun fromJson(reader: JsonReader): VisaTipsBean {
        var status: VisaTipsState? = null
        var statusText: String? = null
        var tipsText: String? = null
        var buttonList: List<ViasButtonBean>? = null
        // Bits 0 to 3 stand for status, statusText, tipsText and buttonList, and a bit still set
        // means that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableVisaTipsStateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    statusText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    tipsText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    buttonList = nullableListOfViasButtonBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    // An unknown key and its value are skipped, so extra fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four bits cleared gives 0xfffffff0. For example,
        // {"status":"APPROVING","tipsText":"x"} leaves 0xfffffffa, which takes the else branch.
        if (mask0 == 0xfffffff0.toInt()) {
            return VisaTipsBean(status, statusText, tipsText, buttonList)
        } else {
            val localConstructor: Constructor<VisaTipsBean> = this.constructorRef ?:
                    VisaTipsBean::class.java.getDeclaredConstructor(
                        VisaTipsState::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // With that mask, statusText and buttonList get their declared defaults of null, and
            // the final null fills the marker parameter.
            return localConstructor.newInstance(status, statusText, tipsText, buttonList, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: VisaTipsBean?) {
        // A null value is refused here, so nullable use needs nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is named even when its value is null.
        writer.name("status")
        nullableVisaTipsStateAdapter.toJson(writer, value_.status)
        writer.name("statusText")
        nullableStringAdapter.toJson(writer, value_.statusText)
        writer.name("tipsText")
        nullableStringAdapter.toJson(writer, value_.tipsText)
        writer.name("buttonList")
        nullableListOfViasButtonBeanAdapter.toJson(writer, value_.buttonList)
        writer.endObject()
    }
}
