/*
 * Reads and writes JobProject as a JSON object with nine optional keys. fromJson reads the object
 * in one pass, storing each known key, clearing its bit in a mask and skipping unknown keys. If
 * all nine keys were present it calls the constructor directly. Otherwise the default-argument
 * constructor, found by reflection and cached in constructorRef, fills the absent keys with the
 * class defaults. toJson writes all nine keys in declaration order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class JobProjectJsonAdapter(moshi: Moshi) : JsonAdapter<JobProject>() {
    /**
     * Each key's index here is its branch number in fromJson. Adding a field means updating both,
     * and the mask width too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isAuthProject",
	"projectCertification", "projectStructTitle", "projectName", "projectBuildTypeTitle",
	"projectScaleCodeTitle", "projectUseTitle", "projectExpect", "projectDescription")

    /**
     * Uses the boxed Boolean type, so a JSON null is read as null instead of needing a primitive
     * value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isAuthProject")

    /**
     * Shared by all eight string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "projectCertification")

    /**
     * Cached after the first lookup, and volatile makes it visible to other threads. Two threads
     * may still each look it up once.
     */
    @Volatile
    private var constructorRef: Constructor<JobProject>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("JobProject").append(')')
    }

    override fun fromJson(reader: JsonReader): JobProject {
        // Bits 0 to 8 map to the nine keys in options order and are cleared as each key is read.
        var mask0 = -1
        // Starts as null, not false. If the key is absent its bit stays set and the constructor's
        // default false is used. If the key holds null, null is kept.
        var isAuthProject: Boolean? = null
        var projectCertification: String? = null
        var projectStructTitle: String? = null
        var projectName: String? = null
        var projectBuildTypeTitle: String? = null
        var projectScaleCodeTitle: String? = null
        var projectUseTitle: String? = null
        var projectExpect: String? = null

        var projectDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isAuthProject= nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    projectCertification = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    projectStructTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    projectName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    projectBuildTypeTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    projectScaleCodeTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    projectUseTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    projectExpect = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    projectDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                -1 -> {
                    // For an unrecognised key both the name and the value are skipped, so the next
                    // hasNext sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // -1 with bits 0 to 8 cleared equals -512, meaning every key was seen. Missing only
        // isAuthProject leaves -511.
        return if (mask0 == -512) {
            JobProject(
                isAuthProject = isAuthProject,
                projectCertification = projectCertification,
                projectStructTitle = projectStructTitle,
                projectName = projectName,
                projectBuildTypeTitle = projectBuildTypeTitle,
                projectScaleCodeTitle = projectScaleCodeTitle,
                projectUseTitle = projectUseTitle,
                projectExpect = projectExpect,
                projectDescription = projectDescription
            )
        } else {
            // Matches the default-argument constructor: the nine fields with a boxed Boolean
            // first, then the mask int and the marker.
            val localConstructor = this.constructorRef ?:
            JobProject::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also {
                this.constructorRef = it
            }
            // Bits still set in mask0 make the constructor use the defaults for those positions.
            // The other values come from the JSON.
            localConstructor.newInstance(
                isAuthProject, projectCertification, projectStructTitle, projectName,
                projectBuildTypeTitle, projectScaleCodeTitle, projectUseTitle, projectExpect,
                projectDescription, mask0,null)
        }
    }

    /**
     * Writes nine keys in a fixed order and hands null values to the nullable adapters. A null
     * JobProject throws instead.
     */
    override fun toJson(writer: JsonWriter, value_: JobProject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isAuthProject")
        nullableBooleanAdapter.toJson(writer, value_.isAuthProject)
        writer.name("projectCertification")
        nullableStringAdapter.toJson(writer, value_.projectCertification)
        writer.name("projectStructTitle")
        nullableStringAdapter.toJson(writer, value_.projectStructTitle)
        writer.name("projectName")
        nullableStringAdapter.toJson(writer, value_.projectName)
        writer.name("projectBuildTypeTitle")
        nullableStringAdapter.toJson(writer, value_.projectBuildTypeTitle)
        writer.name("projectScaleCodeTitle")
        nullableStringAdapter.toJson(writer, value_.projectScaleCodeTitle)
        writer.name("projectUseTitle")
        nullableStringAdapter.toJson(writer, value_.projectUseTitle)
        writer.name("projectExpect")
        nullableStringAdapter.toJson(writer, value_.projectExpect)
        writer.name("projectDescription")
        nullableStringAdapter.toJson(writer, value_.projectDescription)
        writer.endObject()
    }
}
