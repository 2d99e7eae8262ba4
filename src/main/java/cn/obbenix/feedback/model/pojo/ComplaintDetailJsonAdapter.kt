/*
 * Hand-written Moshi adapter that reads and writes ComplaintDetail as a JSON object. fromJson
 * matches each name against options, which gives an index, and passes the value to one of two
 * delegates obtained from the Moshi instance. The nested handling record goes to the adapter
 * registered for ComplaintDetail.ComplainDealLogRes. toJson writes the same seven names, in
 * declaration order, through the same delegates.
 */
package cn.obbenix.feedback.model.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ComplaintDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ComplaintDetail>() {
    /**
     * A name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order. Inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("wageArrears",
            "wageArrearsOfNumber", "wageArrearsDuration", "entLogo", "entName", "projectName",
            "complainDealLogRes")

    /**
     * One shared adapter serves all six string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "wageArrears")

    private val nullableComplainDealLogResAdapter: JsonAdapter<ComplaintDetail.ComplainDealLogRes?>
            = moshi.adapter(ComplaintDetail.ComplainDealLogRes::class.java, emptySet(),
            "complainDealLogRes")

    /**
     * The capacity of 37 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 15
     * for "ComplaintDetail" and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ComplaintDetail").append(')') }

    /**
     * A key missing from the input leaves its local null. A key repeated in the input keeps its
     * last value, because each occurrence overwrites the local.
     */
    override fun fromJson(reader: JsonReader): ComplaintDetail {
        var wageArrears: String? = null
        var wageArrearsOfNumber: String? = null
        var wageArrearsDuration: String? = null
        var entLogo: String? = null
        var entName: String? = null
        var projectName: String? = null
        var complainDealLogRes: ComplaintDetail.ComplainDealLogRes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name outside options gives -1, and both that name and its value are skipped. For
            // {"entName":"A","x":1}, entName becomes "A", x is dropped and the other six
            // properties stay null.
            when (reader.selectName(options)) {
                0 -> wageArrears = nullableStringAdapter.fromJson(reader)
                1 -> wageArrearsOfNumber = nullableStringAdapter.fromJson(reader)
                2 -> wageArrearsDuration = nullableStringAdapter.fromJson(reader)
                3 -> entLogo = nullableStringAdapter.fromJson(reader)
                4 -> entName = nullableStringAdapter.fromJson(reader)
                5 -> projectName = nullableStringAdapter.fromJson(reader)
                6 -> complainDealLogRes =
                        nullableComplainDealLogResAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ComplaintDetail(
                wageArrears = wageArrears,
                wageArrearsOfNumber = wageArrearsOfNumber,
                wageArrearsDuration = wageArrearsDuration,
                entLogo = entLogo,
                entName = entName,
                projectName = projectName,
                complainDealLogRes = complainDealLogRes
        )
    }

    /**
     * A null value throws instead of being written. Null properties are still handed to the
     * writer, whose serializeNulls setting decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value_: ComplaintDetail?) {
        if (value_
                        == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wageArrears")
        nullableStringAdapter.toJson(writer, value_.wageArrears)
        writer.name("wageArrearsOfNumber")
        nullableStringAdapter.toJson(writer, value_.wageArrearsOfNumber)
        writer.name("wageArrearsDuration")
        nullableStringAdapter.toJson(writer, value_.wageArrearsDuration)
        writer.name("entLogo")
        nullableStringAdapter.toJson(writer, value_.entLogo)
        writer.name("entName")
        nullableStringAdapter.toJson(writer, value_.entName)
        writer.name("projectName")
        nullableStringAdapter.toJson(writer, value_.projectName)
        writer.name("complainDealLogRes")
        nullableComplainDealLogResAdapter.toJson(writer, value_.complainDealLogRes)
        writer.endObject()
    }
}
