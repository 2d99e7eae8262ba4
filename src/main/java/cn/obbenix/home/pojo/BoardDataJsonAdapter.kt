/*
 * Converts BoardData to and from JSON with Moshi across thirteen named properties. fromJson walks
 * the object once, matching each key to its index in options, reading it with the delegate adapter
 * for its type and clearing that index's bit in a presence mask. Once the object closes, the mask
 * decides between calling the primary constructor directly and calling Kotlin's synthetic defaults
 * constructor, which is looked up by reflection and cached in constructorRef. toJson writes the
 * same thirteen names in the same order through the same delegates. Because child goes through a
 * List<BoardData> adapter, nested boards pass back through this conversion.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class BoardDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BoardData>() {
    /**
     * The key order here sets the index selectName returns for each key. That index must match the
     * when branches and the mask bit cleared for the key, and keys not listed here give -1.
     */
    private val options: JsonReader.Options = 
        JsonReader.Options.of("moduleType", "moduleCode", "moduleFullName",
        "moduleName", "sort", "desc", "select", "valueAttribute", "jump",
        "jumpInfo", "child", "isProbationMenu", "putTheAshes")


    /**
     * One String? adapter serves all five string properties, not only moduleType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "moduleType")


    /**
     * Shared by sort, select and jump. javaObjectType asks for the boxed Integer, so a JSON null
     * can be read back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "sort")


    private val nullableValueAttributeDataAdapter: JsonAdapter<ValueAttributeData?> =
            moshi.adapter(ValueAttributeData::class.java, emptySet(),
            "valueAttribute")


    private val nullableListOfJumpInfoAdapter: JsonAdapter<List<JumpInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, JumpInfo::class.java),
            emptySet(), "jumpInfo")


    private val nullableListOfBoardDataAdapter: JsonAdapter<List<BoardData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BoardData::class.java),
            emptySet(), "child")


    /**
     * Boolean::class.java is the primitive boolean type, so this adapter is non-nullable, unlike
     * nullableBooleanAdapter below, which is built from javaObjectType.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isProbationMenu")


    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "putTheAshes")

    @Volatile
    private var constructorRef: Constructor<BoardData>? = null

    /**
     * 31 is exactly the length of "GeneratedJsonAdapter(BoardData)": 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("BoardData").append(')')
    }


    /**
     * A key missing from the JSON leaves its local at null (false for isProbationMenu) and its
     * mask bit set. A key present with a null value sets the local to null and still clears its
     * bit, so the constructor receives null rather than the default.
     */
    override fun fromJson(reader: JsonReader): BoardData {
        var moduleType: String? = null
        var moduleCode: String? = null
        var moduleFullName: String? = null
        var moduleName: String? = null
        var sort: Int? = null
        var desc: String? = null
        var select: Int? = null
        var valueAttribute: ValueAttributeData? = null
        var jump: Int? = null
        var jumpInfo: List<JumpInfo>? = null
        var child: List<BoardData>? = null
        // Starts as false, the same fallback the primary constructor call uses below. It never
        // becomes null, since a JSON null at index 11 is rejected.
        var isProbationMenu: Boolean? = false
        var putTheAshes: Boolean? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    moduleType = this.nullableStringAdapter.fromJson(reader)
                    // Option index i clears bit i. Here index 0 clears 0x1, and index 4 (sort)
                    // uses 0xffffffef to clear 0x10.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    moduleCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    moduleFullName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    moduleName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    sort = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    desc = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    select = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    valueAttribute = this.nullableValueAttributeDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    jump = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    jumpInfo = this.nullableListOfJumpInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    child = this.nullableListOfBoardDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // A JSON null for isProbationMenu fails the whole read with an error naming
                    // the property, instead of falling back to false.
                    isProbationMenu = this.booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isProbationMenu", "isProbationMenu",
                            reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    putTheAshes = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped by skipping both the name and its value, including
                    // any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object for whoever called
        // fromJson.
        reader.endObject()
        // All properties present: use the primary constructor, otherwise let the
        // synthetic defaults constructor fill in the missing ones
        if (mask0 == 0xffffe000.toInt()) {

            // Reached only when all 13 low bits are cleared, so mask0 equals 0xffffe000 and every
            // key was present, even if its value was null.
            return BoardData(
                    moduleType = moduleType,
                    moduleCode = moduleCode,
                    moduleFullName = moduleFullName,
                    moduleName = moduleName,
                    sort = sort,
                    desc = desc,
                    select = select,
                    valueAttribute = valueAttribute,
                    jump = jump,
                    jumpInfo = jumpInfo,
                    child = child,
                    isProbationMenu = isProbationMenu ?: false,
                    putTheAshes = putTheAshes
            )
        } else {
            // Worked case: if only sort is absent, bit 4 stays set and mask0 ends at 0xffffe010,
            // so this branch runs and the defaults constructor supplies sort's default. The
            // parameter types mirror the 13 properties in order, followed by the int mask and the
            // constructor marker, so any change to BoardData's constructor must be repeated here.
            val localConstructor: Constructor<BoardData> = this.constructorRef ?:
                    BoardData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    ValueAttributeData::class.java, Int::class.javaObjectType,
                    List::class.java, List::class.java, Boolean::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }

            // Arguments follow the parameter order of the lookup above. The final null fills the
            // DefaultConstructorMarker slot, and any argument whose bit is still set in mask0 is
            // replaced by its default.
            return localConstructor.newInstance(
                    moduleType,
                    moduleCode,
                    moduleFullName,
                    moduleName,
                    sort,
                    desc,
                    select,
                    valueAttribute,
                    jump,
                    jumpInfo,
                    child,
                    isProbationMenu,
                    putTheAshes,
                    mask0,
                    null)
        }
    }


    /**
     * Writes all 13 names in a fixed order whatever their values. Whether null values appear in
     * the output follows the writer's serializeNulls setting. A null BoardData throws instead of
     * writing null, so callers that need null support wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BoardData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("moduleType")
        this.nullableStringAdapter.toJson(writer, value_.moduleType)
        writer.name("moduleCode")
        this.nullableStringAdapter.toJson(writer, value_.moduleCode)
        writer.name("moduleFullName")
        this.nullableStringAdapter.toJson(writer, value_.moduleFullName)
        writer.name("moduleName")
        this.nullableStringAdapter.toJson(writer, value_.moduleName)
        writer.name("sort")
        this.nullableIntAdapter.toJson(writer, value_.sort)
        writer.name("desc")
        this.nullableStringAdapter.toJson(writer, value_.desc)
        writer.name("select")
        this.nullableIntAdapter.toJson(writer, value_.select)
        writer.name("valueAttribute")
        this.nullableValueAttributeDataAdapter.toJson(writer, value_.valueAttribute)
        writer.name("jump")
        this.nullableIntAdapter.toJson(writer, value_.jump)
        writer.name("jumpInfo")
        this.nullableListOfJumpInfoAdapter.toJson(writer, value_.jumpInfo)
        writer.name("child")
        // Children go through the List<BoardData> adapter, so each nested board is written the
        // same way at any depth.
        this.nullableListOfBoardDataAdapter.toJson(writer, value_.child)
        writer.name("isProbationMenu")
        this.booleanAdapter.toJson(writer, value_.isProbationMenu)
        writer.name("putTheAshes")
        this.nullableBooleanAdapter.toJson(writer, value_.putTheAshes)
        writer.endObject()
    }
}
