/*
 * Converts ProjectBean to and from a JSON object with six keys. Five values are required: a JSON
 * null for any of them fails at once through Util.unexpectedNull, and a key still missing when the
 * object closes fails through Util.missingProperty. Only isChecked is optional with a constructor
 * default, so it alone is tracked in modifyCount. That mask picks between the primary constructor
 * and the cached reflective defaults constructor. toJson writes all six keys.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * ProjectBean 实体类的 JSON 适配器（Moshi 代码生成版）。
 */
class ProjectBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProjectBean>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "workSpaceId",
        "workSpaceName",
        "haveAuth",
        "orgId",
        "proName",
        "isChecked"
    )

    /**
     * Shared by workSpaceId and orgId, and stringAdapter likewise serves both workSpaceName and
     * proName.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "workSpaceId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "workSpaceName"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "haveAuth"
    )

    /**
     * Uses the boxed Boolean type so that, unlike booleanAdapter, it can read a JSON null for
     * isChecked.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isChecked"
    )

    @Volatile
    private var constructorRef: Constructor<ProjectBean>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ProjectBean" + ')'
    }

    override fun fromJson(reader: JsonReader): ProjectBean {
        reader.beginObject()
        var workSpaceId: Int? = null
        var workSpaceName: String? = null
        var haveAuth: Boolean? = null
        var orgId: Int? = null
        var proName: String? = null
        var isChecked: Boolean? = null

        // Only bit 5 (0x20) is used, matching isChecked's place as the sixth constructor
        // parameter. Required parameters have no default and so get no bit.
        var modifyCount = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // The elvis turns a JSON null into an error naming the property and the
                    // reader's path instead of storing null.
                    workSpaceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "workSpaceId",
                        "workSpaceId",
                        reader
                    )
                }

                1 -> {
                    workSpaceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "workSpaceName",
                        "workSpaceName",
                        reader
                    )
                }

                2 -> {
                    haveAuth = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "haveAuth",
                        "haveAuth",
                        reader
                    )
                }

                3 -> {
                    orgId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orgId",
                        "orgId",
                        reader
                    )
                }

                4 -> {
                    proName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "proName",
                        "proName",
                        reader
                    )
                }

                5 -> {
                    // A present key clears bit 5 even when its value is null, so null rather than
                    // the default false reaches the object.
                    isChecked = nullableBooleanAdapter.fromJson(reader)
                    modifyCount = modifyCount and 0x00000020.inv()
                }
            }
        }

        reader.endObject()

        // 0xffffffdf is -1 with bit 5 cleared, meaning isChecked appeared. Required values are
        // checked in parameter order, so when several are absent the error names the earliest one.
        return if (modifyCount == 0xffffffdf.toInt()) {
            ProjectBean(
           	    workSpaceId = workSpaceId ?: throw Util.missingProperty("workSpaceId", "workSpaceId", reader),
           	    workSpaceName = workSpaceName ?: throw Util.missingProperty("workSpaceName", "workSpaceName", reader),
    			haveAuth = haveAuth ?: throw Util.missingProperty("haveAuth", "haveAuth", reader),
    			orgId = orgId ?: throw Util.missingProperty("orgId", "orgId", reader),
    			proName = proName ?: throw Util.missingProperty("proName", "proName", reader),
    			isChecked = isChecked,
            )
        } else {
            // The Kotlin defaults constructor takes primitive int and boolean for the required
            // values, boxed Boolean for isChecked, then the int mask and a marker. Example: an
            // object with all five required keys but no isChecked leaves modifyCount at -1, so bit
            // 5 stays set and isChecked becomes false.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: ProjectBean::class.java.getDeclaredConstructor(
                Int::class.java,
                String::class.java,
                Boolean::class.java,
                Int::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Missing required values are rejected here too, before newInstance runs. The trailing
            // null fills the marker parameter.
            localConstructor.newInstance(
                workSpaceId ?: throw Util.missingProperty("workSpaceId", "workSpaceId", reader),
                workSpaceName ?: throw Util.missingProperty("workSpaceName", "workSpaceName", reader),
                haveAuth ?: throw Util.missingProperty("haveAuth", "haveAuth", reader),
                orgId ?: throw Util.missingProperty("orgId", "orgId", reader),
                proName ?: throw Util.missingProperty("proName", "proName", reader),
                isChecked,
                modifyCount, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProjectBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("workSpaceId")
        intAdapter.toJson(writer, value_.workSpaceId)
        writer.name("workSpaceName")
        stringAdapter.toJson(writer, value_.workSpaceName)
        writer.name("haveAuth")
        booleanAdapter.toJson(writer, value_.haveAuth)
        writer.name("orgId")
        intAdapter.toJson(writer, value_.orgId)
        writer.name("proName")
        stringAdapter.toJson(writer, value_.proName)
        writer.name("isChecked")
        // isChecked is private in ProjectBean, so the value comes from its isChecked() method.
        nullableBooleanAdapter.toJson(writer, value_.isChecked())
        writer.endObject()
    }
}
