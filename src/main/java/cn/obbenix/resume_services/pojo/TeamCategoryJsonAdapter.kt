/*
 * Converts TeamCategory to and from JSON under the names dictCode, dictName, type and
 * workerGroupTypeList, passing each value to adapters taken from Moshi at construction, while the
 * list adapter handles nested nodes. fromJson records in a mask whether the list key appeared,
 * which decides between the plain constructor and a cached default-filling one.
 */
package cn.obbenix.resume_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class TeamCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeamCategory>() {
    /**
     * The order here fixes the indexes that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dictCode",
        "dictName", "type", "workerGroupTypeList")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "type")

    private val nullableMutableListOfTeamCategoryAdapter: JsonAdapter<List<TeamCategory>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TeamCategory::class.java),
        emptySet(), "childCategoryList")

    /**
     * Set on the first read without workerGroupTypeList and reused after that; volatile publishes
     * it to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<TeamCategory>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TeamCategory").append(')')
    }

    override fun fromJson(reader: JsonReader): TeamCategory {
        var code: String? = null
        var name: String? = null
        var type: Int? = null
        var childCategoryList: List<TeamCategory>? = null
        // All bits start set, meaning every defaulted parameter should take its default; bit 3
        // stands for childCategoryList.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> code = this.nullableStringAdapter.fromJson(reader)
                1 -> name = this.nullableStringAdapter.fromJson(reader)
                2 -> type = this.nullableIntAdapter.fromJson(reader)
                3 -> {
                    childCategoryList = this.nullableMutableListOfTeamCategoryAdapter.fromJson(reader)
                    // Mark the defaulted parameter as present
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown names and their values are skipped, so extra fields do not fail
                    // parsing; missing names leave their variables null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -9 is -1 with bit 3 cleared, so this holds whenever workerGroupTypeList appeared, even
        // as JSON null. Otherwise the mask stays -1.
        if (mask0 == -9) {
            return TeamCategory(
                code,
                name,
                type,
                childCategoryList,
            )
        } else {
            val localConstructor: Constructor<TeamCategory> = this.constructorRef ?:
                TeamCategory::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaObjectType, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The trailing null fills the marker parameter, and the mask tells the constructor to
            // use the declared default for childCategoryList.
            return localConstructor.newInstance(code, name, type, childCategoryList, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TeamCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dictCode")
        this.nullableStringAdapter.toJson(writer, value_.code)
        writer.name("dictName")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        this.nullableIntAdapter.toJson(writer, value_.type)
        writer.name("workerGroupTypeList")
        this.nullableMutableListOfTeamCategoryAdapter.toJson(writer, value_.childCategoryList)
        writer.endObject()
    }
}
