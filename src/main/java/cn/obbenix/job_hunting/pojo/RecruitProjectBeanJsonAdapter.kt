/*
 * Converts RecruitProjectBean to and from a JSON object whose nine keys match its nullable string
 * properties. On read, options turns each key into an index, the shared string adapter reads the
 * value, and mask0 records which fields appeared. If all nine appeared, the bean is built
 * directly; otherwise a cached reflective constructor fills the missing ones with their defaults.
 * On write, all nine keys are emitted in fixed declaration order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class RecruitProjectBeanJsonAdapter(moshi: Moshi) : JsonAdapter<RecruitProjectBean>() {
    /**
     * Key order here sets the indices 0 to 8 that fromJson's branches expect, so reordering the
     * names in init silently shifts values into the wrong fields.
     */
    private val options: JsonReader.Options

    private val nullableStringAdapter: JsonAdapter<String?>

    /**
     * Looked up on first need and then reused; Volatile lets other threads see the stored
     * constructor, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RecruitProjectBean>? = null

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): RecruitProjectBean {
        var s1: String? = null
        var s2: String? = null
        var s3: String? = null
        var s4: String? = null
        var s5: String? = null
        var s6: String? = null
        var s7: String? = null
        var s8: String? = null
        var s9: String? = null
        // Starts with every bit set; bit i is cleared once key i is read, so a set bit marks a
        // field that should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys and their values are consumed and dropped, so extra server
                    // fields never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the field becomes null rather
                    // than taking its default.
                    s1 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    s2 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    s3 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    s4 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    s5 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    s6 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    s7 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    s8 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    s9 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // The value -512 is -1 with its low nine bits cleared, meaning every key was present; for
        // example, reading all nine gives ~0x1FF = -512 and the primary constructor is called.
        if (mask0 == -512) {
            return RecruitProjectBean(s1, s2, s3, s4, s5, s6, s7, s8, s9)
        } else {
            // Some key was absent; for example, a payload with only projectName leaves mask0 = -2,
            // so the other eight bits request default values.
            var constructor: Constructor<RecruitProjectBean>? = this.constructorRef
            if (constructor == null) {
                // Signature of Kotlin's default-arguments constructor: the nine strings, an int
                // bit mask of parameters to default, and a trailing marker parameter.
                constructor = RecruitProjectBean::class.java.getDeclaredConstructor(java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            // The marker argument is passed as null; the constructor uses only the mask to decide
            // which defaults to apply.
            return constructor!!.newInstance(s1, s2, s3, s4, s5, s6, s7, s8, s9, mask0
                    , null)
        }
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value_: RecruitProjectBean?) {
        // A null bean is rejected here; callers needing null support must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("projectName")
            // Null properties are still handed to the string adapter, so whether the key appears
            // depends on the writer's null settings.
            this.nullableStringAdapter.toJson(writer, value_.projectName)
            writer.name("projectBuildTypeCode")
            this.nullableStringAdapter.toJson(writer, value_.projectBuildTypeCode)
            writer.name("projectBuildTypeName")
            this.nullableStringAdapter.toJson(writer, value_.projectBuildTypeName)
            writer.name("projectScaleCode")
            this.nullableStringAdapter.toJson(writer, value_.projectScaleCode)
            writer.name("projectScaleName")
            this.nullableStringAdapter.toJson(writer, value_.projectScaleName)
            writer.name("projectUseCategoryCode")
            this.nullableStringAdapter.toJson(writer, value_.projectUseCategoryCode)
            writer.name("projectUseCategoryName")
            this.nullableStringAdapter.toJson(writer, value_.projectUseCategoryName)
            writer.name("projectStructureCode")
            this.nullableStringAdapter.toJson(writer, value_.projectStructureCode)
            writer.name("projectStructureName")
            this.nullableStringAdapter.toJson(writer, value_.projectStructureName)
            writer.endObject()
        }
    }

    public override fun toString(): String {
        val capacity = 40
        val builder = StringBuilder(capacity)
        return builder.append("GeneratedJsonAdapter(").append("RecruitProjectBean").append(')').toString()
    }

    init {
        val names = JsonReader.Options.of("projectName", "projectBuildTypeCode", "projectBuildTypeName", "projectScaleCode", "projectScaleName", "projectUseCategoryCode", "projectUseCategoryName", "projectStructureCode", "projectStructureName")
        this.options = names
        // "projectName" is the name the returned adapter uses in its error messages; the same
        // adapter serves all nine fields.
        val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "projectName")
        this.nullableStringAdapter = stringAdapter
    }
}
