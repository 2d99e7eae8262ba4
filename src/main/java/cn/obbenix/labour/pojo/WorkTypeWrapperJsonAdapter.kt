/*
 * Reads and writes WorkTypeWrapper as a JSON object with eight named properties, leaving out
 * firstLetter, disable and selected. fromJson gathers each known property into a local and records
 * which ones were present in a bitmask. If all were present, it builds the object through the
 * primary constructor. Otherwise it uses Kotlin's default-argument constructor, looked up by
 * reflection and cached. toJson writes the eight properties in a fixed order.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class WorkTypeWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<WorkTypeWrapper>() {
    /**
     * The index of each name is the case number matched in fromJson, so this order must stay in
     * step with the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("skillType", "professionId", "professionName", "skillTags", "id", "name", "skillLabel", "priceConstraints")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "skillType")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "professionId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "professionName")
    private val nullableListOfWorkTypeAdapter: JsonAdapter<List<WorkType>?> = moshi.adapter(Types.newParameterizedType(List::class.java, WorkType::class.java), emptySet(), "skillTags")

    private val nullableListOfHisTaskVoAdapter: JsonAdapter<List<HisTaskVo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HisTaskVo::class.java), emptySet(), "priceConstraints")

    @Volatile
    private var constructorRef: Constructor<WorkTypeWrapper>? = null
    override fun toString(): String {
        val result = StringBuilder(37).append("GeneratedJsonAdapter(").append("WorkTypeWrapper").append(')')
      return  result.toString()
    }

    override fun fromJson(reader: JsonReader): WorkTypeWrapper {
        var result: WorkTypeWrapper?
        reader.beginObject()
        var skillType: Int? = null
        var professionId: Long? = null
        var professionName: String? = null
        var skillTags: List<WorkType>? = null
        var id: Long? = null
        var name: String? = null
        var skillLabel: List<WorkType>? = null
        var priceConstraints: List<HisTaskVo>? = null
        // There is one bit per constructor parameter in declaration order, with firstLetter as bit
        // 0, and a set bit means the default is used. Starting at -1 marks every parameter as
        // defaulted until it is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value must be consumed so the reader lands on the next
                    // property.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    skillType = nullableIntAdapter.fromJson(reader)
                    // A JSON null also clears the bit, so an explicit null counts as present; a
                    // repeated key overwrites the earlier value.
                    mask0 = mask0 and 0x00000008.inv()
                }

                1 -> {
                    professionId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                2 -> {
                    professionName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                3 -> {
                    skillTags = nullableListOfWorkTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }

                4 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }

                5 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }

                6 -> {
                    skillLabel = nullableListOfWorkTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }

                7 -> {
                    priceConstraints = nullableListOfHisTaskVoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
            }
        }
        reader.endObject()
        // Every JSON property was read; only the ignored properties take their defaults
        if (mask0 == 0xfffff807.toInt()) {
            // Bits 3 to 10 sum to 0x7F8, so with all eight properties read the mask is ~0x7F8 =
            // 0xFFFFF807, which leaves only bits 0 to 2 set.
            result = WorkTypeWrapper(
                skillType = skillType,
                professionId = professionId,
                professionName = professionName,
                skillTags = skillTags,
                id = id,
                name = name,
                skillLabel = skillLabel,
                priceConstraints = priceConstraints
            )
            return result
        }
        var localConstructorRef = this.constructorRef
        if (localConstructorRef == null) {
            // These are the eleven declared parameter types, then the int mask and the marker type
            // that the default-argument constructor takes; any mismatch throws
            // NoSuchMethodException.
            localConstructorRef = WorkTypeWrapper::class.java.getDeclaredConstructor(
                String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaObjectType, Long::class.javaObjectType, String::class.java, List::class.java, Long::class.javaObjectType, String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
        }
        // The null and false values for the first three parameters are replaced because their bits
        // stay set. For example, JSON with only id clears bit 7 alone, giving mask 0xFFFFFF7F, so
        // every other field gets its default.
        result = localConstructorRef.newInstance(
            null,
            false,
            false,
            skillType,
            professionId,
            professionName,
            skillTags,
            id,
            name,
            skillLabel,
            priceConstraints,
            mask0,
            null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: WorkTypeWrapper?) {
        // A null value throws here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight names are written even for null values; whether a null appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("skillType")
        nullableIntAdapter.toJson(writer, value_.skillType)
        writer.name("professionId")
        nullableLongAdapter.toJson(writer, value_.professionId)
        writer.name("professionName")
        nullableStringAdapter.toJson(writer, value_.professionName)
        writer.name("skillTags")
        nullableListOfWorkTypeAdapter.toJson(writer, value_.skillTags)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("skillLabel")
        nullableListOfWorkTypeAdapter.toJson(writer, value_.skillLabel)
        writer.name("priceConstraints")
         nullableListOfHisTaskVoAdapter.toJson(writer, value_.priceConstraints)
        writer.endObject()
    }
}
