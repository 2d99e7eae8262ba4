/*
 * Converts JSON objects to and from TeamMembers using seven fixed keys. fromJson reads each key
 * with the String, Boolean or Int adapter, skips unknown keys and clears one mask bit per key it
 * sees. When all seven keys appeared it calls the plain constructor; otherwise it makes a cached
 * reflective call to the Kotlin default-argument constructor, passing the mask so absent
 * properties take their defaults. toJson writes all seven properties in the same key order.
 */
package cn.obbenix.nim.ui.dialog

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class TeamMembersJsonAdapter(moshi: Moshi) : JsonAdapter<TeamMembers>() {
    /**
     * Key order here fixes the index that selectName returns, and the when branches and mask bits
     * in fromJson rely on it, so reordering these names means renumbering both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("account", "name", "firstLetter", "isOwner", "isAll", "count", "isChecked")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "account"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "isOwner"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "count"
    )

    @Volatile
    private var constructorRef: Constructor<TeamMembers>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TeamMembers").append(')')
    }

    override fun fromJson(reader: JsonReader): TeamMembers {
        var account: String? = null
        var name: String? = null
        var firstLetter: String? = null
        // Primitive slots start at false or 0 rather than null because newInstance cannot unbox
        // null into a primitive parameter. When the key is absent, the constructor ignores these
        // values because the mask bit tells it to use the default.
        var isOwner: Boolean? = false
        var isAll: Boolean? = false
        var count: Int? = 0
        var isChecked: Boolean? = false

        // All bits start set, and each key read clears its own bit (account is bit 0, isChecked is
        // bit 6), so a set bit marks a property still missing. A repeated key just overwrites the
        // value.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    account = stringAdapter.fromJson(reader)
                    // An explicit JSON null for any of these properties throws through
                    // Util.unexpectedNull instead of falling back to a default.
                    if (account == null) throw Util.unexpectedNull(
                        "account", "account", reader
                    )
                    mask = mask and 0b1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                    mask = mask and 0b10.inv()
                }
                2 -> {
                    firstLetter = stringAdapter.fromJson(reader)
                    if (firstLetter == null) throw Util.unexpectedNull(
                        "firstLetter", "firstLetter", reader
                    )
                    mask = mask and 0b100.inv()
                }
                3 -> {
                    isOwner = booleanAdapter.fromJson(reader)
                    if (isOwner == null) throw Util.unexpectedNull(
                        "isOwner", "isOwner", reader
                    )
                    mask = mask and 0b1000.inv()
                }
                4 -> {
                    isAll = booleanAdapter.fromJson(reader)
                    if (isAll == null) throw Util.unexpectedNull(
                        "isAll", "isAll", reader
                    )
                    mask = mask and 0b10000.inv()
                }
                5 -> {
                    count = intAdapter.fromJson(reader)
                    if (count == null) throw Util.unexpectedNull(
                        "count", "count", reader
                    )
                    mask = mask and 0b100000.inv()
                }
                6 -> {
                    isChecked = booleanAdapter.fromJson(reader)
                    if (isChecked == null) throw Util.unexpectedNull(
                        "isChecked", "isChecked", reader
                    )
                    mask = mask and 0b1000000.inv()
                }
                -1 -> {
                    // selectName returned -1 for an unknown key, so its name and whole value are
                    // skipped to keep later keys aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, meaning all seven keys were present. For
        // example, with only account and name present the mask is -1 & ~1 & ~2 = -4, so the else
        // branch runs with bits 2 to 6 still set.
        if (mask == -128) {
            // Every parameter was read, so the constructor without a bitmask
            // or default constructor marker can be used
            return TeamMembers(
                account = account!!,
                name = name!!,
                firstLetter = firstLetter!!,
                isOwner = isOwner!!,
                isAll = isAll!!,
                count = count!!,
                isChecked = isChecked!!
            )
        } else {
            // Parameter types must match the default-argument constructor exactly: the seven
            // properties, then the Int mask, then the marker type. newInstance passes null for the
            // marker.
            val localConstructor = this.constructorRef ?: TeamMembers::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                account,
                name,
                firstLetter,
                isOwner,
                isAll,
                count,
                isChecked,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TeamMembers?) {
        // Null is rejected here, so callers that need nullable output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account")
        stringAdapter.toJson(writer, value_.account)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("firstLetter")
        stringAdapter.toJson(writer, value_.firstLetter)
        writer.name("isOwner")
        booleanAdapter.toJson(writer, value_.isOwner)
        writer.name("isAll")
        booleanAdapter.toJson(writer, value_.isAll)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("isChecked")
        booleanAdapter.toJson(writer, value_.isChecked)
        writer.endObject()
    }
}
