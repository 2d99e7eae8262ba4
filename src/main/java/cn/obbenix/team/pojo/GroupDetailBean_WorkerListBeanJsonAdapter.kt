/*
 * Converts GroupDetailBean.WorkerListBean to and from a JSON object with eight keys. There is one
 * delegate each for Int, String, List<String> and Boolean, and each delegate is shared by every
 * property of its type. fromJson steps through the object's names by index from options and stores
 * each value in a nullable local; it skips names it does not know. After the object is closed,
 * every local must be non-null or construction fails with the property's name. A JSON null for any
 * key fails at once instead of being treated as absent. toJson does the reverse and writes all
 * eight keys in declaration order.
 */
package cn.obbenix.team.pojo

import cn.obbenix.team.pojo.GroupDetailBean.WorkerListBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GroupDetailBean_WorkerListBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WorkerListBean>() {
    /**
     * selectName returns the position of a name in this list, from 0 for workerIdentityId to 7 for
     * isGroupLeader, or -1 for any other name; the when in fromJson depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("workerIdentityId", "workerName", "faceUrl",
        "professionNameList", "professionCategory", "workerApprovalStatus",
        "workerFreeStatus", "isGroupLeader")

    /**
     * This single Int adapter reads workerIdentityId, workerApprovalStatus and workerFreeStatus
     * alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "workerIdentityId")

    /**
     * This adapter is shared by workerName, faceUrl and professionCategory.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "workerName")

    /**
     * professionNameList must be a JSON array of strings; an empty array is accepted and gives an
     * empty list.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "professionNameList")

    /**
     * isGroupLeader must be a JSON boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isGroupLeader")

    /**
     * The capacity matches the output length: the 21-character prefix, the 30-character nested
     * class name and the closing parenthesis add up to 52.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("GroupDetailBean.WorkerListBean").append(')')
    }

    override fun fromJson(reader: JsonReader): WorkerListBean {
        // A local stays null only if its key was never read; a present key with a JSON null throws
        // before anything is assigned here.
        var workerIdentityId: Int? = null
        var workerName: String? = null
        var faceUrl: String? = null
        var professionNameList: List<String>? = null
        var professionCategory: String? = null
        var workerApprovalStatus: Int? = null
        var workerFreeStatus: Int? = null
        var isGroupLeader: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key replaces the value read earlier.
            when (reader.selectName(options)) {
                0 -> workerIdentityId = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("workerIdentityId", "workerIdentityId", reader)
                1 -> workerName = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("workerName", "workerName", reader)
                2 -> faceUrl = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("faceUrl", "faceUrl", reader)
                3 -> professionNameList = listOfStringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("professionNameList", "professionNameList", reader)
                4 -> professionCategory = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("professionCategory", "professionCategory", reader)
                5 -> workerApprovalStatus = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("workerApprovalStatus", "workerApprovalStatus", reader)
                6 -> workerFreeStatus = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("workerFreeStatus", "workerFreeStatus", reader)
                7 -> isGroupLeader = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("isGroupLeader", "isGroupLeader", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its whole value, even a nested object or array, must both be
                    // consumed so the reader is positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        // The object is closed first, so an incomplete object is reported only after the reader
        // has moved past it.
        reader.endObject()
        // The checks run in argument order. For example, an object missing both faceUrl and
        // isGroupLeader reports faceUrl.
        return WorkerListBean(
            workerIdentityId = workerIdentityId ?: throw missingProperty("workerIdentityId",
                "workerIdentityId", reader),
            workerName = workerName ?: throw missingProperty("workerName", "workerName",
                reader),
            faceUrl = faceUrl ?: throw missingProperty("faceUrl", "faceUrl", reader),
            professionNameList = professionNameList ?: throw
                    missingProperty("professionNameList", "professionNameList", reader),
            professionCategory = professionCategory ?: throw
                    missingProperty("professionCategory", "professionCategory", reader),
            workerApprovalStatus = workerApprovalStatus ?: throw missingProperty("workerApprovalStatus",
                "workerApprovalStatus", reader),
            workerFreeStatus = workerFreeStatus ?: throw missingProperty("workerFreeStatus",
                "workerFreeStatus", reader),
            isGroupLeader = isGroupLeader ?: throw missingProperty("isGroupLeader",
                "isGroupLeader", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WorkerListBean?) {
        // Writing a null bean is rejected here; a nullSafe() wrapper is needed to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written every time, in the same order as the options list.
        writer.beginObject()
        writer.name("workerIdentityId")
        intAdapter.toJson(writer, value.workerIdentityId)
        writer.name("workerName")
        stringAdapter.toJson(writer, value.workerName)
        writer.name("faceUrl")
        stringAdapter.toJson(writer, value.faceUrl)
        writer.name("professionNameList")
        listOfStringAdapter.toJson(writer, value.professionNameList)
        writer.name("professionCategory")
        stringAdapter.toJson(writer, value.professionCategory)
        writer.name("workerApprovalStatus")
        intAdapter.toJson(writer, value.workerApprovalStatus)
        writer.name("workerFreeStatus")
        intAdapter.toJson(writer, value.workerFreeStatus)
        writer.name("isGroupLeader")
        booleanAdapter.toJson(writer, value.isGroupLeader)
        writer.endObject()
    }
}
