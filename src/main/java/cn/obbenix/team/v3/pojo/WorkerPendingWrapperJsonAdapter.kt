/*
 * Reads and writes WorkerPendingWrapper as a JSON object. Each of the two known names clears its
 * bit in a mask as it is read, and unknown names are skipped. When both names appear, the data
 * class constructor is called directly. Otherwise Kotlin's default-arguments constructor is
 * fetched by reflection once, cached in constructorRef and given the mask, so missing properties
 * take their defaults.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class WorkerPendingWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<WorkerPendingWrapper>() {

    /**
     * Index 0 clears bit 1 and index 1 clears bit 2, so this order must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("todos", "todoUncompletedCount")

    private val nullablePendingWrapperAdapter: JsonAdapter<PendingWrapper?> =
            moshi.adapter(PendingWrapper::class.java, emptySet(), "todos")

    /**
     * Boxed Integer so a JSON null comes back as null rather than failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "todoUncompletedCount")

    @Volatile
    private var constructorRef: Constructor<WorkerPendingWrapper>? = null

    /**
     * 42 is the length of GeneratedJsonAdapter(WorkerPendingWrapper).
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("WorkerPendingWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): WorkerPendingWrapper {

        reader.beginObject()
        var mask0 = -1
        var todos: PendingWrapper? = null
        var todoUncompletedCount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    todos = this.nullablePendingWrapperAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    todoUncompletedCount = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -4) {
            // Both properties were present, so the primary constructor can be called directly.
            return WorkerPendingWrapper(todos, todoUncompletedCount)
        }
        val localConstructor: Constructor<WorkerPendingWrapper>? = this.constructorRef
        return if (localConstructor == null) {
            // Parameters are the two property types, then the mask as primitive int (Integer.TYPE)
            // and the marker type; the count uses boxed java.lang.Integer because it is nullable.
            val constructorRef1 = WorkerPendingWrapper::class.java.getDeclaredConstructor(
                    PendingWrapper::class.java, java.lang.Integer::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef1
            constructorRef1
        } else {
            localConstructor
        }.newInstance(todos, todoUncompletedCount, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: WorkerPendingWrapper?) {
        // A null value is rejected; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("todos")
        this.nullablePendingWrapperAdapter.toJson(writer, value_.todos)
        writer.name("todoUncompletedCount")
        this.nullableIntAdapter.toJson(writer, value_.todoUncompletedCount)
        writer.endObject()
    }
}
