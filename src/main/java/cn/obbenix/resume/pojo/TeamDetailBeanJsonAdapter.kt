/*
 * Converts between JSON objects and TeamDetailBean with Moshi, handing each of the five keys to a
 * per-type adapter built once from the supplied Moshi instance. While reading, it records in a bit
 * mask which keys that have constructor defaults appeared. It then calls the primary constructor
 * directly, or, when some of those keys were absent, the Kotlin default-argument constructor,
 * found by reflection and cached. Writing emits all five keys in a fixed order.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class TeamDetailBeanJsonAdapter(moshi: Moshi) : JsonAdapter<TeamDetailBean>() {
    /**
     * Key order here fixes the indices that selectName returns in fromJson, so reordering these
     * names requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("detail",
            "team", "work", "showFilingMode", "supervisionInfo")

    private val detailAdapter: JsonAdapter<TeamDetailBean.Detail> = moshi.adapter(TeamDetailBean.Detail::class.java,
            emptySet(), "detail")

    /**
     * team is read as an untyped value, so its shape is whatever the Any adapter yields for the
     * JSON: maps, lists, strings, numbers, booleans or null.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "team")

    private val workAdapter: JsonAdapter<TeamDetailBean.Work?> =
            moshi.adapter(TeamDetailBean.Work::class.java, emptySet(), "work")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "showFilingMode")

    private val supervisionInfoAdapter: JsonAdapter<TeamDetailBean.SupervisionInfo?> =
            moshi.adapter(TeamDetailBean.SupervisionInfo::class.java, emptySet(), "supervisionInfo")

    @Volatile
    private var constructorRef: Constructor<TeamDetailBean>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TeamDetailBean)"

    override fun fromJson(reader: JsonReader): TeamDetailBean {
        var detail: TeamDetailBean.Detail? = null
        var team: Any? = null
        var work: TeamDetailBean.Work? = null
        // showFilingMode stays null both when the key is absent and when it holds JSON null; only
        // mask0 tells these two cases apart.
        var showFilingMode: Int? = null
        var supervisionInfo: TeamDetailBean.SupervisionInfo? = null
        // Bits of constructor parameters that were present in the JSON get cleared
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their values; a repeated key
            // simply overwrites the earlier value.
            when (reader.selectName(this.options)) {
            0 -> {
                detail = this.detailAdapter.fromJson(reader)
                // An explicit JSON null for detail fails here with unexpectedNull, while an absent
                // key is reported later as missingProperty.
                if (detail == null) {
                    throw Util.unexpectedNull("detail", "detail", reader)
                }
            }

            1 -> team = this.anyAdapter.fromJson(reader)

            2 -> work = this.workAdapter.fromJson(reader)

            3 -> {
                showFilingMode = this.intAdapter.fromJson(reader)
                // Bit 3 matches the constructor parameter position of showFilingMode. It is
                // cleared whenever the key appears, even with a null value, so an explicit null
                // overrides the default.
                mask0 = mask0 and 0x8.inv()
            }

            4 -> {
                supervisionInfo = this.supervisionInfoAdapter.fromJson(reader)
                // Bit 4 is supervisionInfo's position. Only bits 3 and 4 are ever cleared, so with
                // both keys present mask0 is -1 - 8 - 16 = -25.
                mask0 = mask0 and 0x10.inv()
            }

            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            }
        }

        reader.endObject()

        // Every property with a default value was present, so the primary constructor is enough
        if (mask0 == -25) {
            // Fast path: both defaulted keys were seen, so every argument is known and no
            // reflection is needed.
            if (detail == null) {
                throw Util.missingProperty("detail", "detail", reader)
            } else {
                return TeamDetailBean(detail = detail, team = team, work = work,
                        showFilingMode = showFilingMode, supervisionInfo = supervisionInfo)
            }
        }

        // The parameter list must match the default-argument constructor exactly, the five
        // properties followed by an int mask and the marker, or getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor: Constructor<TeamDetailBean> = this.constructorRef
                ?: TeamDetailBean::class.java.getDeclaredConstructor(TeamDetailBean.Detail::class.java,
                        Any::class.java, TeamDetailBean.Work::class.java, Int::class.javaObjectType,
                        TeamDetailBean.SupervisionInfo::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        if (detail == null) {
            throw Util.missingProperty("detail", "detail", reader)
        }
        // Set bits in mask0 make the constructor substitute defaults for those parameters. For
        // example, with only showFilingMode present mask0 is -1 & ~8 = -9, so bit 4 still selects
        // supervisionInfo's default. The trailing null fills the marker slot.
        return localConstructor.newInstance(detail, team, work, showFilingMode, supervisionInfo, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: TeamDetailBean?) {
        // A null bean is rejected rather than written; callers needing null output must wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // All five keys are written in a fixed order whatever their values, with each value
            // handed to its own adapter.
            writer.beginObject()
            writer.name("detail")
            this.detailAdapter.toJson(writer, value_.detail)

            writer.name("team")
            this.anyAdapter.toJson(writer, value_.team)

            writer.name("work")
            this.workAdapter.toJson(writer, value_.work)

            writer.name("showFilingMode")
            this.intAdapter.toJson(writer, value_.showFilingMode)

            writer.name("supervisionInfo")
            this.supervisionInfoAdapter.toJson(writer, value_.supervisionInfo)

            writer.endObject()
        }
    }
}
