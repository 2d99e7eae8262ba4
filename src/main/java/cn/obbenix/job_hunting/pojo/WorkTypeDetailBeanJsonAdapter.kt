/*
 * Reads and writes WorkTypeDetailBean as a JSON object with the keys id, name, priceLimit and
 * skillLabel. Each key is handled by a delegate adapter taken from the Moshi instance at
 * construction. fromJson records which keys appeared in a bit mask. When all four are present it
 * calls the primary constructor; otherwise it passes the mask to the Kotlin default-argument
 * constructor, which is found by reflection once and then cached in constructorRef. toJson writes
 * the four keys in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class WorkTypeDetailBeanJsonAdapter(moshi: Moshi) : JsonAdapter<WorkTypeDetailBean>() {
    /**
     * Key order here sets the indices matched in fromJson: selectName returns 0 for id through 3
     * for skillLabel, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "priceLimit",
            "skillLabel")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableListOfUnitBeanAdapter: JsonAdapter<List<UnitBean>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UnitBean::class.java),
            emptySet(), "priceLimit")

    private val nullableListOfSkillLabelBeanAdapter: JsonAdapter<List<SkillLabelBean>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SkillLabelBean::class.java),
            emptySet(), "skillLabel")

    @Volatile
    private var constructorRef: Constructor<WorkTypeDetailBean>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("WorkTypeDetailBean").append(')')
    }

    override fun fromJson(reader: JsonReader): WorkTypeDetailBean {
        var id: Long? = null
        var name: String? = null
        var priceLimit: List<UnitBean>? = null
        var skillLabel: List<SkillLabelBean>? = null

        // Starts with every bit set. Bit n is cleared when the key at options index n is read,
        // even if its value is JSON null. A bit still set later tells the default constructor to
        // use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    priceLimit = nullableListOfUnitBeanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    skillLabel = nullableListOfSkillLabelBeanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown keys are consumed together with their value, so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 has every bit set except the low four, which means every key was seen. Example: a
        // body without skillLabel leaves bit 3 set, so mask0 is -8 and the else branch runs.
        return if (mask0 == -16) {
            WorkTypeDetailBean(
                    id = id,
                    name = name,
                    priceLimit = priceLimit,
                    skillLabel = skillLabel
            )
        } else {
            // Cached lookup of the synthetic constructor that fills in defaults for absent fields
            val localConstructor: Constructor<WorkTypeDetailBean> = this.constructorRef
                    ?: WorkTypeDetailBean::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }

            // The trailing null fills the DefaultConstructorMarker slot. The mask makes each
            // absent property take its declared default, which is null for all four here.
            localConstructor.newInstance(
                    id,
                    name,
                    priceLimit,
                    skillLabel,
                    mask0,
                    null)
        }
    }

    /**
     * Every property is handed to its delegate, nulls included. Whether a null key ends up in the
     * output is decided by the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: WorkTypeDetailBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("priceLimit")
        nullableListOfUnitBeanAdapter.toJson(writer, value_.priceLimit)

        writer.name("skillLabel")
        nullableListOfSkillLabelBeanAdapter.toJson(writer, value_.skillLabel)

        writer.endObject()
    }
}
