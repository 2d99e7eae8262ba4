/*
 * Converts DrawingOriginalData to and from JSON objects with Moshi, one JSON key per property.
 * Reading walks the object key by key and matches each name against a fixed option list. It hands
 * each value to a delegate adapter for its type and clears that property's bit in a 32-bit mask.
 * After the object closes, the mask decides the constructor: the primary one when every key was
 * seen, otherwise a defaults constructor found by reflection and cached across calls. Writing
 * emits all 25 keys in the same fixed order through the same delegate adapters.
 */
package cn.obbenix.common.solviria.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * All delegate adapters are resolved from the supplied Moshi while the fields initialise, so one
 * instance can be reused for every read and write afterwards.
 */
@Suppress("unused", "DEPRECATION")
class DrawingOriginalDataJsonAdapter(moshi: Moshi) : JsonAdapter<DrawingOriginalData>() {

    /**
     * Holds the defaults constructor, filled on the first read that lacks a key. It is volatile so
     * other threads see it once it is set. Two threads racing on that first read may both look it
     * up, which only repeats the same reflection and stores an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<DrawingOriginalData>? = null

    /**
     * The position of each name here is the index selectName returns. The when branches 0..24 and
     * the mask bits 0x1..0x1000000 depend on this exact order, so inserting a name in the middle
     * shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "drawingName",
            "drawingNumber",
            "areas",
            "major",
            "drawingFileName",
            "createBy",
            "annotationAt",
            "versionAt",
            "version",
            "drawingId",
            "layoutName",
            "externalFileId",
            "projectId",
            "topAreaOrder",
            "secondAreaOrder",
            "drawingType",
            "drawingTypeName",
            "tag",
            "rawTag",
            "status",
            "engineValues",
            "viewToken",
            "geometricExtents",
            "createAt",
        )

    /**
     * Uses the boxed Long type, so a JSON null gives null instead of failing. It is shared by id,
     * drawingId, projectId, topAreaOrder and secondAreaOrder.
     */
    private val nullableLongAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by every String property except viewToken, which reads through its own adapter so
     * that a null can be rejected after the read.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "drawingName")

    /**
     * Elements are read as plain JSON values, so each one comes back as a Map, List, String,
     * Double, Boolean or null; a JSON 3 arrives as 3.0. Used for areas and geometricExtents.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(),
            "areas",
        )

    /**
     * engineValues can be any JSON value: an object becomes a Map, an array a List, and any number
     * a Double.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(
            Any::class.java,
            emptySet(),
            "engineValues",
        )

    /**
     * Only viewToken reads through this adapter; fromJson turns a JSON null from it into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "viewToken")

    /**
     * A capacity of 41 matches the result exactly: 21 characters for the prefix, 19 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DrawingOriginalData").append(')')
    }

    /**
     * Reads one JSON object in a single pass. Keys may come in any order and any key may be
     * missing, but a JSON null for viewToken makes the read fail.
     */
    override fun fromJson(reader: JsonReader): DrawingOriginalData {
        // Every local starts null, so a key that is absent and a key present with JSON null look
        // alike here; only the mask bit tells them apart.
        var id: Long? = null
        var drawingName: String? = null
        var drawingNumber: String? = null
        var areas: List<Any>? = null
        var major: String? = null
        var drawingFileName: String? = null
        var createBy: String? = null
        var annotationAt: String? = null
        var versionAt: String? = null
        var version: String? = null
        var drawingId: Long? = null
        var layoutName: String? = null
        var externalFileId: String? = null
        var projectId: Long? = null
        var topAreaOrder: Long? = null
        var secondAreaOrder: Long? = null
        var drawingType: String? = null
        var drawingTypeName: String? = null
        var tag: String? = null
        var rawTag: String? = null
        var status: String? = null
        var engineValues: Any? = null
        var viewToken: String? = null
        var geometricExtents: List<Any>? = null
        var createAt: String? = null
        // One bit per property; a cleared bit means the property was read from JSON
        var mask0 = -1

        // The next token must open an object, otherwise beginObject throws.
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats in the JSON, its branch runs again: the later value replaces the
            // earlier one, and clearing the same bit twice changes nothing.
            when (reader.selectName(this.options)) {
                0 -> {
                    // Moshi's Long reading also accepts a numeric string such as "5", but a
                    // fractional number such as 1.5 fails the read.
                    id = this.nullableLongAdapter.fromJson(reader)
                    // Bit n of mask0 stands for option index n. Index 0 clears 0x1, index 10
                    // clears 0x400 and index 24 clears 0x1000000.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    drawingName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    drawingNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    areas = this.nullableListOfAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    major = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    drawingFileName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    createBy = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    annotationAt = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    versionAt = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    version = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    drawingId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    layoutName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    externalFileId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    projectId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    topAreaOrder = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    secondAreaOrder = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    drawingType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    drawingTypeName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    tag = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    rawTag = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    status = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    engineValues = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    // A JSON null is thrown as an error instead of being stored, so whenever bit
                    // 0x400000 is clear, viewToken holds a non-null String.
                    viewToken = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("viewToken", "viewToken", reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    geometricExtents = this.nullableListOfAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    createAt = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                -1 -> {
                    // A key not in options is dropped. Its name and its whole value, nested or
                    // not, are consumed so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object's closing brace is required here. Any tokens after it are left for the
        // caller.
        reader.endObject()
        // All 25 properties were present, so no defaults are needed
        if (mask0 == -33554432) {
            // -33554432 is -1 with the low 25 bits cleared (0xFE000000). It is reached only when
            // each of the 25 branches ran at least once. The viewToken cast holds because its
            // branch never stores null.
            return DrawingOriginalData(
                id = id,
                drawingName = drawingName,
                drawingNumber = drawingNumber,
                areas = areas,
                major = major,
                drawingFileName = drawingFileName,
                createBy = createBy,
                annotationAt = annotationAt,
                versionAt = versionAt,
                version = version,
                drawingId = drawingId,
                layoutName = layoutName,
                externalFileId = externalFileId,
                projectId = projectId,
                topAreaOrder = topAreaOrder,
                secondAreaOrder = secondAreaOrder,
                drawingType = drawingType,
                drawingTypeName = drawingTypeName,
                tag = tag,
                rawTag = rawTag,
                status = status,
                engineValues = engineValues,
                viewToken = viewToken as String,
                geometricExtents = geometricExtents,
                createAt = createAt,
            )
        }
        // Missing properties take their defaults through the synthetic defaults constructor
        val localConstructor: Constructor<DrawingOriginalData> = this.constructorRef
            ?: DrawingOriginalData::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Any::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The lookup above must list the 25 property types in constructor order, then Int and the
        // marker class. Any mismatch with DrawingOriginalData makes getDeclaredConstructor throw
        // NoSuchMethodException. Here mask0 is passed as that Int: its set bits ask for the
        // declared default of those parameters, and the final null fills the marker slot. Example:
        // {"id":5,"viewToken":"t"} clears only 0x1 and 0x400000, so the other 23 parameters take
        // their defaults, whatever null is passed for them.
        return localConstructor.newInstance(
            id,
            drawingName,
            drawingNumber,
            areas,
            major,
            drawingFileName,
            createBy,
            annotationAt,
            versionAt,
            version,
            drawingId,
            layoutName,
            externalFileId,
            projectId,
            topAreaOrder,
            secondAreaOrder,
            drawingType,
            drawingTypeName,
            tag,
            rawTag,
            status,
            engineValues,
            viewToken,
            geometricExtents,
            createAt,
            mask0,
            null,
        )
    }

    /**
     * Writes all 25 keys in options order with the same delegate adapters used for reading.
     * Whether a null property appears as "key": null or is left out depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DrawingOriginalData?) {
        // Null properties are fine, but a null object as a whole is refused rather than written as
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableLongAdapter.toJson(writer, value_.id)
        writer.name("drawingName")
        this.nullableStringAdapter.toJson(writer, value_.drawingName)
        writer.name("drawingNumber")
        this.nullableStringAdapter.toJson(writer, value_.drawingNumber)
        writer.name("areas")
        // List elements are written by their runtime types.
        this.nullableListOfAnyAdapter.toJson(writer, value_.areas)
        writer.name("major")
        this.nullableStringAdapter.toJson(writer, value_.major)
        writer.name("drawingFileName")
        this.nullableStringAdapter.toJson(writer, value_.drawingFileName)
        writer.name("createBy")
        this.nullableStringAdapter.toJson(writer, value_.createBy)
        writer.name("annotationAt")
        this.nullableStringAdapter.toJson(writer, value_.annotationAt)
        writer.name("versionAt")
        this.nullableStringAdapter.toJson(writer, value_.versionAt)
        writer.name("version")
        this.nullableStringAdapter.toJson(writer, value_.version)
        writer.name("drawingId")
        this.nullableLongAdapter.toJson(writer, value_.drawingId)
        writer.name("layoutName")
        this.nullableStringAdapter.toJson(writer, value_.layoutName)
        writer.name("externalFileId")
        this.nullableStringAdapter.toJson(writer, value_.externalFileId)
        writer.name("projectId")
        this.nullableLongAdapter.toJson(writer, value_.projectId)
        writer.name("topAreaOrder")
        this.nullableLongAdapter.toJson(writer, value_.topAreaOrder)
        writer.name("secondAreaOrder")
        this.nullableLongAdapter.toJson(writer, value_.secondAreaOrder)
        writer.name("drawingType")
        this.nullableStringAdapter.toJson(writer, value_.drawingType)
        writer.name("drawingTypeName")
        this.nullableStringAdapter.toJson(writer, value_.drawingTypeName)
        writer.name("tag")
        this.nullableStringAdapter.toJson(writer, value_.tag)
        writer.name("rawTag")
        this.nullableStringAdapter.toJson(writer, value_.rawTag)
        writer.name("status")
        this.nullableStringAdapter.toJson(writer, value_.status)
        writer.name("engineValues")
        // engineValues is written by its runtime type, so it must hold values Moshi can write,
        // such as maps, lists, strings, numbers and booleans.
        this.nullableAnyAdapter.toJson(writer, value_.engineValues)
        writer.name("viewToken")
        this.stringAdapter.toJson(writer, value_.viewToken)
        writer.name("geometricExtents")
        this.nullableListOfAnyAdapter.toJson(writer, value_.geometricExtents)
        writer.name("createAt")
        this.nullableStringAdapter.toJson(writer, value_.createAt)
        writer.endObject()
    }
}
